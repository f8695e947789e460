/*
 * Adapts a list of UserModel to RecyclerView rows built in code, each a single padded TextView
 * showing the nickname. setUsersCollection replaces the backing list with a copy and redraws every
 * row. The click listener is looked up at tap time, so it can be set before or after binding.
 */
package com.bralano.crew.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.model.UserModel;
import com.bralano.ext.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * One plain row per user, showing the nickname; a tap goes to the listener.
 */
public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {

    public interface OnItemClickListener {
        void onUserItemClicked(UserModel userModel);
    }

    /**
     * Starts empty rather than null, so getItemCount is 0 before any data arrives.
     */
    private List<UserModel> mUsersCollection = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * The context argument is unused; rows take the parent's context instead.
     */
    @Inject
    public UsersAdapter(Context context) {
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Adds 16dp of padding on every side, converted to pixels for the screen density. Text is
        // 16sp, so it scales with the user's font size.
        int padding = ViewUtils.dpToPx(16);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // RecyclerView.LayoutParams are used because the row is a direct child of the list. It
        // spans the full width and is as tall as its text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new UserViewHolder(row);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        final UserModel userModel = mUsersCollection.get(position);
        holder.nickName.setText(userModel.getNickName());
        // The listener field is read on tap, not at bind time, so a listener set later still gets
        // clicks on rows already shown. With no listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onUserItemClicked(userModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUsersCollection.size();
    }

    public void setUsersCollection(Collection<UserModel> usersCollection) {
        if (usersCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
        // Copying shields the adapter from later changes to the caller's collection.
        // notifyDataSetChanged then rebinds every row, since no diff is computed.
        mUsersCollection = new ArrayList<>(usersCollection);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView nickName;

        UserViewHolder(TextView itemView) {
            super(itemView);
            // The row view is the TextView itself, so the holder keeps that same view as nickName.
            nickName = itemView;
        }
    }
}
