package com.bralano.authorize;

import android.app.Activity;
import android.content.Intent;

/**
 * One auth per AuthType, kept for the life of the process, so the auth asked again in
 * onActivityResult is the one that was started. NULL gets an auth that does nothing.
 */
public class AuthFactory {

    private static final Auth NULL_AUTH = new Auth() {
        @Override
        public void auth(Activity activity, AuthCallback callback) {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    };
    private static final Auth WECHAT_AUTH = new WeChatAuth();
    private static final Auth QQ_AUTH = new ActivityAuth(AuthType.QQ);
    private static final Auth WEIBO_AUTH = new ActivityAuth(AuthType.WEIBO);
    private static final Auth LINKED_IN_AUTH = new ActivityAuth(AuthType.LINKED_IN);

    public static Auth getAuth(AuthType type) {
        switch (type) {
            case WECHAT:
                return WECHAT_AUTH;
            case QQ:
                return QQ_AUTH;
            case WEIBO:
                return WEIBO_AUTH;
            case LINKED_IN:
                return LINKED_IN_AUTH;
            default:
                return NULL_AUTH;
        }
    }
}
