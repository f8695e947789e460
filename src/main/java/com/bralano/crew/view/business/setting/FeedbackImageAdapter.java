/*
 * A RecyclerView adapter that shows the chosen feedback photos in a row. While no photo is held,
 * it shows a trailing "add" tile instead. The list is stored by reference through setPhotoInfo,
 * and any change requires calling setPhotoInfo again. Taps on the whole tile, on the delete view
 * and on the add tile are each forwarded to a single OnItemClickListener, and each tap is ignored
 * while no listener is set.
 */
package com.bralano.crew.view.business.setting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.view.base.BindingViewHolder;

import java.util.Collections;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private static final int VIEW_TYPE_IMAGE = 1;
    private static final int VIEW_TYPE_ADD = 2;
    private final LayoutInflater mLayoutInflater;
    private List<PhotoInfo> mPhotoCollection;
    private OnItemClickListener mOnItemClickListener;

    public FeedbackImageAdapter(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Starts with an empty, immutable list so that counting and binding work before the first
        // setPhotoInfo call; the adapter never writes to it.
        mPhotoCollection = Collections.emptyList();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        if (viewType == VIEW_TYPE_IMAGE) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_feedback_image, parent, false);
        } else {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_feedback_image_add, parent, false);
        }

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {

        // Listeners are set again on each bind, so a recycled holder always acts on the photo now
        // shown at its position.
        if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
            final PhotoInfo item = mPhotoCollection.get(position);
            holder.getBinding().setVariable(BR.photo, item);
            holder.getBinding().executePendingBindings();
            holder.itemView.setOnClickListener((view) -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onImageClicked(item);
                }
            });
            // The delete view must exist in item_feedback_image; a missing id would throw here.
            holder.itemView.findViewById(R.id.feedback_image_delete).setOnClickListener((view) -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClicked(item);
                }
            });
        } else {
            holder.itemView.setOnClickListener((view) -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAddImageClicked();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, with 0 photos the count is 1 (the add tile only), and with 1 photo it is 1
        // (the image only).
        int itemCount = mPhotoCollection.size();
        if (canAdd()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is only ever at index size, so any index at or past the photo count counts
        // as the add tile.
        return position >= mPhotoCollection.size() ? VIEW_TYPE_ADD : VIEW_TYPE_IMAGE;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setPhotoInfo(List<PhotoInfo> photoInfo) {
        // Keeps the caller's list itself, not a copy, and redraws everything because the caller
        // gives no finer change events.
        this.mPhotoCollection = photoInfo;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 是否可以添加图片
     */
    private boolean canAdd() {
        // Caps the feedback at one photo: the add tile disappears once a photo is present.
        return mPhotoCollection.size() < 1;
    }

    public interface OnItemClickListener {
        void onImageClicked(PhotoInfo photoInfo);

        void onDeleteClicked(PhotoInfo photoInfo);

        void onAddImageClicked();
    }
}
