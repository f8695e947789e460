/*
 * Exposes the cancel and finish TextViews and two WheelCurvedPicker views of the dialog_wheel_two
 * layout, keeping the LinearLayout root private. Every factory reaches the constructor, which
 * reads the four views from the slots the id table assigns, clears the root's plain tag, stores
 * the binding on the root and marks bit 0 dirty. That one dirty-flag long is shared by
 * invalidateAll, hasPendingBindings and executeBindings, each reading or writing it under
 * synchronized(this).
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class DialogWheelTwoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_cancel, 1);
        sViewsWithIds.put(R.id.button_finish, 2);
        // wheel1 and wheel2 take slots 3 and 4, after the two buttons in slots 1 and 2.
        sViewsWithIds.put(R.id.wheel1, 3);
        sViewsWithIds.put(R.id.wheel2, 4);
    }
    // views
    public final android.widget.TextView buttonCancel;
    public final android.widget.TextView buttonFinish;
    private final android.widget.LinearLayout mboundView0;
    public final com.aigestudio.wheelpicker.view.WheelCurvedPicker wheel1;
    public final com.aigestudio.wheelpicker.view.WheelCurvedPicker wheel2;

    public DialogWheelTwoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four mapped ids, highest index 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonCancel = (android.widget.TextView) bindings[1];
        this.buttonFinish = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wheel1 = (com.aigestudio.wheelpicker.view.WheelCurvedPicker) bindings[3];
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.wheel2 = (com.aigestudio.wheelpicker.view.WheelCurvedPicker) bindings[4];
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
            // Any nonzero value counts as pending, so this is true right after construction and
            // false once executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Reading and zeroing in one lock lets a later invalidateAll set the flag again and
            // request another rebind rather than be overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogWheelTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogWheelTwoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil builds for the inflated layout, attached to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<DialogWheelTwoBinding>inflate(inflater, R.layout.dialog_wheel_two, root, attachToRoot, bindingComponent);
    }
    public static DialogWheelTwoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogWheelTwoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_wheel_two, null, false), bindingComponent);
    }
    public static DialogWheelTwoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogWheelTwoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag found when it differs from this layout's
        // tag string.
        if (!"layout/dialog_wheel_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWheelTwoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
