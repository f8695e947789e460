/*
 * Binds the settings screen layout to three inputs: an observable BindViewModel whose four
 * account-link flags pick a status text and colour for four rows, an observable SettingViewModel
 * whose flag checks the receive-new-message switch, and a plain mobile string shown as text. Each
 * setter, and each reported change from a registered model, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, and it
 * refreshes only the views whose mask overlaps them. invalidateAll sets a separate bit that every
 * mask includes, which forces a full refresh. Instances come from the static inflate or bind
 * methods, which require the layout's expected root tag.
 */
package com.bralano.crew.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralano.crew.R;
import com.bralano.crew.model.BindViewModel;
import com.bralano.crew.model.SettingViewModel;

public class ActivitySettingBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 8 to 17 are filled by id lookup,
     * and mapBindings locates slots 0 to 7 itself.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_mobile_text, 8);
        sViewsWithIds.put(R.id.phone_number, 9);
        sViewsWithIds.put(R.id.setting_bind_wechat, 10);
        sViewsWithIds.put(R.id.setting_bind_wechat_image, 11);
        sViewsWithIds.put(R.id.setting_bind_qq, 12);
        sViewsWithIds.put(R.id.setting_bind_qq_image, 13);
        sViewsWithIds.put(R.id.setting_bind_weibo, 14);
        sViewsWithIds.put(R.id.setting_bind_weibo_image, 15);
        sViewsWithIds.put(R.id.setting_bind_linked_in, 16);
        sViewsWithIds.put(R.id.setting_bind_linked_in_image, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views fed by binding expressions: mboundView3 shows the mobile string, and mboundView4 to 7
     * show the WeChat, QQ, Weibo and LinkedIn status in that order.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    /**
     * Views located only by id; executeBindings never writes to them, so they are exposed for
     * callers to use directly.
     */
    public final android.widget.TextView phoneNumber;
    public final android.widget.RelativeLayout settingBindLinkedIn;
    public final android.widget.ImageView settingBindLinkedInImage;
    public final android.widget.RelativeLayout settingBindQq;
    public final android.widget.ImageView settingBindQqImage;
    public final android.widget.RelativeLayout settingBindWechat;
    public final android.widget.ImageView settingBindWechatImage;
    public final android.widget.RelativeLayout settingBindWeibo;
    public final android.widget.ImageView settingBindWeiboImage;
    public final android.widget.TextView settingMobileText;
    /**
     * Slot 2; its checked state follows setting.isReceiveNewMessage().
     */
    public final com.kyleduo.switchbutton.SwitchButton settingReceiveNewMessage;
    // variables
    private com.bralano.crew.model.BindViewModel mBind;
    /**
     * Current variable values; executeBindings copies them into locals only after it has taken the
     * dirty bits.
     */
    private com.bralano.crew.model.SettingViewModel mSetting;
    private String mMobile;

    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration (0 for bind, 1 for
        // setting); the 18-slot array is then cast slot by slot, so each slot's view type must
        // match the layout.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views that are bound have their tag cleared once mapped, while views located by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneNumber = (android.widget.TextView) bindings[9];
        this.settingBindLinkedIn = (android.widget.RelativeLayout) bindings[16];
        this.settingBindLinkedInImage = (android.widget.ImageView) bindings[17];
        this.settingBindQq = (android.widget.RelativeLayout) bindings[12];
        this.settingBindQqImage = (android.widget.ImageView) bindings[13];
        this.settingBindWechat = (android.widget.RelativeLayout) bindings[10];
        this.settingBindWechatImage = (android.widget.ImageView) bindings[11];
        this.settingBindWeibo = (android.widget.RelativeLayout) bindings[14];
        this.settingBindWeiboImage = (android.widget.ImageView) bindings[15];
        this.settingMobileText = (android.widget.TextView) bindings[8];
        this.settingReceiveNewMessage = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.settingReceiveNewMessage.setTag(null);
        // setRootTag associates this binding with the root view, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of ORing into them: bit 0x8 alone overlaps every update
        // mask (0x9, 0xa, 0xc), so the next pass refreshes all views even though no variable bit
        // is set.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a value by its numeric variable id to the typed setter; an unknown id returns
        // false and changes nothing, while a value of the wrong type fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setBind((com.bralano.crew.model.BindViewModel) variable);
                break;
            case 24 :
                setSetting((com.bralano.crew.model.SettingViewModel) variable);
                break;
            case 16 :
                setMobile((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMobile(String Mobile) {
        // Mobile is a plain value with no listener registered, so only this setter marks bit 0x4,
        // and a new value must be set to change the shown text.
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public String getMobile() {
        return mMobile;
    }
    public void setBind(BindViewModel Bind) {
        // The slot-0 listener moves to the new model before it is stored, so later changes from
        // that model reach onFieldChange with localFieldId 0.
        updateRegistration(0, Bind);
        this.mBind = Bind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public BindViewModel getBind() {
        return mBind;
    }
    public void setSetting(SettingViewModel Setting) {
        // Same as setBind, but it uses slot 1 and dirty bit 0x2.
        updateRegistration(1, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public SettingViewModel getSetting() {
        return mSetting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBind((BindViewModel) object, fieldId);
            case 1 :
                return onChangeSetting((SettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBind(BindViewModel Bind, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id returns false and leaves the flags
        // untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSetting(SettingViewModel Setting, int fieldId) {
        // Mirrors onChangeBind for the setting model, marking bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing mDirtyFlags under the lock means that setters running during
        // this pass set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, 0 or null; with a null bind model all four flags stay false, so
        // every row gets the unbind text in colorPrimary.
        java.lang.String bindWeiboText = null;
        java.lang.String mobile = mMobile;
        java.lang.String bindLinkedInText = null;
        java.lang.String bindQQText = null;
        int bindLinkedInColor = 0;
        boolean bindQQBind = false;
        int bindQQColor = 0;
        int bindWeiboColor = 0;
        boolean bindWechatBind = false;
        java.lang.String bindWechatText = null;
        com.bralano.crew.model.BindViewModel bind = mBind;
        com.bralano.crew.model.SettingViewModel setting = mSetting;
        boolean settingReceiveNewMessage = false;
        int bindWechatColor = 0;
        boolean bindLinkedInBind = false;
        boolean bindWeiboBind = false;

        // Mask 0x9 is bind (0x1) plus invalidate (0x8). Example: after only setMobile the flags
        // are 0x4, 0x4 & 0x9 is 0, so the account rows are skipped and no resources are read.
        if ((dirtyFlags & 0x9L) != 0) {
                if (bind != null) {
                        // read bind.bindQQ
                        bindQQBind = bind.isBindQQ();
                        // read bind.bindWechat
                        bindWechatBind = bind.isBindWechat();
                        // read bind.bindLinkedIn
                        bindLinkedInBind = bind.isBindLinkedIn();
                        // read bind.bindWeibo
                        bindWeiboBind = bind.isBindWeibo();
                }
            // Each account's state ORs one pair of bits into the local copy; these bits stay in
            // dirtyFlags and do not change which views are written below.
            if((dirtyFlags & 0x9L) != 0) {
                    if(bindQQBind) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
            }
            if((dirtyFlags & 0x9L) != 0) {
                    if(bindWechatBind) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
            }
            if((dirtyFlags & 0x9L) != 0) {
                    if(bindLinkedInBind) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0x9L) != 0) {
                    if(bindWeiboBind) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
            }


                // read bind.bindQQ ? @string/setting_binded : @string/setting_unbind
            if (bindQQBind) {
                    bindQQText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_binded);
            } else {
                    bindQQText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_unbind);
            }
                // read bind.bindQQ ? @color/textColorHint : @color/colorPrimary
            if (bindQQBind) {
                    // DynamicUtil resolves the colour resource through the root view, giving the
                    // int that setTextColor expects.
                    bindQQColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.textColorHint);
            } else {
                    bindQQColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.colorPrimary);
            }
                // read bind.bindWechat ? @string/setting_binded : @string/setting_unbind
            if (bindWechatBind) {
                    bindWechatText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_binded);
            } else {
                    bindWechatText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_unbind);
            }
                // read bind.bindWechat ? @color/textColorHint : @color/colorPrimary
            if (bindWechatBind) {
                    bindWechatColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.textColorHint);
            } else {
                    bindWechatColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.colorPrimary);
            }
                // read bind.bindLinkedIn ? @string/setting_binded : @string/setting_unbind
            if (bindLinkedInBind) {
                    bindLinkedInText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_binded);
            } else {
                    bindLinkedInText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_unbind);
            }
                // read bind.bindLinkedIn ? @color/textColorHint : @color/colorPrimary
            if (bindLinkedInBind) {
                    bindLinkedInColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.textColorHint);
            } else {
                    bindLinkedInColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.colorPrimary);
            }
                // read bind.bindWeibo ? @string/setting_binded : @string/setting_unbind
            if (bindWeiboBind) {
                    bindWeiboText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_binded);
            } else {
                    bindWeiboText = getRoot().getResources().getString(com.bralano.crew.R.string.setting_unbind);
            }
                // read bind.bindWeibo ? @color/textColorHint : @color/colorPrimary
            if (bindWeiboBind) {
                    bindWeiboColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.textColorHint);
            } else {
                    bindWeiboColor = DynamicUtil.getColorFromResource(getRoot(), com.bralano.crew.R.color.colorPrimary);
            }
        }
        // Mask 0xa is setting (0x2) plus invalidate (0x8); a null setting leaves the switch
        // unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
                if (setting != null) {
                        // read setting.receiveNewMessage
                        settingReceiveNewMessage = setting.isReceiveNewMessage();
                }
        }

        // Mask 0xc is mobile (0x4) plus invalidate (0x8); a mobile that was never set is passed on
        // as null.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mobile);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and colour are written together for each row, so a row never shows a new text
            // with an old colour.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindWechatText);
            this.mboundView4.setTextColor(bindWechatColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bindQQText);
            this.mboundView5.setTextColor(bindQQColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bindWeiboText);
            this.mboundView6.setTextColor(bindWeiboColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bindLinkedInText);
            this.mboundView7.setTextColor(bindLinkedInColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingReceiveNewMessage, settingReceiveNewMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bind
        flag 1 (0x2L): setting
        flag 2 (0x4L): mobile
        flag 3 (0x8L): null
    flag mapping end*/

    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets DataBindingUtil
        // inflate the layout and attach it under root when asked.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
        return (ActivitySettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bralano.crew.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(com.bralano.crew.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's name tag; any other view, including one with no
        // tag, is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivitySettingBinding(bindingComponent, view);
    }
}
