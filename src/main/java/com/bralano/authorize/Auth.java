package com.bralano.authorize;

import android.app.Activity;
import android.content.Intent;

/**
 * One sign-in provider. auth starts it for the activity; the outcome reaches the callback, through
 * onActivityResult for providers that answer the activity.
 */
public interface Auth {

    void auth(Activity activity, AuthCallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
