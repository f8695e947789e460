/*
 * Lists recommendation view models in a RecyclerView, using a single row layout. setData replaces
 * the whole list and redraws every row. A tap on a row sends that row's model to an optional
 * listener, which is read at tap time.
 */
package com.bralano.crew.view.business.tag;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralano.crew.BR;
import com.bralano.crew.R;
import com.bralano.crew.model.SearchRecommendViewModel;
import com.bralano.crew.view.base.BindingViewHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索推荐适配器
 */
public class SearchRecommendAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * Starts empty, so there are zero rows until setData is called. The list is stored by
     * reference.
     */
    private List<SearchRecommendViewModel> mCollection;

    private OnItemClickListener mOnItemClickListener;

    @Inject
    public SearchRecommendAdapter(Context context) {
        this.mLayoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mCollection = Collections.emptyList();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_search_recommend, parent,
                        false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The position is used directly as the list index, because this adapter has no header
        // rows.
        SearchRecommendViewModel searchRecommendViewModel = mCollection.get(position);
        holder.getBinding().setVariable(BR.recommend, searchRecommendViewModel);
        holder.getBinding().executePendingBindings();
        // The listener is set again on every bind because holders are recycled. The field is read
        // when the tap happens, so a listener set later still applies to rows already bound.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicked(searchRecommendViewModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCollection.size();
    }

    /**
     * The collection must be a non-null List, because it is cast here and later sized and read by
     * index.
     */
    public void setData(Collection<SearchRecommendViewModel> collection) {
        this.mCollection = (List<SearchRecommendViewModel>) collection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(SearchRecommendViewModel viewModel);
    }
}
