package com.bralano.crew.view;

import com.bralano.crew.view.base.MvpView;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a loading state for the app
 */

public interface LoadDataView extends MvpView {
    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();

    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Show a retry view in case of an error when retrieving data.
     */
    void showRetry();

    /**
     * Hide a retry view shown if there was an error when retrieving data.
     */
    void hideRetry();

    /**
     * Show a view with a error message
     *
     * @param message A string representing an error.
     */
    void showError(String message);
}
