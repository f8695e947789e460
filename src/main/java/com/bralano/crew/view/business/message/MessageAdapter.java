/*
 * Feeds a RecyclerView with one of two kinds of message rows, fixed when the adapter is built:
 * system messages or likes. The constructor's type creates only the list for that mode, and
 * getItemViewType, getItemCount, onBindViewHolder and clearData all branch on the same mShowType
 * so they only touch that list. Callers append with the add method that matches the mode, or empty
 * the list with clearData, and each of these triggers a full notifyDataSetChanged. Taps are
 * forwarded to an optional OnItemClickListener together with the row's view model.
 */
package com.bralano.crew.view.business.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.model.SystemMessageViewModel;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.crew.view.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * View type values returned by getItemViewType; since the mode never changes after
     * construction, every position gets the same one.
     */
    private static final int ITEM_VIEW_TYPE_SYSTEM = 1;
    private static final int ITEM_VIEW_TYPE_LIKE = 2;
    private final LayoutInflater mLayoutInflater;
    /**
     * MessageListActivity.TYPE_SYSTEM_MESSAGE selects system messages. Any other value selects likes.
     */
    private int mShowType = 0;
    /**
     * Only one of these two lists is created, depending on the constructor's type; the other stays
     * null.
     */
    private List<UserPoiViewModel> mLikeMessageCollection;
    private List<SystemMessageViewModel> mSystemMessageCollection;
    private OnItemClickListener mOnItemClickListener;

    @Inject
    public MessageAdapter(Context context, int type) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.mShowType = type;
        // Callers must use the add method that matches this type, because the list for the other
        // mode is never created.
        if (mShowType == MessageListActivity.TYPE_SYSTEM_MESSAGE)
            mSystemMessageCollection = new ArrayList<>();
        else
            mLikeMessageCollection = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored. For example, if mShowType equals TYPE_SYSTEM_MESSAGE, every row
        // gets 1; any other mode gives 2.
        return mShowType == MessageListActivity.TYPE_SYSTEM_MESSAGE ? ITEM_VIEW_TYPE_SYSTEM : ITEM_VIEW_TYPE_LIKE;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Any view type other than the system one gets the like layout.
        if (viewType == ITEM_VIEW_TYPE_SYSTEM) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_message_system, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_message_like, parent, false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The view type is derived again here, so the switch reads from the list that belongs to
        // the current mode, and position indexes that list.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_VIEW_TYPE_SYSTEM:
                final SystemMessageViewModel sysMessage = mSystemMessageCollection.get(position);
                holder.getBinding().setVariable(BR.systemMessage, sysMessage);
                // Applies the new variable at once instead of on the next frame, so a recycled row
                // does not briefly show the previous item's data.
                holder.getBinding().executePendingBindings();
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives clicks; a null listener ignores them.
                holder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(sysMessage);
                    }
                });
                break;
            case ITEM_VIEW_TYPE_LIKE:
                final UserPoiViewModel likeMessage = mLikeMessageCollection.get(position);
                holder.getBinding().setVariable(BR.user, likeMessage);
                holder.getBinding().executePendingBindings();
                // For likes, only the avatar view reacts to taps, not the whole row.
                holder.getBinding().getRoot().findViewById(R.id.item_message_like_user_avatar).setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(likeMessage);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mShowType == MessageListActivity.TYPE_SYSTEM_MESSAGE ? mSystemMessageCollection.size() : mLikeMessageCollection.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an item's id changes when items before it are cleared or
        // inserted.
        return position;
    }

    public void clearData() {
        // Only the list for the current mode is cleared; the notify below runs in every case.
        switch (mShowType) {
            case MessageListActivity.TYPE_SYSTEM_MESSAGE:
                mSystemMessageCollection.clear();
                break;
            case MessageListActivity.TYPE_NEW_LIKE:
                mLikeMessageCollection.clear();
                break;
        }
        this.notifyDataSetChanged();
    }

    public void addLikeMessageData(Collection<UserPoiViewModel> userCollection) {
        // Appends to the end of the existing rows without checking for duplicates, then redraws
        // the whole list.
        this.mLikeMessageCollection.addAll(userCollection);
        this.notifyDataSetChanged();
    }

    public void addSystemMessageData(Collection<SystemMessageViewModel> systemMessageCollection) {
        this.mSystemMessageCollection.addAll(systemMessageCollection);
        this.notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The overload that is called depends on the row's model type: system rows pass a
     * SystemMessageViewModel, and like rows pass a UserPoiViewModel.
     */
    public interface OnItemClickListener {
        void onItemClicked(UserPoiViewModel userViewModel);

        void onItemClicked(SystemMessageViewModel systemMessageViewModel);

    }

}
