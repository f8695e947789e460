/*
 * Holds the signed-in account's id, vuser, mobile number, token and third-party bind flags, and
 * mirrors all but the token into the "account" store through ConfigManager. The string fields load
 * lazily: when a field is empty, its getter reads the stored value and passes it to the setter,
 * which caches it. Setters write through only when the value changes, so repeated sets cost no
 * store writes. The bind flags are read once when the object is built, and the token lives only in
 * memory.
 */
package com.bralano.crew.usersystem;

import com.bralano.data.net.MrService;
import com.bralano.ext.component.cache.sp.ConfigManager;
import com.bralano.ext.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserSystem {

    /**
     * Keys inside the "account" store; renaming one leaves the values already saved under the old
     * key unread.
     */
    private static final String KEY_USER_ID = "uid";
    private static final String KEY_VUSER = "vuser";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_BIND_QQ = "bind_qq";
    private static final String KEY_BIND_WECHAT = "bind_wechat";
    private static final String KEY_BIND_LINKED_IN = "bind_linked_in";
    private static final String KEY_BIND_WEIBO = "bind_weibo";

    private String mUserId;
    private String mVuser;
    private String mMobileNumber;
    private String mToken;
    private boolean mIsBindQQ = ConfigManager.getBoolean(KEY_BIND_QQ, false, "account");
    ;
    private boolean mIsBindWechat = ConfigManager.getBoolean(KEY_BIND_WECHAT, false, "account");
    ;
    private boolean mIsBindLinkedIn = ConfigManager.getBoolean(KEY_BIND_LINKED_IN, false, "account");
    ;
    private boolean mIsBindWeibo = ConfigManager.getBoolean(KEY_BIND_WEIBO, false, "account");
    ;

    @Inject
    public UserSystem() {
    }

    public void setUserId(String id) {
        if (!StringUtils.equal(id, mUserId)) {
            ConfigManager.putString(KEY_USER_ID, id, "account");
            mUserId = id;
        }
    }

    public String getUserId() {
        // When the store holds no id either, the empty default goes to setUserId, so the cache
        // stays empty and the next call reads the store again.
        if (StringUtils.isEmpty(mUserId)) {
            String userId = ConfigManager.getString(KEY_USER_ID, "", "account");
            setUserId(userId);
        }

        return mUserId;
    }

    public String getVuser() {
        if (StringUtils.isEmpty(mVuser)) {
            String vuser = ConfigManager.getString(KEY_VUSER, "", "account");
            setVuser(vuser);
        }

        return mVuser;
    }

    public void setVuser(String vuser) {
        if (!StringUtils.equal(vuser, mVuser)) {
            mVuser = vuser;

            // The network layer's static vuser is updated only on a change, and a vuser loaded
            // lazily through getVuser reaches it by this same path.
            MrService.vuser = mVuser;

            ConfigManager.putString(KEY_VUSER, vuser, "account");
        }
    }

    public String getMobileNumber() {
        if (StringUtils.isEmpty(mMobileNumber)) {
            String mobile = ConfigManager.getString(KEY_MOBILE, "", "account");
            setMobileNumber(mobile);
        }

        return mMobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        if (!StringUtils.equal(mobileNumber, mMobileNumber)) {
            mMobileNumber = mobileNumber;

            ConfigManager.putString(KEY_MOBILE, mMobileNumber, "account");
        }
    }


    /**
     * The token is not persisted, so it is gone when the process ends and must be set again after
     * each start.
     */
    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public boolean isBindQQ() {
        return mIsBindQQ;
    }

    public void setBindQQ(boolean bindQQ) {

        if (mIsBindQQ != bindQQ) {
            mIsBindQQ = bindQQ;
            ConfigManager.putBoolean(KEY_BIND_QQ, mIsBindQQ, "account");
        }
    }

    public boolean isBindWechat() {
        return mIsBindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        if (mIsBindWechat != bindWechat) {
            mIsBindWechat = bindWechat;
            ConfigManager.putBoolean(KEY_BIND_WECHAT, mIsBindWechat, "account");
        }
    }

    public boolean isBindLinkedIn() {
        return mIsBindLinkedIn;
    }

    public void setBindLinkedIn(boolean bindLinkedIn) {
        if (mIsBindLinkedIn != bindLinkedIn) {
            mIsBindLinkedIn = bindLinkedIn;
            ConfigManager.putBoolean(KEY_BIND_LINKED_IN, mIsBindLinkedIn, "account");
        }
    }

    public boolean isBindWeibo() {
        return mIsBindWeibo;
    }

    public void setBindWeibo(boolean bindWeibo) {
        if (mIsBindWeibo != bindWeibo) {
            mIsBindWeibo = bindWeibo;
            ConfigManager.putBoolean(KEY_BIND_WEIBO, mIsBindWeibo, "account");
        }
    }
}
