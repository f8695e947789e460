/*
 * Gives direct access to the seven views of the profile layout: a frame, an avatar image, a
 * nickname edit field, a text view, two images and a finish button. It declares no variables, so
 * setVariable rejects every id and executeBindings only clears the dirty flags. Callers work
 * through the public view fields instead. Instances come from inflate, or from bind after its
 * root-tag check.
 */
package com.bralano.crew.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralano.crew.R;

public class ActivityPerfectProfileBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by id, in slots 1 to 7. This is why the constructor
        // sizes the bindings array at 8.
        sViewsWithIds.put(R.id.perfect_add_face, 1);
        sViewsWithIds.put(R.id.perfect_avatar, 2);
        sViewsWithIds.put(R.id.perfect_nickname, 3);
        sViewsWithIds.put(R.id.perfect_sex_or, 4);
        sViewsWithIds.put(R.id.perfect_sex_male, 5);
        sViewsWithIds.put(R.id.perfect_sex_female, 6);
        sViewsWithIds.put(R.id.perfect_button_finish, 7);
    }
    // views
    public final android.widget.FrameLayout perfectAddFace;
    public final android.widget.ImageView perfectAvatar;
    public final android.widget.Button perfectButtonFinish;
    public final com.bralano.uikit.ClearEditText perfectNickname;
    public final android.widget.ImageView perfectSexFemale;
    public final android.widget.ImageView perfectSexMale;
    public final android.widget.TextView perfectSexOr;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPerfectProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot numbers used in the casts below must match the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.perfectAddFace = (android.widget.FrameLayout) bindings[1];
        this.perfectAvatar = (android.widget.ImageView) bindings[2];
        this.perfectButtonFinish = (android.widget.Button) bindings[7];
        this.perfectNickname = (com.bralano.uikit.ClearEditText) bindings[3];
        this.perfectSexFemale = (android.widget.ImageView) bindings[6];
        this.perfectSexMale = (android.widget.ImageView) bindings[5];
        this.perfectSexOr = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. It only makes
                // hasPendingBindings report true until the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, every id returns false.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: hasPendingBindings then returns false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static ActivityPerfectProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that belongs to it, cast to
        // this class.
        return (ActivityPerfectProfileBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bralano.crew.R.layout.activity_perfect_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityPerfectProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectProfileBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, so the caller must add the root to a parent
        // itself.
        return bind(inflater.inflate(com.bralano.crew.R.layout.activity_perfect_profile, null, false), bindingComponent);
    }
    public static ActivityPerfectProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectProfileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout lacks this tag string. It is rejected with
        // a RuntimeException that names the tag found.
        if (!"layout/activity_perfect_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.bralano.crew.databinding.ActivityPerfectProfileBinding(bindingComponent, view);
    }
}
