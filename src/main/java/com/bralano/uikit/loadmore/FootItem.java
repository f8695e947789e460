package com.bralano.uikit.loadmore;

import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the footer row of a RecyclerViewWithFooter in its three states.
 */
public abstract class FootItem {

    public abstract View onCreateView(ViewGroup parent);

    public abstract void onPullToLoad(View footer);

    public abstract void onLoading(View footer);

    /** endText may be null: the item's own end text is shown then. */
    public abstract void onEnd(View footer, CharSequence endText);
}
