package com.bralano.crew.view.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A ViewHolder whose item view is the root of a data binding.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
