/*
 * Binds a TagViewModel to a layout whose root FrameLayout holds one TextView showing the tag's
 * name. The tag is not registered for change events, so the text updates only when setTag is
 * called again or the binding is invalidated. Each such call sets a dirty bit and requests a
 * rebind, and executeBindings then copies the name into the TextView.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ItemDiscoveryTagBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.bralano.crew.model.TagViewModel mTag;

    public ItemDiscoveryTagBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed-object slots: nothing inside the tag model is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-all bit; it makes the first pass run before any tag is
                // set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // 28 is the only id accepted; any other id returns false and changes nothing.
            case 28 :
                setTag((com.bralano.crew.model.TagViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the bound model, not a view tag. It is stored without updateRegistration, so later
     * changes to its name are not shown until setTag or invalidateAll runs again.
     */
    public void setTag(com.bralano.crew.model.TagViewModel tag) {
        this.mTag = tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.bralano.crew.model.TagViewModel getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps any bit set during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralano.crew.model.TagViewModel tag = mTag;
        java.lang.String tagName = null;

        // With flags 0x1 from setTag or 0x2 from invalidateAll the mask 0x3 matches and the name
        // is read; a null tag leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagName);
        }
    }

    public static ItemDiscoveryTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDiscoveryTagBinding>inflate(inflater, R.layout.item_discovery_tag, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscoveryTagBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryTagBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is left unattached.
        return bind(inflater.inflate(R.layout.item_discovery_tag, null, false), bindingComponent);
    }
    public static ItemDiscoveryTagBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscoveryTagBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/item_discovery_tag_0 with a RuntimeException that
        // includes the tag found.
        if (!"layout/item_discovery_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscoveryTagBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
