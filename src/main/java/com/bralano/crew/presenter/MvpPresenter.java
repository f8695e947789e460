/*
 * Declares the presenter lifecycle: attach and detach a view, then initialize, pause, resume and
 * destroy it.
 */
package com.bralano.crew.presenter;

import com.bralano.crew.view.base.MvpView;

/**
 * Mvp Presenter
 */

public interface MvpPresenter<V extends MvpView> {
    void attachView(V mvpView);

    void detachView(boolean retainInstance);

    void initialize();

    void pause();

    void resume();

    void destroy();

    V getView();
}
