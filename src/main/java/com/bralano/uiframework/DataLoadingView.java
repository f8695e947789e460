/*
 * View contract for loading, failure, empty and success states, plus data binding.
 */
package com.bralano.uiframework;

public interface DataLoadingView<MODEL> {
    void showLoading();

    void showFailure(String msg);

    void showNoData();

    void showSuccess();

    void setData(MODEL model);
}
