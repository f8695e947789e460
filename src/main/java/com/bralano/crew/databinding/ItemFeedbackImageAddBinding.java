/*
 * Wraps the item_feedback_image_add layout, which has only a root FrameLayout and no variables or
 * bound expressions. It keeps the same dirty-flag bookkeeping as the other bindings, but
 * executeBindings only clears the flags, so a rebind changes nothing on screen. The useful parts
 * are the inflate and bind factories and the checked root view.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ItemFeedbackImageAddBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    public ItemFeedbackImageAddBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed-object slots, since there is no variable to observe.
        super(bindingComponent, root, 0);
        // A one-entry array: index 0 is the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, the rebind-all bit; no variable bit exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id at all, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; without it hasPendingBindings would keep
            // reporting pending work after a rebind.
            mDirtyFlags = 0;
        }
    }

    public static ItemFeedbackImageAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFeedbackImageAddBinding>inflate(inflater, R.layout.item_feedback_image_add, root, attachToRoot, bindingComponent);
    }
    public static ItemFeedbackImageAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the root unattached.
        return bind(inflater.inflate(R.layout.item_feedback_image_add, null, false), bindingComponent);
    }
    public static ItemFeedbackImageAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/item_feedback_image_add_0 with a RuntimeException
        // that includes the tag actually found.
        if (!"layout/item_feedback_image_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackImageAddBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
