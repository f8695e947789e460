/*
 * Gives typed access to the fragment_search layout: a ProgressLayout, a PtrFrameLayout, a
 * RecyclerViewWithFooter and a plain RecyclerView, under a private LinearLayout root. Factories
 * reach the constructor, which fills these fields from the slots named in the id table, then tags
 * the root and marks the binding dirty. setVariable accepts one variable id but stores nothing, so
 * the dirty flag, shared by invalidateAll, hasPendingBindings and executeBindings under
 * synchronized(this), is changed only by invalidateAll and executeBindings.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class FragmentSearchBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_layout, 1);
        sViewsWithIds.put(R.id.search_ptr_frame, 2);
        // search_recycler_view takes slot 3 and search_recommend_recycler_view slot 4; the
        // constructor reads them by slot even though it assigns the recommend field first.
        sViewsWithIds.put(R.id.search_recycler_view, 3);
        sViewsWithIds.put(R.id.search_recommend_recycler_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.bralano.uikit.ProgressLayout progressLayout;
    public final in.srain.cube.views.ptr.PtrFrameLayout searchPtrFrame;
    public final android.support.v7.widget.RecyclerView searchRecommendRecyclerView;
    public final com.bralano.uikit.loadmore.RecyclerViewWithFooter searchRecyclerView;

    public FragmentSearchBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root's slot 0 plus the four ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (com.bralano.uikit.ProgressLayout) bindings[1];
        // A mismatch between these casts and the layout's view types throws ClassCastException
        // while the binding is built.
        this.searchPtrFrame = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[2];
        this.searchRecommendRecyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.searchRecyclerView = (com.bralano.uikit.loadmore.RecyclerViewWithFooter) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is accepted and returns true without storing the value or calling setFragment; any
        // other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 7 :
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    // Nothing in the layout reads this variable, so it is not kept.
    public void setFragment(com.bralano.crew.view.business.tag.SearchFragment fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, matching the 0 passed to the base constructor, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one lock means a concurrent invalidateAll either
            // lands before and is cleared, or lands after and schedules a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_search, null, false), bindingComponent);
    }
    public static FragmentSearchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact tag, such as a root already bound here whose tag was cleared,
        // throws RuntimeException.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
