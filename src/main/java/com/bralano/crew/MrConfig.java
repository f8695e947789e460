/*
 * Keeps two settings in memory: a flag for receiving new messages and an IM token. The constructor
 * loads both once from the "crew" config store. Each setter writes through to the store only when
 * the value actually changes, so the getters read the cached fields and never touch the store.
 */
package com.bralano.crew;

import com.bralano.ext.component.cache.sp.ConfigManager;
import com.bralano.ext.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MrConfig {

    private static final String KEY_RECEIVE_NEW_MESSAGE = "uid";
    private static final String KEY_IM_TOKEN = "im_token";

    private boolean mReceiveNewMessage = false;
    private String mImToken = "";

    @Inject
    public MrConfig() {
        // Nothing stored yet means the flag starts as false and the token as an empty string.
        mReceiveNewMessage = ConfigManager.getBoolean(KEY_RECEIVE_NEW_MESSAGE, false, "crew");
        mImToken = ConfigManager.getString(KEY_IM_TOKEN, "", "crew");
    }

    public void setReceiveNewMessage(boolean receive) {
        // An unchanged value causes no store write, so calling this repeatedly with the same flag
        // costs nothing.
        if (receive != mReceiveNewMessage) {
            ConfigManager.putBoolean(KEY_RECEIVE_NEW_MESSAGE, receive, "crew");
            mReceiveNewMessage = receive;
        }
    }

    public boolean isReceiveNewMessage() {
        return mReceiveNewMessage;
    }

    public String getImToken() {
        return mImToken;
    }

    public void setImToken(String imToken) {
        if (!StringUtils.equal(mImToken, imToken)) {
            mImToken = imToken;
            ConfigManager.putString(KEY_IM_TOKEN, mImToken, "crew");
        }
    }
}
