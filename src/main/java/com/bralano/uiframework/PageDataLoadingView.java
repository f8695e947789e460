/*
 * Extends the loading view with list replacement, page appending and next-page status.
 */
package com.bralano.uiframework;

import java.util.List;

public interface PageDataLoadingView<MODEL> extends DataLoadingView<MODEL> {

    void setData(List<MODEL> data);

    /**
     * 用于翻页
     */
    void appendData(List<MODEL> data);

    void showNextPageLoading();

    void showNextPageFailure();

    void showNextPageSuccess();

    void showAllPageLoaded();
}
