/*
 * Binds a UserPoiViewModel to a layout whose root FrameLayout holds one AsyncRoundImageView,
 * passing the model's header image URL to that view. Setting the user, or a change reported by the
 * observed user, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and pushes the URL. The static inflate and bind methods create the binding
 * from the item_conversation_user_header layout.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ItemConversationUserHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.bralano.uikit.AsyncRoundImageView mboundView1;
    // variables
    private com.bralano.crew.model.UserPoiViewModel mUser;

    public ItemConversationUserHeaderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed-object slot: slot 0 holds the user registered in setUser, which is how
        // onFieldChange hears of changes inside it.
        super(bindingComponent, root, 1);
        // Index 0 of the two-entry array is the root FrameLayout and index 1 the image view,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bralano.uikit.AsyncRoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no user set, giving the image
        // view a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings tests the mask 0x3 and rereads
                // the user whichever bit is set.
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
            // Only id 29 is accepted; any other id leaves the binding as it was and returns false.
            case 29 :
                setUser((com.bralano.crew.model.UserPoiViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(com.bralano.crew.model.UserPoiViewModel user) {
        // Moves observation from the previous user to the new one, so changes inside the model
        // reach onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public com.bralano.crew.model.UserPoiViewModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.bralano.crew.model.UserPoiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.bralano.crew.model.UserPoiViewModel user, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the user marks the binding dirty; any other id returns false and
            // leaves the view unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setUser that arrives during the pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralano.crew.model.UserPoiViewModel user = mUser;
        java.lang.String userHeaderImageUrl = null;

        // After setUser the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is read; with a
        // null user it stays null and the view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.headerImageUrl
                    userHeaderImageUrl = user.getHeaderImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setUrl(userHeaderImageUrl);
        }
    }

    public static ItemConversationUserHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationUserHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemConversationUserHeaderBinding>inflate(inflater, R.layout.item_conversation_user_header, root, attachToRoot, bindingComponent);
    }
    public static ItemConversationUserHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationUserHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_conversation_user_header, null, false), bindingComponent);
    }
    public static ItemConversationUserHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationUserHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/item_conversation_user_header_0 is accepted; any other view
        // throws a RuntimeException naming the tag it found.
        if (!"layout/item_conversation_user_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationUserHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
