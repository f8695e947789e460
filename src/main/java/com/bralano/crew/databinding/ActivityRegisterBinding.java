/*
 * Wraps the registration screen's inflated layout, holding direct references to its views and
 * pushing one bindable text value, the agreement, into the agreement TextView. The static inflate
 * and bind methods check the root's layout tag and build the object, whose constructor resolves
 * views through mapBindings and then calls invalidateAll. Setters store a value, set a dirty bit
 * under the object's lock and request a rebind. executeBindings later takes and clears the bits
 * and writes only what they mark, so mDirtyFlags is the state shared between setters and the
 * binding pass.
 */
package com.bralano.crew.databinding;

import com.bralano.crew.R;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 0 and 1 hold the
     * agreement layout and text, so id-only views start at 2, and the constructor reads each view
     * back from the slot given here, e.g. register_button from slot 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_progress, 2);
        sViewsWithIds.put(R.id.register_form, 3);
        sViewsWithIds.put(R.id.register_phone, 4);
        sViewsWithIds.put(R.id.register_capture, 5);
        sViewsWithIds.put(R.id.register_capture_code, 6);
        sViewsWithIds.put(R.id.register_capture_code_image, 7);
        sViewsWithIds.put(R.id.register_verify_code, 8);
        sViewsWithIds.put(R.id.register_get_verify_code, 9);
        sViewsWithIds.put(R.id.register_password, 10);
        sViewsWithIds.put(R.id.register_error, 11);
        sViewsWithIds.put(R.id.register_button, 12);
    }
    // views
    private final android.widget.LinearLayout agreementLayout;
    private final android.widget.TextView agreementText;
    public final android.widget.Button registerButton;
    public final android.widget.FrameLayout registerCapture;
    public final android.widget.EditText registerCaptureCode;
    public final android.widget.ImageView registerCaptureCodeImage;
    public final android.widget.TextView registerError;
    public final android.widget.LinearLayout registerForm;
    public final com.bralano.uikit.TimerButton registerGetVerifyCode;
    public final com.bralano.uikit.ClearEditText registerPassword;
    public final com.bralano.uikit.ClearEditText registerPhone;
    public final android.widget.ProgressBar registerProgress;
    public final android.widget.EditText registerVerifyCode;
    // variables
    private java.lang.CharSequence mAgreement;

    public ActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count, one more than the highest index used (12).
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.agreementLayout = (android.widget.LinearLayout) bindings[0];
        this.agreementLayout.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[1];
        this.agreementText.setTag(null);
        this.registerButton = (android.widget.Button) bindings[12];
        this.registerCapture = (android.widget.FrameLayout) bindings[5];
        this.registerCaptureCode = (android.widget.EditText) bindings[6];
        this.registerCaptureCodeImage = (android.widget.ImageView) bindings[7];
        this.registerError = (android.widget.TextView) bindings[11];
        this.registerForm = (android.widget.LinearLayout) bindings[3];
        this.registerGetVerifyCode = (com.bralano.uikit.TimerButton) bindings[9];
        this.registerPassword = (com.bralano.uikit.ClearEditText) bindings[10];
        this.registerPhone = (com.bralano.uikit.ClearEditText) bindings[4];
        this.registerProgress = (android.widget.ProgressBar) bindings[2];
        this.registerVerifyCode = (android.widget.EditText) bindings[8];
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first executeBindings writes
        // the agreement text even if setAgreement is never called; with mAgreement still null the
        // text is passed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings tests 0x3, which includes 0x2, so this
                // forces every binding in the class.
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
            // Only id 3 is handled, the same id setAgreement passes to notifyPropertyChanged; any
            // other id returns false, and a value that is not a CharSequence fails the cast with a
            // ClassCastException.
            switch(variableId) {
                case 3 :
                    setAgreement((java.lang.CharSequence) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setAgreement(java.lang.CharSequence agreement) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 reads this value
        // or a newer one.
        this.mAgreement = agreement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of touching the view here, so several
        // setter calls before the next pass are written once.
        super.requestRebind();
    }
    public java.lang.CharSequence getAgreement() {
        return mAgreement;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields to super, so there is nothing to react to and
        // every change arrives through setAgreement.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while views are being
            // updated sets a fresh bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence agreement = mAgreement;
        // 0x3 covers the agreement bit and the invalidate bit; e.g. after only setAgreement,
        // dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, agreement);
        }
    }

    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root must carry the
        // activity_register layout tag or bind throws.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout, whose slots would not match the casts in the
        // constructor.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): agreement
        flag 1 (0x2L): null
    flag mapping end*/
}
