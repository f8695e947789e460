// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk). No WeChat app is involved: an auth
// request is answered at once, as the WeChat app would answer a user who agrees, by starting the
// app's <package>.wxapi.WXEntryActivity with the answer (error code 0, an authorization code and an
// openid made here) in the intent extras; handleIntent decodes such extras for onResp.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context mContext;
        private String mAppId;

        Api(Context context, String appId) {
            mContext = context;
            mAppId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            mAppId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = req.transaction;
            resp.openId = "o" + UUID.nameUUIDFromBytes((mAppId + mContext.getPackageName()).getBytes()).toString().replace("-", "");
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putString("_wxapi_sendauth_resp_token", UUID.randomUUID().toString().replace("-", ""));
            Intent intent = new Intent().setClassName(mContext, mContext.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (!BaseResp.isResp(extras)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
