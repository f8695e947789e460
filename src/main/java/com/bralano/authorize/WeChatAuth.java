package com.bralano.authorize;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Asks WeChat for an authorization code. WeChat answers the app's WXEntryActivity, which holds
 * the callback (set by the caller), so nothing comes through onActivityResult.
 */
class WeChatAuth implements Auth {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        if (!api.sendReq(req)) {
            callback.onAuthFailed("WeChat Auth Error: request not sent");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
