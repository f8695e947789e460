/*
 * Binds the login layout to a LoginActivity. The error label is shown or hidden from the
 * activity's isPasswordError field, while the phone and password fields are only exposed.
 * setActivity sets bit 0 and invalidateAll sets bit 1; executeBindings takes both and recomputes
 * the label's visibility if either is set. The field is read directly, not observed, so a change
 * to it shows only after setActivity or invalidateAll brings another pass.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_phone, 2);
        // Only the two inputs have ids here; the root (slot 0) and the error label (slot 1) are
        // mapped without one, and both get their tags cleared below.
        sViewsWithIds.put(R.id.login_password, 3);
    }
    // views
    public final android.widget.TextView loginError;
    public final com.bralano.uikit.ClearEditText loginPassword;
    public final com.bralano.uikit.ClearEditText loginPhone;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.bralano.crew.view.business.user.LoginActivity mActivity;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginError = (android.widget.TextView) bindings[1];
        this.loginError.setTag(null);
        this.loginPassword = (com.bralano.uikit.ClearEditText) bindings[3];
        this.loginPhone = (com.bralano.uikit.ClearEditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit alone; if no activity has been set by the first pass, the label is
                // hidden.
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
            // 1 is the id setActivity reports; other ids return false, and a value of another type
            // throws ClassCastException.
            case 1 :
                setActivity((com.bralano.crew.view.business.user.LoginActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(com.bralano.crew.view.business.user.LoginActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0 marks the activity as changed; the following requestRebind schedules the pass
            // that reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.bralano.crew.view.business.user.LoginActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // isPasswordError is a plain field, so no change notice ever arrives for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this point stay for the next pass.
            mDirtyFlags = 0;
        }
        // Copied once, so the whole pass works with the same activity even if setActivity runs
        // meanwhile.
        com.bralano.crew.view.business.user.LoginActivity activity = mActivity;
        boolean activityIsPasswordError = false;
        int activityIsPasswordErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the flag false, so the label ends up GONE.
                if (activity != null) {
                    // read activity.isPasswordError
                    activityIsPasswordError = activity.isPasswordError;
                }
                // For example, isPasswordError true gives VISIBLE, and false gives GONE, which
                // also takes the label out of the layout.
                activityIsPasswordErrorViewVISIBLEViewGONE = ((activityIsPasswordError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied on every pass that has either bit set, so a refreshed activity field takes
            // effect here.
            this.loginError.setVisibility(activityIsPasswordErrorViewVISIBLEViewGONE);
        }
    }

    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one without a tag, throws instead of being
        // bound.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
