/*
 * Drives a RecyclerView that shows one optional group row followed by user rows. setData supplies
 * the group model and the user list together. getGroupCount decides whether the group row exists,
 * and when it does, every user row is shifted down by one position. getItemViewType,
 * onBindViewHolder and getItemCount all use that same count, so they agree on which position holds
 * which model. Taps on a row, its like view and its avatar all go to one optional listener, which
 * is read at tap time.
 */
package com.bralano.crew.view.business.tag;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.model.GroupViewModel;
import com.bralano.crew.model.UserPoiViewModel;
import com.bralano.crew.view.base.BindingViewHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Only position 0 can have the group type, and only when a group row is present; every other
     * position is a user row.
     */
    private static final int ITEM_VIEW_TYPE_GROUP = 1;
    private static final int ITEM_VIEW_TYPE_USER = 2;

    private final LayoutInflater mLayoutInflater;

    /**
     * Starts as an empty list, so the adapter reports zero items until setData is called. setData
     * stores the caller's list by reference.
     */
    private List<UserPoiViewModel> mUserCollection;
    /**
     * May be null. The group row appears only when this is non-null and reports a positive tag
     * count.
     */
    private GroupViewModel mGroupViewModel;

    /**
     * May be null or set after binding, because each click lambda reads this field when the tap
     * happens, not when the row is bound.
     */
    private OnItemClickListener mOnItemClickListener;

    @Inject
    public SearchAdapter(Context context) {
        // The inflater is looked up once from the context and reused for every row this adapter
        // creates.
        this.mLayoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mUserCollection = Collections.emptyList();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a group with 3 tags and 5 users puts the group at position 0 and the users
        // at positions 1 to 5. With 0 tags or a null group, every position is a user row.
        if (getGroupCount() > 0 && position == 0) {
            return ITEM_VIEW_TYPE_GROUP;
        }
        return ITEM_VIEW_TYPE_USER;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == ITEM_VIEW_TYPE_GROUP) {
            binding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.item_search_group, parent,
                            false);
        } else {
            binding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.item_search_user, parent,
                            false);
        }
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The type is worked out again from the position, using the same rule that picked the
        // layout in onCreateViewHolder.
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_VIEW_TYPE_GROUP:
                holder.getBinding().setVariable(BR.group, mGroupViewModel);
                // Applies the new variable at once, so a recycled holder does not briefly show the
                // previous item.
                holder.getBinding().executePendingBindings();
                // Listeners are set again on every bind because holders are reused across
                // positions. This lambda reads mGroupViewModel when tapped, so it reports whatever
                // group is current at that moment.
                holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(mGroupViewModel);
                    }
                });
                break;
            case ITEM_VIEW_TYPE_USER:
                // Subtracts the header count to turn the adapter position into a list index. With
                // a group row, position 3 maps to index 2; without one, it maps to index 3.
                UserPoiViewModel userPoiViewModel =
                        mUserCollection.get(position - getGroupCount());

                holder.getBinding().setVariable(BR.user, userPoiViewModel);
                holder.getBinding().executePendingBindings();
                holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClicked(userPoiViewModel);
                    }
                });

                // The user layout must contain these two ids, or findViewById returns null and
                // setting the listener fails. A child view with its own click listener takes the
                // tap, so tapping the like view or the avatar calls its own callback instead of
                // the row callback.
                View likeView =
                        holder.getBinding().getRoot().findViewById(R.id.item_search_user_like);
                likeView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onLikeClicked(userPoiViewModel);
                    }
                });

                View avatarView =
                        holder.getBinding().getRoot().findViewById(R.id.item_search_user_avatar);
                avatarView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onAvatarClicked(userPoiViewModel);
                    }
                });
                break;
        }
    }

    private int getGroupCount() {
        // Returns 0 or 1, never more, because at most one group row is shown.
        return mGroupViewModel != null && mGroupViewModel.getTagCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 5 users plus a group with tags gives 6 items; the same 5 users without such
        // a group give 5.
        return mUserCollection.size() + getGroupCount();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id identifies a slot in the list rather than a
        // particular user.
        return position;
    }

    public void setData(GroupViewModel groupViewModel, Collection<UserPoiViewModel> userList) {
        // A null list is rejected before any field changes, so a failed call leaves the old data
        // in place. A null group is allowed and simply hides the group row.
        validateUserCollection(userList);
        mGroupViewModel = groupViewModel;
        // The collection must actually be a List, because it is cast and then read by index.
        mUserCollection = (List<UserPoiViewModel>) userList;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private void validateUserCollection(Collection<UserPoiViewModel> collection) {
        if (collection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    /**
     * The two onItemClicked overloads are chosen by the argument's type: one is called for the
     * group row and the other for a user row.
     */
    public interface OnItemClickListener {
        void onItemClicked(GroupViewModel groupViewModel);

        void onItemClicked(UserPoiViewModel userPoiViewModel);

        void onLikeClicked(UserPoiViewModel model);

        void onAvatarClicked(UserPoiViewModel model);
    }
}
