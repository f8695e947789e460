package com.bralano.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralano.crew.R;

/**
 * Holds its XML children as content and lays a state panel over them: loading, failed, network
 * error or no data (a tap on the last three calls the given listener).
 */
public class ProgressLayout extends FrameLayout {
    private View mStateView;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        showState(true, R.string.progress_loading, null);
    }

    public void showContent() {
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
    }

    public void showFailed(OnClickListener retry) {
        showState(false, R.string.progress_failed, retry);
    }

    public void showNetError(OnClickListener retry) {
        showState(false, R.string.progress_net_error, retry);
    }

    public void showNone(OnClickListener retry) {
        showState(false, R.string.progress_none, retry);
    }

    private void showState(boolean loading, int textRes, OnClickListener retry) {
        if (mStateView == null) {
            mStateView = LayoutInflater.from(getContext()).inflate(R.layout.view_progress_state, this, false);
            addView(mStateView);
        }
        mStateView.findViewById(R.id.progress_state_bar).setVisibility(loading ? VISIBLE : GONE);
        ((TextView) mStateView.findViewById(R.id.progress_state_text)).setText(textRes);
        mStateView.setOnClickListener(retry);
        // Without a listener the panel still takes the taps, so the content below stays out of reach.
        mStateView.setClickable(true);
        mStateView.setVisibility(VISIBLE);
        mStateView.bringToFront();
    }
}
