/*
 * Inflates a footer layout with a progress view and a text view. Each state callback sets the
 * spinner's visibility and the text through one helper, which looks both views up by id every
 * time.
 */
package com.bralano.uikit.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.R;

/**
 * A spinner and a line of text.
 */
public class DefaultFootItem extends FootItem {

    @Override
    public View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more_footer, parent, false);
    }

    @Override
    public void onPullToLoad(View footer) {
        show(footer, false, footer.getResources().getString(R.string.footer_pull_to_load));
    }

    @Override
    public void onLoading(View footer) {
        show(footer, true, footer.getResources().getString(R.string.progress_loading));
    }

    @Override
    public void onEnd(View footer, CharSequence endText) {
        // A null endText falls back to the footer_end string resource, as FootItem allows.
        show(footer, false, endText != null ? endText : footer.getResources().getString(R.string.footer_end));
    }

    private void show(View footer, boolean loading, CharSequence text) {
        // The spinner shows only while loading and is GONE otherwise, so it takes no space.
        footer.findViewById(R.id.load_more_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((TextView) footer.findViewById(R.id.load_more_text)).setText(text);
    }
}
