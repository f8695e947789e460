/*
 * Runs a sign-in screen for a result and turns that result into exactly one callback call. auth
 * stores the callback and starts the screen under a request code made from the type.
 * onActivityResult accepts only that code, drops the stored callback, then reports cancel, failure
 * or success. The three extra keys are what the answering screen writes back; LinkedInAuthActivity
 * puts code or error.
 */
package com.bralano.authorize;

import android.app.Activity;
import android.content.Intent;

import signin.SignInActivity;

/**
 * A provider whose sign-in screen answers the starting activity: LinkedIn through its web page
 * (LinkedInAuthActivity), QQ and Weibo through their sign-in screen. The callback is kept until
 * that answer arrives; other request codes are ignored.
 */
class ActivityAuth implements Auth {

    static final String EXTRA_CODE = "code";
    static final String EXTRA_OPEN_ID = "openid";
    static final String EXTRA_ERROR = "error";

    private final AuthType mType;
    private AuthCallback mCallback;

    ActivityAuth(AuthType type) {
        mType = type;
    }

    /**
     * auth and onActivityResult must compute the same value; for example, a type whose code is 3
     * uses 0xA003.
     */
    private int requestCode() {
        return 0xA000 + mType.getCode();
    }

    @Override
    public void auth(Activity activity, AuthCallback callback) {
        // A second auth call before the answer replaces the callback, so only the latest caller
        // hears back.
        mCallback = callback;
        Intent intent = mType == AuthType.LINKED_IN ? new Intent(activity, LinkedInAuthActivity.class)
                : SignInActivity.intent(activity, mType.getName());
        activity.startActivityForResult(intent, requestCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != requestCode() || mCallback == null) {
            return;
        }
        AuthCallback callback = mCallback;
        // Cleared before calling out, so a repeated result for the same code finds no callback and
        // is ignored.
        mCallback = null;
        String code = data == null ? null : data.getStringExtra(EXTRA_CODE);
        // Missing data or any non-OK result counts as a cancel, even if an error extra was set.
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onAuthCancel();
        } else if (code == null) {
            callback.onAuthFailed(mType.getName() + " Auth Error: " + data.getStringExtra(EXTRA_ERROR));
        } else {
            AuthResponse response = new AuthResponse(mType);
            response.setCode(code);
            response.setOpenId(data.getStringExtra(EXTRA_OPEN_ID));
            callback.onAuthSuccess(response);
        }
    }
}
