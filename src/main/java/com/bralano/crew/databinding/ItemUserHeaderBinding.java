/*
 * Binds one photo cell of a user header: a round image loaded from a PhotoViewModel's small image
 * URL, and a delete icon shown only when canDelete is true. It takes two variables, so mDirtyFlags
 * uses 0x1 for the photo, 0x2 for canDelete and 0x4 for full invalidation. executeBindings tests
 * mask 0x5 for the image and 0x6 for the icon, so each view is rewritten only when its own input
 * changed. The photo is registered as observable slot 0, so its whole-object change notifications
 * also reload the image. canDelete is a plain boolean that changes only through setCanDelete.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;
import com.bralano.crew.model.PhotoViewModel;
import com.bralano.uikit.AsyncRoundImageView;

public class ItemUserHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final AsyncRoundImageView mboundView1;
    public final android.widget.ImageView userHeaderDelete;
    // variables
    private PhotoViewModel mPhoto;
    /**
     * Defaults to false, so the first pass hides the delete icon until setCanDelete(true) is
     * called.
     */
    private boolean mCanDelete;

    private long mDirtyFlags = -1;

    public ItemUserHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AsyncRoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.userHeaderDelete = (android.widget.ImageView) bindings[2];
        this.userHeaderDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, 0x5 and 0x6, so one invalidation redraws both the image
            // and the delete icon.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // 20 is the photo variable and 5 is canDelete, matching the ids each setter passes to
            // notifyPropertyChanged.
            case 20:
                setPhoto((PhotoViewModel) variable);
                break;
            case 5:
                // The Boolean is unboxed on the way into setCanDelete, so a null value for id 5
                // throws a NullPointerException and a non-Boolean throws a ClassCastException.
                setCanDelete((Boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhoto(PhotoViewModel Photo) {
        // Registers the new photo in observable slot 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Photo);
        this.mPhoto = Photo;
        synchronized (this) {
            // Bit 0x1 lies only inside mask 0x5, so the next pass reloads the image and leaves the
            // icon's visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public PhotoViewModel getPhoto() {
        return mPhoto;
    }

    public void setCanDelete(boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized (this) {
            // Bit 0x2 lies only inside mask 0x6, so the next pass recomputes visibility without
            // reading the photo URL again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public boolean getCanDelete() {
        return mCanDelete;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhoto((PhotoViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0, a whole-object change, sets the photo bit and returns true so the base class
     * rebinds; other field ids return false.
     */
    private boolean onChangePhoto(PhotoViewModel Photo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bralano.crew.model.PhotoViewModel photo = mPhoto;
        int userHeaderDeleteViewVISIBLEViewGONE = 0;
        boolean canDelete = mCanDelete;
        java.lang.String photoSmallImgUrl = null;

        // Worked example: after setCanDelete alone the flags are 0x2, so 0x2 & 0x5 is 0 and the
        // URL is not read, while 0x2 & 0x6 is 0x2 and visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null photo leaves the URL null, and that null is what the image view receives.
            if (photo != null) {
                // read photo.smallImgUrl
                photoSmallImgUrl = photo.getSmallImgUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (canDelete) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // GONE removes the icon from layout entirely rather than only hiding it, so the cell
            // takes no space for it when deletion is off.
            userHeaderDeleteViewVISIBLEViewGONE = (canDelete) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setUrl(photoSmallImgUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.userHeaderDelete.setVisibility(userHeaderDeleteViewVISIBLEViewGONE);
        }
    }

    public static ItemUserHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemUserHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_header, root, attachToRoot,
                bindingComponent);
    }

    public static ItemUserHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks the
        // root tag through bind.
        return bind(inflater.inflate(R.layout.item_user_header, null, false), bindingComponent);
    }

    public static ItemUserHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws instead of being cast
        // to the wrong views.
        if (!"layout/item_user_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserHeaderBinding(bindingComponent, view);
    }
}
