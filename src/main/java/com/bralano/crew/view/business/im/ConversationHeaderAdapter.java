/*
 * Lists conversation users in a RecyclerView, inflating one data-bound header item per user and
 * binding it as the user variable. A tap on an item passes that user to the click listener, if one
 * is set.
 */
package com.bralano.crew.view.business.im;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ItemConversationUserHeaderBinding;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.crew.view.base.BindingViewHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ConversationHeaderAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public interface OnItemClickListener {
        void onItemClicked(UserPoiViewModel user);
    }

    private List<UserPoiViewModel> mUserCollection;
    private OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mLayoutInflater;

    public ConversationHeaderAdapter(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting empty makes getItemCount return 0 before setData, rather than failing on null.
        mUserCollection = Collections.emptyList();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemConversationUserHeaderBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, R.layout.item_conversation_user_header, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final UserPoiViewModel user = mUserCollection.get(position);
        holder.getBinding().setVariable(BR.user, user);
        // Applies the binding at once, so a recycled view does not briefly show the previous user.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so it can be set or replaced after the items are
            // bound.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicked(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUserCollection.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items move.
        return position;
    }

    public void setData(Collection<UserPoiViewModel> collection) {
        // The collection must be a List, or the cast throws ClassCastException. It is kept by
        // reference, so later changes by the caller show up here, and a null collection makes
        // getItemCount throw.
        this.mUserCollection = (List<UserPoiViewModel>) collection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
