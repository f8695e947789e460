// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk): the answer the WeChat app sends back,
// carried in the extras of the intent that starts the app's wxapi.WXEntryActivity.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public class BaseResp {
    static final String KEY_ERR_CODE = "_wxapi_resp_errcode";
    static final String KEY_OPEN_ID = "_wxapi_resp_openid";
    static final String KEY_TRANSACTION = "_wxapi_resp_transaction";
    static final String KEY_CODE = "_wxapi_sendauth_resp_token";

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String openId;
    public String transaction;
    /** The authorization code of an auth answer. */
    String code;

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_OPEN_ID, openId);
        bundle.putString(KEY_TRANSACTION, transaction);
        bundle.putString(KEY_CODE, code);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE);
        openId = bundle.getString(KEY_OPEN_ID);
        transaction = bundle.getString(KEY_TRANSACTION);
        code = bundle.getString(KEY_CODE);
    }

    /** True if the bundle holds an answer. */
    public static boolean isResp(Bundle bundle) {
        return bundle != null && bundle.containsKey(KEY_ERR_CODE);
    }
}
