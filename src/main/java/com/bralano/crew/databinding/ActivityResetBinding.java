/*
 * Drives the password-reset screen: three bindable values set the mobile field's text, whether the
 * capture-code block and the password block are shown, and the submit button's label. Setters
 * store a value, set one dirty bit under the object's lock and request a rebind. executeBindings
 * takes and clears those bits, derives visibility and the label, then writes only the views whose
 * own bit or the invalidate bit 0x8 is set. The static inflate and bind methods check the root's
 * layout tag and call the constructor, which resolves views from mapBindings and invalidates
 * everything for the first pass.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ActivityResetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 10 hold the views that receive bound values (root, spacers, dividers, rows,
     * lines, mobile field, submit button), so id-only views start at 11 and the constructor reads
     * each from the slot set here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reset_verify_code_field, 11);
        sViewsWithIds.put(R.id.reset_get_verify_code, 12);
        sViewsWithIds.put(R.id.reset_verify_code, 13);
        sViewsWithIds.put(R.id.reset_capture_code_field, 14);
        sViewsWithIds.put(R.id.reset_capture_code_image, 15);
        sViewsWithIds.put(R.id.reset_capture_code, 16);
        sViewsWithIds.put(R.id.reset_password, 17);
    }
    // variables
    private String mMobile;
    /**
     * Boxed, so an unset value (null) differs from false; executeBindings treats null as visible
     * and false as gone.
     */
    private Boolean mShowCaptureCode;
    private Boolean mShowPassword;
    // views
    private final android.widget.LinearLayout resetRoot;
    private final android.widget.Space captureCodeSpace;
    private final android.view.View captureCodeDivider;
    private final android.widget.RelativeLayout captureCodeRow;
    private final android.view.View captureCodeLine;
    private final android.widget.Space passwordSpace;
    private final android.view.View passwordDivider;
    private final android.widget.LinearLayout passwordRow;
    private final android.view.View passwordLine;
    public final com.bralano.uikit.ClearEditText resetCaptureCode;
    public final android.widget.TextView resetCaptureCodeField;
    public final android.widget.ImageView resetCaptureCodeImage;
    public final com.bralano.uikit.TimerButton resetGetVerifyCode;
    public final com.bralano.uikit.ClearEditText resetMobile;
    public final com.bralano.uikit.ClearEditText resetPassword;
    public final android.widget.Button resetSubmit;
    public final com.bralano.uikit.ClearEditText resetVerifyCode;
    public final android.widget.TextView resetVerifyCodeField;

    public ActivityResetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 18 slots, indices 0 through 17, matching the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.resetRoot = (android.widget.LinearLayout) bindings[0];
        this.resetRoot.setTag(null);
        this.captureCodeSpace = (android.widget.Space) bindings[2];
        this.captureCodeSpace.setTag(null);
        this.captureCodeDivider = (android.view.View) bindings[3];
        this.captureCodeDivider.setTag(null);
        this.captureCodeRow = (android.widget.RelativeLayout) bindings[4];
        this.captureCodeRow.setTag(null);
        this.captureCodeLine = (android.view.View) bindings[5];
        this.captureCodeLine.setTag(null);
        this.passwordSpace = (android.widget.Space) bindings[6];
        this.passwordSpace.setTag(null);
        this.passwordDivider = (android.view.View) bindings[7];
        this.passwordDivider.setTag(null);
        this.passwordRow = (android.widget.LinearLayout) bindings[8];
        this.passwordRow.setTag(null);
        this.passwordLine = (android.view.View) bindings[9];
        this.passwordLine.setTag(null);
        this.resetCaptureCode = (com.bralano.uikit.ClearEditText) bindings[16];
        this.resetCaptureCodeField = (android.widget.TextView) bindings[14];
        this.resetCaptureCodeImage = (android.widget.ImageView) bindings[15];
        this.resetGetVerifyCode = (com.bralano.uikit.TimerButton) bindings[12];
        this.resetMobile = (com.bralano.uikit.ClearEditText) bindings[1];
        this.resetMobile.setTag(null);
        this.resetPassword = (com.bralano.uikit.ClearEditText) bindings[17];
        this.resetSubmit = (android.widget.Button) bindings[10];
        this.resetSubmit.setTag(null);
        this.resetVerifyCode = (com.bralano.uikit.ClearEditText) bindings[13];
        this.resetVerifyCodeField = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Sets 0x8 so the first pass writes every bound view; with all three variables still null
        // both optional blocks end up visible, since the int defaults of 0 equal View.VISIBLE, and
        // the submit label is passed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every binding because each mask tested in executeBindings (0xa,
                // 0xc, 0x9) includes it.
                mDirtyFlags = 0x8L;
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
            // Ids 16, 25 and 26 match the ids each setter passes to notifyPropertyChanged; any
            // other id returns false, and a value of the wrong type fails its cast with a
            // ClassCastException.
            switch(variableId) {
                case 16 :
                    setMobile((String) variable);
                    break;
                case 25 :
                    setShowCaptureCode((Boolean) variable);
                    break;
                case 26 :
                    setShowPassword((Boolean) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setMobile(String mobile) {
        // Each setter marks only its own bit so executeBindings can skip unrelated views; e.g.
        // setMobile alone leaves 0x1 and only the mobile text is rewritten.
        this.mMobile = mobile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public String getMobile() {
        return mMobile;
    }
    public void setShowCaptureCode(Boolean showCaptureCode) {
        this.mShowCaptureCode = showCaptureCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public Boolean getShowCaptureCode() {
        return mShowCaptureCode;
    }
    public void setShowPassword(Boolean showPassword) {
        this.mShowPassword = showPassword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public Boolean getShowPassword() {
        return mShowPassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter that runs during this pass sets a fresh bit
            // for the next one instead of having it cleared.
            mDirtyFlags = 0;
        }
        java.lang.String mobile = mMobile;
        java.lang.Boolean showCaptureCode = mShowCaptureCode;
        int showCaptureCodeInt0 = 0;
        java.lang.Boolean showPassword = mShowPassword;
        // Submit-button label chosen from showPassword; stays null when showPassword is null.
        java.lang.String showPasswordInt1ResetsubmitAndroidStringActionChangeResetsubmitAndroidStringActionResetPassword = null;
        int showPasswordInt0 = 0;

        // 0xa is 0x2 | 0x8: capture-code visibility is recomputed when showCaptureCode changed or
        // everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
                    if ((dirtyFlags & 0xaL) != 0) {
                        if(showCaptureCode != null && showCaptureCode) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // A null value skips this and leaves 0, which is View.VISIBLE; false gives
                    // GONE so the hidden rows take no layout space.
                    if(showCaptureCode != null) {
                        showCaptureCodeInt0 = showCaptureCode ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
        }
        // 0xc is 0x4 | 0x8: the password block's visibility and the button label are both
        // recomputed because both derive from showPassword.
        if ((dirtyFlags & 0xcL) != 0) {
                    if ((dirtyFlags & 0xcL) != 0) {
                        if(showPassword != null && showPassword) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        } else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    if(showPassword != null) {
                        showPasswordInt0 = showPassword ? android.view.View.VISIBLE : android.view.View.GONE;

                        // Reached only with a non-null showPassword, so unboxing cannot throw;
                        // true picks action_reset_password and false picks action_change, both
                        // read through the root view's resources.
                        if(showPassword) {
                            showPasswordInt1ResetsubmitAndroidStringActionChangeResetsubmitAndroidStringActionResetPassword = getRoot().getResources().getString(R.string.action_reset_password);
                        } else {
                            showPasswordInt1ResetsubmitAndroidStringActionChangeResetsubmitAndroidStringActionResetPassword = getRoot().getResources().getString(R.string.action_change);
                        }
                    }
        }
        // The capture-code space, divider, row and line share one value so they appear or vanish
        // together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.captureCodeSpace.setVisibility(showCaptureCodeInt0);
            this.captureCodeDivider.setVisibility(showCaptureCodeInt0);
            this.captureCodeRow.setVisibility(showCaptureCodeInt0);
            this.captureCodeLine.setVisibility(showCaptureCodeInt0);
        }
        // E.g. setShowPassword(false) leaves 0x4; 0x4 & 0xc is nonzero, so the four password views
        // go GONE and the label becomes action_change, while 0x4 & 0xa and 0x4 & 0x9 are 0, so the
        // capture-code views and mobile text are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            this.passwordSpace.setVisibility(showPasswordInt0);
            this.passwordDivider.setVisibility(showPasswordInt0);
            this.passwordRow.setVisibility(showPasswordInt0);
            this.passwordLine.setVisibility(showPasswordInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resetSubmit, showPasswordInt1ResetsubmitAndroidStringActionChangeResetsubmitAndroidStringActionResetPassword);
        }
        // 0x9 is 0x1 | 0x8, so the mobile text is written on setMobile or a full invalidate; a
        // null mobile is passed through as is.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resetMobile, mobile);
        }
    }

    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityResetBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_reset, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root must carry the
        // activity_reset layout tag or bind throws.
        return bind(inflater.inflate(R.layout.activity_reset, null, false), bindingComponent);
    }
    public static ActivityResetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout, whose slots would not match the casts in the
        // constructor.
        if (!"layout/activity_reset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mobile
        flag 1 (0x2L): showCaptureCode
        flag 2 (0x4L): showPassword
        flag 3 (0x8L): null
        flag 4 (0x10L): showCaptureCode is false
        flag 5 (0x20L): showCaptureCode is true
        flag 6 (0x40L): showPassword is false
        flag 7 (0x80L): showPassword is true
        flag 8 (0x100L): showPassword is false
        flag 9 (0x200L): showPassword is true
    flag mapping end*/
}
