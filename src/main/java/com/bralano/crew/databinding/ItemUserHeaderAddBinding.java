/*
 * Binds an add-photo header cell whose only view is the RelativeLayout root and which displays no
 * data. It keeps the same dirty-flag scheme as the other bindings: invalidateAll sets 0x2 under
 * the lock and hasPendingBindings reports any nonzero flags. executeBindings here only clears the
 * flags and writes nothing. setVariable reports photo id 20 as accepted, and getPhoto returns
 * null.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.model.PhotoViewModel;

public class ItemUserHeaderAddBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * 0x2 and executeBindings later clears it.
     */
    private long mDirtyFlags = -1;

    public ItemUserHeaderAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, slot 0, which onFieldChange routes to onChangePhoto.
        super(bindingComponent, root, 1);
        // A single slot: the root view at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, so hasPendingBindings turns true until the next
            // executeBindings pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 20 returns false, so a caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                // the photo variable is accepted but not bound
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhoto(PhotoViewModel Photo) {
    }

    public PhotoViewModel getPhoto() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; notifications from any other slot return false.
        switch (localFieldId) {
            case 0:
                return onChangePhoto((PhotoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePhoto(PhotoViewModel Photo, int fieldId) {
        // Field id 0 means the whole object changed; it sets bit 0x1 and returns true so the base
        // class rebinds, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole pass, which makes
        // hasPendingBindings false again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemUserHeaderAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemUserHeaderAddBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_header_add, root,
                attachToRoot, bindingComponent);
    }

    public static ItemUserHeaderAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // root tag through bind.
        return bind(inflater.inflate(R.layout.item_user_header_add, null, false), bindingComponent);
    }

    public static ItemUserHeaderAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws.
        if (!"layout/item_user_header_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserHeaderAddBinding(bindingComponent, view);
    }

}
