/*
 * Shows a user's photos as bound cells, optionally followed by one trailing "add" cell, and
 * forwards photo, delete and add taps to an OnItemClickListener. Both setCanDelete and
 * setPhotoCollection recompute whether the add cell exists and refresh the whole list. The view
 * type depends only on whether a position lies past the end of the photo list.
 */
package com.bralano.crew.view.business.user;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.model.PhotoViewModel;
import com.bralano.crew.view.base.BindingViewHolder;
import com.bralano.ext.utils.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class UserHeaderAdapter extends RecyclerView.Adapter<BindingViewHolder> {

  private static final int VIEW_TYPE_IMAGE = 1;
  private static final int VIEW_TYPE_ADD = 2;

  private final LayoutInflater mLayoutInflater;
  private List<PhotoViewModel> mPhotoCollection;
  /**
   * Starts true so no add cell appears until setPhotoCollection reports that more photos are
   * allowed.
   */
  private boolean mIsMax = true;
  private boolean mCanAdd = false;
  private boolean mCanDelete = false;

  private OnItemClickListener mOnItemClickListener;

  public UserHeaderAdapter(Context context) {
    mLayoutInflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    // An empty list lets getItemCount return 0 before any data arrives.
    this.mPhotoCollection = Collections.emptyList();
  }

  @Override
  public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding;
    if (viewType == VIEW_TYPE_IMAGE) {
      binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_user_header, parent, false);
    } else {
      binding =
          DataBindingUtil.inflate(mLayoutInflater, R.layout.item_user_header_add, parent, false);
    }
    return new BindingViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(final BindingViewHolder holder, int position) {
    if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
      // Photo positions always lie below the list size, so this get cannot go past the end.
      final PhotoViewModel item = mPhotoCollection.get(position);
      holder.getBinding().setVariable(BR.canDelete, mCanDelete);
      holder.getBinding().setVariable(BR.photo, item);
      holder.getBinding().executePendingBindings();
      // The listener field is read at click time, so a listener set after binding still gets
      // clicks, and a click with no listener does nothing.
      holder.itemView.setOnClickListener(v -> {
        if (UserHeaderAdapter.this.mOnItemClickListener != null) {
          UserHeaderAdapter.this.mOnItemClickListener.onPhotoClicked(item);
        }
      });

      holder.itemView.findViewById(R.id.user_header_delete).setOnClickListener(v -> {
        if (UserHeaderAdapter.this.mOnItemClickListener != null) {
          UserHeaderAdapter.this.mOnItemClickListener.onDeleteClicked(item);
        }
      });
    } else {
      holder.itemView.setOnClickListener(v -> {
        if (UserHeaderAdapter.this.mOnItemClickListener != null) {
          UserHeaderAdapter.this.mOnItemClickListener.onAddAvatarClicked();
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // For example, 3 photos with mCanAdd true give 4 items, and position 3 becomes the add cell.
    int count = this.mPhotoCollection.size();
    if (mCanAdd) {
      count++;
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    // Any position at or past the photo count is the add cell, which can only be the single extra
    // item counted by getItemCount.
    return position >= this.mPhotoCollection.size() ? VIEW_TYPE_ADD : VIEW_TYPE_IMAGE;
  }

  public void setCanDelete(boolean canDelete) {
    this.mCanDelete = canDelete;
    // The add cell exists only in delete mode and below the maximum, so canDelete true with mIsMax
    // false shows it.
    this.mCanAdd = mCanDelete && !mIsMax;

    // A full refresh is needed because every photo cell's delete flag changes.
    this.notifyDataSetChanged();
  }

  @Override
  public long getItemId(int position) {
    // Ids follow positions, so after moveItemToFirst a photo's id changes with its place.
    return position;
  }

  public void setPhotoCollection(Collection<PhotoViewModel> photoCollection, boolean isMax) {
    this.validatePhotoCollection(photoCollection);
    // The given list object itself is kept, so moveItemToFirst later reorders that same list.
    this.mPhotoCollection = (List<PhotoViewModel>) photoCollection;
    this.mIsMax = isMax;
    this.mCanAdd = mCanDelete && !mIsMax;

    this.notifyDataSetChanged();
  }

  public boolean moveItemToFirst(PhotoViewModel photoViewModel) {
    // Returns false when the photo with the same id is already first; otherwise it is removed by
    // equality and put at index 0.
    if (!StringUtils.equal(photoViewModel.getId(), mPhotoCollection.get(0).getId())) {
      mPhotoCollection.remove(photoViewModel);
      mPhotoCollection.add(0, photoViewModel);
      this.notifyDataSetChanged();

      return true;
    }

    return false;
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.mOnItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onPhotoClicked(PhotoViewModel photoViewModel);

    void onAddAvatarClicked();

    void onDeleteClicked(PhotoViewModel photoViewModel);
  }

  private void validatePhotoCollection(Collection<PhotoViewModel> photoCollection) {
    if (photoCollection == null) {
      throw new IllegalArgumentException("The list cannot be null");
    }
  }
}
