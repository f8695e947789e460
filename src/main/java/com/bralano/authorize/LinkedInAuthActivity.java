/*
 * Loads the server's LinkedIn authorize page in a web view with a fresh random state and a
 * redirect_uri on the app's own server, then watches navigations for that redirect. Both
 * shouldOverrideUrlLoading and onPageStarted ask handleRedirect, which answers once because it
 * refuses after isFinishing turns true. A waiting dialog shows while other pages load and is
 * dismissed when a page finishes and on destroy.
 */
package com.bralano.authorize;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralano.data.net.MrService;

import java.util.UUID;

/**
 * LinkedIn's web sign-in: shows the authorize page and catches its redirect back to the
 * redirect_uri, whose code (or error) goes back to the caller as this activity's result.
 */
public class LinkedInAuthActivity extends Activity {

    private String mRedirectUri;
    private String mState;
    private ProgressDialog mWaitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_in_auth);
        // handleRedirect matches by prefix, so any redirect must begin with exactly the string
        // sent here.
        mRedirectUri = MrService.baseUrl() + "oauth/linkedin/callback";
        // New on each creation; a redirect that carries a different state is answered as an error.
        mState = UUID.randomUUID().toString();

        mWaitingDialog = new ProgressDialog(this);
        mWaitingDialog.setTitle(R.string.auth_waiting_dialog_title);
        mWaitingDialog.setMessage(getString(R.string.auth_waiting_dialog_message));

        WebView webView = (WebView) findViewById(R.id.linked_in_web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleRedirect(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Checked here too, so a redirect that reaches page start is still caught, and
                // stopLoading then halts it.
                if (handleRedirect(url)) {
                    view.stopLoading();
                } else if (!isFinishing()) {
                    mWaitingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mWaitingDialog.dismiss();
            }
        });
        webView.loadUrl(Uri.parse(MrService.baseUrl() + "oauth/linkedin/authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", mRedirectUri)
                .appendQueryParameter("state", mState)
                .build().toString());
    }

    /**
     * True when url is the redirect back to us; the activity then answers and finishes.
     */
    boolean handleRedirect(String url) {
        if (url == null || !url.startsWith(mRedirectUri) || isFinishing()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter("code");
        Intent data = new Intent();
        // A code counts only with the matching state; for example, a redirect with a code but
        // another state and no error param yields "state mismatch".
        if (code != null && mState.equals(uri.getQueryParameter("state"))) {
            data.putExtra(ActivityAuth.EXTRA_CODE, code);
        } else {
            String error = uri.getQueryParameter("error");
            data.putExtra(ActivityAuth.EXTRA_ERROR, error != null ? error : "state mismatch");
        }
        // RESULT_OK even for errors, because ActivityAuth tells them apart by the code extra;
        // leaving by back gives no OK result, which ActivityAuth reports as a cancel.
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissed here as well, so a dialog still showing does not outlive the window.
        mWaitingDialog.dismiss();
        super.onDestroy();
    }
}
