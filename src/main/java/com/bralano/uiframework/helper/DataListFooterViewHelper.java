/*
 * Creates the footer view used by PageDataLoadingFragment for next-page status.
 */
package com.bralano.uiframework.helper;

import android.view.View;
import android.widget.ListView;

import com.bralano.uikit.DataListFooterView;

public class DataListFooterViewHelper {

    /**
     * @param onRetryClickListener 一个可以重新加载数据的点击事件
     */
    public DataListFooterView inject(ListView listView, View.OnClickListener onRetryClickListener) {

        DataListFooterView dataListFooterView = new DataListFooterView(listView.getContext());
        dataListFooterView.setOnClickListener(onRetryClickListener);
        return dataListFooterView;
    }
}
