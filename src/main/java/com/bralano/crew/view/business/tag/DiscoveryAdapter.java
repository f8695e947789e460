/*
 * Backs a RecyclerView of tag cells. Each row inflates one data-bound tag layout, binds the
 * TagViewModel at its position and passes clicks to an optional listener. The list is replaced as
 * a whole through setTagsCollection, which rejects null and redraws every row. Until that is
 * called the adapter shows nothing, because it starts with an empty list.
 */
package com.bralano.crew.view.business.tag;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ItemDiscoveryTagBinding;
import com.bralano.crew.model.TagViewModel;
import com.bralano.crew.view.base.BindingViewHolder;
import com.bralano.ext.utils.ViewUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

class DiscoveryAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Keeps the very list given to setTagsCollection, not a copy, so a caller that changes that
     * list and calls setTagsCollection again sees the change drawn.
     */
    private List<TagViewModel> mTagCollection;

    private OnItemClickListener mOnItemClickListener;

    @Inject
    public DiscoveryAdapter(Context context) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTagCollection = Collections.emptyList();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDiscoveryTagBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_discovery_tag, parent, false);

        View view = binding.getRoot();
        // Each cell is a third of the screen width tall, using integer division: a 1080-pixel-wide
        // screen gives 360, and a 1081-pixel one also gives 360.
        int height = ViewUtils.getScreenWidth() / 3;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final TagViewModel tag = mTagCollection.get(position);
        holder.getBinding().setVariable(BR.tag, tag);
        // Applies the binding at once, so the cell shows its new tag before it is drawn rather
        // than on a later frame.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the click happens, so one set after binding still gets
            // clicks; with none set the click does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicked(tag);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTagCollection.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setTagsCollection(Collection<TagViewModel> tagsCollection) {
        validateTagsCollection(tagsCollection);
        mTagCollection = (List<TagViewModel>) tagsCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private void validateTagsCollection(Collection<TagViewModel> tagsCollection) {
        if (tagsCollection == null) {
            throw new IllegalArgumentException("The list cannot be null");
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(TagViewModel tag);
    }
}
