/*
 * Turns an inflated fragment_discovery layout into a binding object with typed fields for its
 * progress layout, pull-to-refresh frame and recycler view. Every inflate overload ends either in
 * DataBindingUtil.inflate or in bind, which checks the root's tag and then calls the constructor.
 * The constructor collects the views into a four-slot array through mapBindings and copies them
 * into fields. A dirty-flag word, read and written under the object's lock, tracks pending
 * bindings; executeBindings clears it without setting any view.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;

public class FragmentDiscoveryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the layout
     * root, which needs no id entry.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(com.bralano.crew.R.id.progress_layout, 1);
        VIEWS_WITH_IDS.put(com.bralano.crew.R.id.discovery_ptr_frame, 2);
        VIEWS_WITH_IDS.put(com.bralano.crew.R.id.discovery_recycler_view, 3);
    }

    // views
    public final in.srain.cube.views.ptr.PtrFrameLayout discoveryPtrFrame;
    public final com.bralano.uikit.loadmore.RecyclerViewWithFooter discoveryRecyclerView;
    private final android.widget.LinearLayout boundView0;
    public final com.bralano.uikit.ProgressLayout progressLayout;

    // dirty flag
    private long dirtyFlags = -1L;

    public FragmentDiscoveryBinding(final android.databinding.DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three views in VIEWS_WITH_IDS, so slots 1 to 3 match
        // the indices put there.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.discoveryPtrFrame = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[2];
        this.discoveryRecyclerView = (com.bralano.uikit.loadmore.RecyclerViewWithFooter) bindings[3];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.progressLayout = (com.bralano.uikit.ProgressLayout) bindings[1];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings uses to read and clear the flags,
            // so a rebind request cannot be lost between the two.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 32 is recognised; its value is dropped, and true just tells the caller that this
        // layout declares the variable.
        boolean variableSet = true;
        switch (variableId) {
        case 32:
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expressions to this variable, so it is not stored.
    public void setView(com.bralano.crew.view.business.tag.DiscoveryFragment view) {
    }

    public com.bralano.crew.view.business.tag.DiscoveryFragment getView() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing the field makes hasPendingBindings return false afterwards,
        // even though the copy is never used.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentDiscoveryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so bind must find the layout's own root tag on
        // the returned view.
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }

    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact string, including a null tag, is rejected before
        // the constructor runs.
        if (!"layout/fragment_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryBinding(bindingComponent, view);
    }
}
