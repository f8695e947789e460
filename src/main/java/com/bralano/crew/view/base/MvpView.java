package com.bralano.crew.view.base;

/**
 * Marker for the view side of a presenter.
 */
public interface MvpView {
}
