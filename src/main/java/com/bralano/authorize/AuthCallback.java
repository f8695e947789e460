/*
 * Reports an authorization's success with a response, failure with a message, or cancellation.
 */
package com.bralano.authorize;

public interface AuthCallback {

    void onAuthSuccess(AuthResponse response);

    void onAuthFailed(String message);

    void onAuthCancel();
}
