/*
 * Binds the fragment_user_list layout: a root RelativeLayout holding a RecyclerView and two
 * included layouts, one for progress and one for retry, each with its own binding. It declares no
 * variables and observes nothing. Its own dirty flag only records that a first pass is due. Its
 * real work is forwarding invalidation, pending checks and binding execution to the two child
 * bindings.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentUserListBinding extends ViewDataBinding {
    /**
     * Sized for the four binding slots. setIncludes on slot 0 says the root includes
     * include_progress at slot 1 and include_retry at slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_progress", "include_retry"},
            new int[] {1, 2},
            new int[] {com.bralano.crew.R.layout.include_progress, com.bralano.crew.R.layout.include_retry});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expressions, so it only gets slot 3.
        sViewsWithIds.put(com.bralano.crew.R.id.recycler_view, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    private final IncludeProgressBinding mboundView1;
    private final IncludeRetryBinding mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public FragmentUserListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // mapBindings places child binding objects, not views, in slots 1 and 2.
        this.mboundView1 = (IncludeProgressBinding) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IncludeRetryBinding) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist here, so every id is reported as not set.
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
            // The flag is cleared but nothing of its own is bound. The pass only runs the two
            // children's pending work.
            mDirtyFlags = 0;
        }
        mboundView1.executePendingBindings();
        mboundView2.executePendingBindings();
    }
    public static FragmentUserListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserListBinding>inflate(inflater, com.bralano.crew.R.layout.fragment_user_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralano.crew.R.layout.fragment_user_list, null, false), bindingComponent);
    }
    public static FragmentUserListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown.
        if (!"layout/fragment_user_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserListBinding(bindingComponent, view);
    }
}
