/*
 * Horizontal layout holding a small progress bar beside a text view. Every state method funnels
 * into show or hide, which only toggle those two children and set the text. The footer starts
 * hidden.
 */
package com.bralano.uikit;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.ext.utils.ViewUtils;

/**
 * The paging footer of a ListView: a spinner while a page loads, a retry text after a failure, the
 * last-page text at the end, or nothing.
 */
public class DataListFooterView extends LinearLayout {
    private final ProgressBar mProgressBar;
    private final TextView mTextView;

    public DataListFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converted through ViewUtils, which needs Ext initialized before this view is built.
        int padding = ViewUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mTextView = new TextView(context);
        addView(mProgressBar);
        addView(mTextView);
        // Both children start gone, yet the footer still takes its padding, 24 dp of height in
        // all.
        hide();
    }

    public void showLoadingAnim() {
        show(true, getResources().getString(R.string.progress_loading));
    }

    public void showLoadFailText() {
        show(false, getResources().getString(R.string.footer_load_failed));
    }

    /**
     * Shows the caller's text as given, unlike the other two states, which read string resources.
     */
    public void showLastPageText(String text) {
        show(false, text);
    }

    public void hide() {
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(GONE);
    }

    /**
     * The text is always visible; loading only decides whether the spinner shows beside it.
     */
    private void show(boolean loading, String text) {
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTextView.setVisibility(VISIBLE);
        mTextView.setText(text);
    }
}
