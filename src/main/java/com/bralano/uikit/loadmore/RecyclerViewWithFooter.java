/*
 * Wraps the caller's adapter in a FooterAdapter that adds one footer item after the wrapped items,
 * under a reserved view type, and forwards every other position to the wrapped adapter. The footer
 * state lives in mState and mEndText. The footer view is tracked in mFooterView so a state change
 * can rebind it at once; otherwise the state applies when the footer is next bound. An observer on
 * the wrapped adapter turns its change notices into a loading reset and a full refresh.
 */
package com.bralano.uikit.loadmore;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView that shows a footer row after the adapter's items (once there are any). When the
 * footer comes into view in the pull-to-load state, the footer turns to loading and the load-more
 * listener is called; the next change of the adapter's data turns it back to pull-to-load, setEnd
 * stops it until setPullToLoad.
 */
public class RecyclerViewWithFooter extends RecyclerView {
    private static final int STATE_PULL_TO_LOAD = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;
    /**
     * Reserved footer view type: the wrapped adapter must not use Integer.MIN_VALUE for its own
     * items, or they would be treated as the footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final FooterAdapter mFooterAdapter = new FooterAdapter();
    private FootItem mFootItem = new DefaultFootItem();
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Starts at pull-to-load, so the first scroll that lays out the footer triggers a load.
     */
    private int mState = STATE_PULL_TO_LOAD;
    private CharSequence mEndText;
    /**
     * The footer view last created or bound; null until then, and cleared when the foot item
     * changes.
     */
    private View mFooterView;

    public RecyclerViewWithFooter(Context context) {
        super(context);
    }

    public RecyclerViewWithFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVerticalLinearLayout() {
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setGridLayout(final int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer spans the whole row: with 3 columns and 7 items, positions 0 to 6
                // take one cell each and the footer at 7 takes all 3.
                return mFooterAdapter.getItemViewType(position) == TYPE_FOOTER ? spanCount : 1;
            }
        });
        setLayoutManager(layoutManager);
    }

    public void setFootItem(FootItem footItem) {
        mFootItem = footItem;
        // Cleared so setState does not rebind it through the new item until the adapter binds the
        // footer again.
        mFooterView = null;
        mFooterAdapter.notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setPullToLoad() {
        setState(STATE_PULL_TO_LOAD, null);
    }

    public void setEnd() {
        setEnd(null);
    }

    /**
     * A null endText lets the foot item show its own end text.
     */
    public void setEnd(String endText) {
        setState(STATE_END, endText);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mFooterAdapter.setInner(adapter);
        // The RecyclerView only ever holds the wrapper, so getAdapter returns it; null unregisters
        // from the old adapter and clears the list.
        super.setAdapter(adapter == null ? null : mFooterAdapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // The count includes the footer, so the footer is at count - 1; an empty wrapped adapter
        // gives 0, no footer and no load.
        int count = mFooterAdapter.getItemCount();
        // Fires only from pull-to-load; switching to loading at once stops later scroll events
        // from calling the listener until the data changes or setPullToLoad runs.
        if (mState == STATE_PULL_TO_LOAD && mOnLoadMoreListener != null && count > 0
                && getLayoutManager().findViewByPosition(count - 1) != null) {
            setState(STATE_LOADING, null);
            // Not during the layout pass that brought the footer in: the listener may change the data.
            post(() -> mOnLoadMoreListener.onLoadMore());
        }
    }

    private void setState(int state, CharSequence endText) {
        mState = state;
        // The end text is kept only with STATE_END; every other caller passes null.
        mEndText = endText;
        // With no footer view yet, the state is applied when onBindViewHolder first binds the
        // footer.
        if (mFooterView != null) {
            bindFooter();
        }
    }

    private void bindFooter() {
        if (mState == STATE_LOADING) {
            mFootItem.onLoading(mFooterView);
        } else if (mState == STATE_END) {
            mFootItem.onEnd(mFooterView, mEndText);
        } else {
            mFootItem.onPullToLoad(mFooterView);
        }
    }

    private class FooterAdapter extends Adapter<ViewHolder> {
        private Adapter mInner;
        /**
         * Every change notice, range ones included, goes through onChanged and becomes a full
         * refresh of the wrapper, so no item animations run.
         */
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A data change ends loading, so reaching the footer again loads another page; an
                // end state is kept.
                if (mState == STATE_LOADING) {
                    setPullToLoad();
                }
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };

        void setInner(Adapter inner) {
            if (mInner != null) {
                // Unregisters from the old adapter, so its later changes no longer refresh this
                // list.
                mInner.unregisterAdapterDataObserver(mObserver);
            }
            mInner = inner;
            if (inner != null) {
                inner.registerAdapterDataObserver(mObserver);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            int count = mInner == null ? 0 : mInner.getItemCount();
            // The footer is added only when there are items: 0 stays 0, and 10 becomes 11 with the
            // footer at position 10.
            return count == 0 ? 0 : count + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits at the wrapped count; mInner is non-null here whenever getItemCount
            // is above zero.
            return position == mInner.getItemCount() ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return mInner.onCreateViewHolder(parent, viewType);
            }
            // Only one footer view is tracked, so state changes update the one created last.
            mFooterView = mFootItem.onCreateView(parent);
            return new ViewHolder(mFooterView) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_FOOTER) {
                // Tracks the bound holder's view, since RecyclerView may bind a recycled footer
                // holder other than the one created last.
                mFooterView = holder.itemView;
                bindFooter();
            } else {
                // Positions before the footer map one to one onto the wrapped adapter.
                mInner.onBindViewHolder(holder, position);
            }
        }
    }
}
