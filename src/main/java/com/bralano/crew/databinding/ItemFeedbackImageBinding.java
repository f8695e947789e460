/*
 * Binds a PhotoInfo to a layout with a root FrameLayout, an AsyncRoundImageView and a delete
 * ImageView, passing the photo's path to the image view as its URL. The delete icon is exposed as
 * a public field with no bound expression, so callers can use it directly. Setting the photo sets
 * a dirty bit and requests a rebind, and executeBindings later reads the path and hands it over.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ItemFeedbackImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the delete icon's view id to slot 2 of the bindings array, so mapBindings finds it
        // by id; the two bound views occupy slots 0 and 1.
        sViewsWithIds.put(R.id.feedback_image_delete, 2);
    }
    // views
    public final android.widget.ImageView feedbackImageDelete;
    private final android.widget.FrameLayout mboundView0;
    private final com.bralano.uikit.AsyncRoundImageView mboundView1;
    // variables
    private cn.finalteam.galleryfinal.model.PhotoInfo mPhoto;

    public ItemFeedbackImageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observed-object slots: changes inside a PhotoInfo are not picked up, only a new
        // setPhoto call.
        super(bindingComponent, root, 0);
        // Three slots, matching indices 0 to 2 in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.feedbackImageDelete = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bralano.uikit.AsyncRoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit and drops any pending photo bit, which the mask 0x3
                // makes harmless.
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
            // 20 is the only id accepted; other ids return false.
            case 20 :
                setPhoto((cn.finalteam.galleryfinal.model.PhotoInfo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhoto(cn.finalteam.galleryfinal.model.PhotoInfo photo) {
        // Stored without updateRegistration, so nothing inside the photo is observed.
        this.mPhoto = photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners of the photo change before the rebind request.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public cn.finalteam.galleryfinal.model.PhotoInfo getPhoto() {
        return mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing in the same locked block keeps a bit set by a concurrent setPhoto for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.finalteam.galleryfinal.model.PhotoInfo photo = mPhoto;
        java.lang.String photoPhotoPath = null;

        // Either bit in 0x3 triggers a read: after setPhoto the flags are 0x1. A null photo leaves
        // the path null, and that null is still passed to setUrl.
        if ((dirtyFlags & 0x3L) != 0) {
                if (photo != null) {
                    // read photo.photoPath
                    photoPhotoPath = photo.getPhotoPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setUrl(photoPhotoPath);
        }
    }

    public static ItemFeedbackImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFeedbackImageBinding>inflate(inflater, R.layout.item_feedback_image, root, attachToRoot, bindingComponent);
    }
    public static ItemFeedbackImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_feedback_image, null, false), bindingComponent);
    }
    public static ItemFeedbackImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeedbackImageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_feedback_image_0 is accepted; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/item_feedback_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackImageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
