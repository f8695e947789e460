/*
 * Hosts a web page inside a JavaScript bridge view. It loads the url extra with a VUSER header,
 * registers handlers that scripts can call and sends a sample user to the page. Back presses step
 * through web history before leaving. File chooser requests from the page open an image picker,
 * and the two callback fields hold the page's pending request until onActivityResult answers it
 * and clears them.
 */
package com.bralano.crew.view.business;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityWebBinding;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends MrActivity implements View.OnClickListener {
	private static final String TAG = "WebActivity";

	/**
	 * Single-Uri callback for the openFileChooser path; it is set there and cleared once
	 * onActivityResult delivers a result.
	 */
	private ValueCallback<Uri> mUploadMessage;
	/**
	 * Array callback for the onShowFileChooser path, handled the same way.
	 */
	private ValueCallback<Uri[]> mFilePathCallback;
	private static final int REQUEST_CODE_FILE_CHOOSER = 0;
	private ActivityWebBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_web);

		provideToolbar();
		mToolbarHelper.enableBack(this);

		// The URL is read straight from the extra, while the title goes through getParam and is
		// applied only when it is non-empty.
		String url = getIntent().getStringExtra("url");
		String title = getParam("title");
		if (StringUtils.isNotEmpty(title)) {
			setTitle(title);
		}

		initWebView(url);
	}

	private void initWebView(String url) {
		// 默认的handler，支持接受来自JavaScript调用，和随时调用JavaScript。
		mBinding.webView.setDefaultHandler(new DefaultHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				function.onCallBack("DefaultHandler response data: " + data);
			}
		});

		// The three openFileChooser overloads carry no @Override; all of them funnel into the
		// one-argument form, which stores the callback and opens the picker.
		mBinding.webView.setWebChromeClient(new WebChromeClient() {

			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
				openFileChooser(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
				openFileChooser(uploadMsg);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				mUploadMessage = uploadMsg;
				pickFile();
			}

			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
				mFilePathCallback = filePathCallback;
				pickFile();
				// Returning true tells the WebView that this activity will answer the callback,
				// which onActivityResult does.
				return true;
			}
		});

		mBinding.webView.loadUrl(url, interceptHeader());

		// 注册一个名为submitFromWeb的handler，js可以调用此handler
		mBinding.webView.registerHandler("submitFromWeb", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				Log.i(TAG, "handler = submitFromWeb, data from web = " + data);
				function.onCallBack("submitFromWeb exe, response data 中文 from Java");
			}
		});

		// 注册一个名为exitWebView的handler，js可以调用此handler，退出webview
		mBinding.webView.registerHandler("exitWebView", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				Log.i(TAG, "handler = submitFromWeb, data from web = " + data);
				function.onCallBack("submitFromWeb exe, response data 中文 from Java");
				finish();
			}
		});

		// 让js调用一个名为functionInJs传了name和地址的方法
		User user = new User();
		Location location = new Location();
		location.address = "Sample Campus";
		user.location = location;
		user.name = "Alex Sample";
		mBinding.webView.callHandler("functionInJs", new Gson().toJson(user), new CallBackFunction() {
			@Override
			public void onCallBack(String data) {

			}

		});

		mBinding.webView.send("hello");
	}

	@NonNull
	private Map<String, String> interceptHeader() {
		Map<String, String> header = new HashMap<>();
		header.put("VUSER", getUserSystem().getVuser());
		return header;
	}

	@Override
	public void onBackPressed() {
		if (mBinding.webView.canGoBack()) {
			mBinding.webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handle the back button
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mBinding.webView.canGoBack()) {
			mBinding.webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens a picker limited to images; the request code sends the answer to onActivityResult.
	 */
	public void pickFile() {
		Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
		chooserIntent.setType("image/*");
		startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// A cancel or an empty reply gives null. Whichever callback is pending gets either null or
		// a one-element array, and is then cleared so the next chooser request starts fresh.
		if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
			Uri result = intent == null || resultCode != RESULT_OK ? null :
					intent.getData();
			if (null != mUploadMessage) {
				mUploadMessage.onReceiveValue(result);
				mUploadMessage = null;
			}
			if (null != mFilePathCallback) {
				mFilePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
				mFilePathCallback = null;
			}
		}
	}

	/**
	 * Plain field holders whose field names become the JSON keys when Gson serialises them.
	 */
	static class Location {
		String address;
	}

	static class User {
		Location location;
		String name;
	}

	@Override
	public void onClick(View v) {

		// 调用js中的函数，调用前需要保证可以执行js
		mBinding.webView.callHandler("functionInJs", "data from Java", new CallBackFunction() {
			@Override
			public void onCallBack(String data) {
				Logger.d(TAG,"response data from js " + data);
			}

		});
	}
}
