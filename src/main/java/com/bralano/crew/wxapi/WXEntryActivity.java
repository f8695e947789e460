/*
 * Receives WeChat SDK callbacks and turns authorization results into calls on a statically
 * registered AuthCallback. onCreate builds the API object and hands it the launching intent, after
 * which the SDK calls onReq or onResp on this activity; onNewIntent repeats that hand-off for
 * later intents. setCallback must be called before a response arrives, because onResp reads the
 * callback from the shared static field.
 */
package com.bralano.crew.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bralano.authorize.AuthCallback;
import com.bralano.authorize.AuthResponse;
import com.bralano.authorize.AuthType;
import com.bralano.ext.component.logger.Logger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    private IWXAPI mWxApi;

    /**
     * Static so it is reachable from whichever instance the SDK starts, independent of the screen
     * that began login; nothing here clears it after use.
     */
    private static AuthCallback sCallback;

    public static void setCallback(AuthCallback callback) {
        sCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Logger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The same app id string is used both to create the API object and to register the app.
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(),"YOUR_WECHAT_APP_ID",true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        mWxApi.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d(TAG, "onReq transaction:" + baseReq.transaction);
        // Requests are only logged, and the activity closes without replying.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int code = baseResp.errCode;
        Logger.d(TAG,"onResp code:"+code);
        // Reporting and finish() both happen only when a callback is set; with none, the code is
        // just logged and the activity stays open.
        if (sCallback != null) {
            // Cancel is tested first because ERR_USER_CANCEL is also not ERR_OK. Any other non-OK
            // code becomes onAuthFailed with "WeChat Auth Error: " followed by the number.
            if(code == BaseResp.ErrCode.ERR_USER_CANCEL) {
                sCallback.onAuthCancel();
            }else if(code!= BaseResp.ErrCode.ERR_OK){
                sCallback.onAuthFailed("WeChat Auth Error: " + code);
            }else{
                AuthResponse authResponse = new AuthResponse(AuthType.WECHAT);
                authResponse.setOpenId(baseResp.openId);
                authResponse.setCode(parseResponseToken(baseResp));
                sCallback.onAuthSuccess(authResponse);
            }
            this.finish();
        }
    }

    /**
     * Writes the response into a new Bundle and reads the auth token string back from it; the
     * result is null if that key is absent.
     */
    private String parseResponseToken(BaseResp baseResp) {

        Bundle bundle = new Bundle();
        baseResp.toBundle(bundle);
        return bundle.getString("_wxapi_sendauth_resp_token");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // mWxApi is already set here, because onNewIntent is only delivered to an instance whose
        // onCreate has run.
        mWxApi.handleIntent(intent, this);
    }
}
