/*
 * Binds a single nickname string into the EditText of the edit-nickname dialog layout. setNickname
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then clears the bits
 * under the lock and writes the text when bit 0x1 or the invalidate bit 0x2 is set. No model is
 * observed, so the text changes only when setNickname is called again. Instances come from inflate
 * or bind, which require the layout's root tag.
 */
package com.bralano.crew.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class DialogEditNicknameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; mapBindings finds both slots itself.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.EditText nicknameEditText;
    // variables
    private String mNickname;

    public DialogEditNicknameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because the only variable is a plain String.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameEditText = (android.widget.EditText) bindings[1];
        this.nicknameEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the text write on the next pass even if no nickname has been set.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 19 is accepted, and any other id returns false; a non-String value fails at the
        // cast.
        boolean variableSet = true;
        switch(variableId) {
            case 19 :
                setNickname((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNickname(String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public String getNickname() {
        return mNickname;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No models are registered here, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setNickname during the pass leaves bit 0x1 set for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String nickname = mNickname;

        // Mask 0x3 is nickname (0x1) plus invalidate (0x2); on the first pass, a nickname that was
        // never set is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEditText, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): null
    flag mapping end*/

    public static DialogEditNicknameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditNicknameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

        return (DialogEditNicknameBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bralano.crew.R.layout.dialog_edit_nickname, root, attachToRoot, bindingComponent);
    }
    public static DialogEditNicknameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditNicknameBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, and leaves the tag check to bind.
        return bind(inflater.inflate(com.bralano.crew.R.layout.dialog_edit_nickname, null, false), bindingComponent);
    }
    public static DialogEditNicknameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogEditNicknameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's name tag is rejected with a RuntimeException.
        if (!"layout/dialog_edit_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new DialogEditNicknameBinding(bindingComponent, view);
    }
}
