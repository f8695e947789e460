/*
 * Shows or hides two indicator images in the message-center layout, driven by two
 * ObservableBoolean values: one for new system messages and one for new likes. A setter registers
 * its observable with the base class under local field id 0 or 1. A later change to that
 * observable's value then comes back through onFieldChange and sets the same dirty bit the setter
 * sets. executeBindings takes and clears the dirty bits and reads the current value of each
 * affected observable, using false when it is null. It then makes the matching image VISIBLE or
 * GONE. Bit 0x4 marks a full invalidation.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;

public class ActivityMessageCenterBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only messageCenterSystem is found by id, in slot 4. The other views take slots 0 to 3,
        // and only those have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.message_center_system, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    public final android.widget.RelativeLayout messageCenterLike;
    public final android.widget.RelativeLayout messageCenterSystem;
    // variables
    private android.databinding.ObservableBoolean mHasNewSystemMessage;
    private android.databinding.ObservableBoolean mHasNewLike;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields, which matches the slots 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageCenterLike = (android.widget.RelativeLayout) bindings[1];
        this.messageCenterLike.setTag(null);
        this.messageCenterSystem = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a full pass sets the visibility of both
                // images.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // Id 12 sets the system-message observable and id 11 the like observable; other ids
            // return false. A value that is not an ObservableBoolean throws a ClassCastException.
            if (12 == variableId) {
                setHasNewSystemMessage((android.databinding.ObservableBoolean) variable);
            }
            else if (11 == variableId) {
                setHasNewLike((android.databinding.ObservableBoolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHasNewSystemMessage(android.databinding.ObservableBoolean HasNewSystemMessage) {
        // Moves the change listener for slot 0 from the previous observable to the new one. With
        // null no value is watched, and executeBindings treats the flag as false.
        updateRegistration(0, HasNewSystemMessage);
        this.mHasNewSystemMessage = HasNewSystemMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getHasNewSystemMessage() {
        return mHasNewSystemMessage;
    }
    public void setHasNewLike(android.databinding.ObservableBoolean HasNewLike) {
        // Same as above for slot 1. Bit 0x2 then drives mboundView2.
        updateRegistration(1, HasNewLike);
        this.mHasNewLike = HasNewLike;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public android.databinding.ObservableBoolean getHasNewLike() {
        return mHasNewLike;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the system-message flag and 1
        // is the like flag.
        switch (localFieldId) {
            case 0 :
                return onChangeHasNewSystem((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHasNewLike((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasNewSystem(android.databinding.ObservableBoolean hasNewSystemMessage, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports its change with field id 0. Returning true makes the
            // base class schedule a rebind for the bit just set.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHasNewLike(android.databinding.ObservableBoolean hasNewLike, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasNewSystemMessageViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean hasNewSystemMessage = mHasNewSystemMessage;
        boolean hasNewSystemMessageGet = false;
        int hasNewLikeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean hasNewLike = mHasNewLike;
        boolean hasNewLikeGet = false;

        // Mask 0x5 is the system-message bit or the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null observable leaves the value at false, so its image ends up GONE.
                if (hasNewSystemMessage != null) {
                    // read hasNewSystemMessage.get()
                    hasNewSystemMessageGet = hasNewSystemMessage.get();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasNewSystemMessageGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hasNewSystemMessage.get() ? View.VISIBLE : View.GONE
                hasNewSystemMessageViewVISIBLEViewGONE = ((hasNewSystemMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the like bit or the full-invalidation bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (hasNewLike != null) {
                    // read hasNewLike.get()
                    hasNewLikeGet = hasNewLike.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(hasNewLikeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read hasNewLike.get() ? View.VISIBLE : View.GONE
                hasNewLikeViewVISIBLEViewGONE = ((hasNewLikeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, hasNewLike.set(true) sets bit 0x2 through onChangeHasNewLike. The next pass
        // then sees flags 0x2: mask 0x6 matches and 0x5 does not, so only mboundView2 becomes
        // VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(hasNewLikeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(hasNewSystemMessageViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hasNewSystemMessage
        flag 1 (0x2L): hasNewLike
        flag 2 (0x4L): null
        flag 3 (0x8L): hasNewLike ? View.VISIBLE : View.GONE
        flag 4 (0x10L): hasNewLike ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasNewSystemMessage ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasNewSystemMessage ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that belongs to it. The cast
        // relies on that binding being this class.
        return (ActivityMessageCenterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bralano.crew.R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check below.
        return bind(inflater.inflate(com.bralano.crew.R.layout.activity_message_center, null, false), bindingComponent);
    }
    public static ActivityMessageCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag string. Any other view throws a
        // RuntimeException naming the tag it has.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.bralano.crew.databinding.ActivityMessageCenterBinding(bindingComponent, view);
    }
}
