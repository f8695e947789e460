/*
 * Wraps the conversation-list fragment layout, whose root LinearLayout is the only mapped view,
 * without binding any data. Dirty bits are still kept, so hasPendingBindings reports a pass as due
 * until executeBindings clears them, but that pass writes nothing. The view variable id is
 * accepted but not stored. Instances come from inflate or bind, which check the layout's root tag.
 */
package com.bralano.crew.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralano.crew.view.business.im.ConversationListWrapFragment;

public class FragmentConversationListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots, and only the root view is mapped.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, mDirtyFlags only ever holds 0x2 or 0, so this bit alone
                // marks a pass as pending.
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
        // Id 32 returns true without storing anything or calling setView; every other id returns
        // false.
        boolean variableSet = true;
        switch(variableId) {
            // the view variable is accepted but not bound
            case 32 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores nothing, so getView returns null whatever was passed.
     */
    public void setView(ConversationListWrapFragment View) {
    }
    public ConversationListWrapFragment getView() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the bits so that hasPendingBindings turns false; there are no views to
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentConversationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConversationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

        return (FragmentConversationListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bralano.crew.R.layout.fragment_conversation_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentConversationListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConversationListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.bralano.crew.R.layout.fragment_conversation_list, null, false), bindingComponent);
    }
    public static FragmentConversationListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConversationListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's name tag is rejected with a RuntimeException.
        if (!"layout/fragment_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new FragmentConversationListBinding(bindingComponent, view);
    }
}
