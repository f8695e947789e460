// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView with a message bridge to its page.
// When a page has loaded, the view gives it window.WebViewJavascriptBridge (init(defaultHandler),
// registerHandler(name, fn), callHandler(name, data, cb), send(data, cb); a
// "WebViewJavascriptBridgeReady" event on document). Page messages reach the Java handler
// registered under their name, else the default handler, through the JavaScript interface
// "AndroidBridge"; answers go back through CallBackFunction. send/callHandler from Java wait in a
// queue until the page has loaded. The view keeps its own WebViewClient.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},cbs={},n=0,def=null;"
            + "function id(f){if(!f)return '';var i='js_'+(++n);cbs[i]=f;return i;}"
            + "function s(d){return d==null?null:String(d);}"
            + "window.WebViewJavascriptBridge={init:function(f){def=f;},"
            + "registerHandler:function(name,f){h[name]=f;},"
            + "callHandler:function(name,d,f){AndroidBridge.post(name,s(d),id(f));},"
            + "send:function(d,f){AndroidBridge.post(null,s(d),id(f));},"
            + "_reply:function(i,d){var f=cbs[i];delete cbs[i];if(f)f(d);},"
            + "_receive:function(m){var f=(m.handlerName&&h[m.handlerName])||def;if(!f)return;"
            + "f(m.data,function(r){if(m.callbackId)AndroidBridge.reply(m.callbackId,s(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "document.dispatchEvent(e);})();";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private final List<String> mQueue = new ArrayList<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    private boolean mPageLoaded;
    private int mNextId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageInterface(), "AndroidBridge");
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPageLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                runJs(BRIDGE_JS);
                mPageLoaded = true;
                for (String message : mQueue) {
                    dispatch(message);
                }
                mQueue.clear();
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        mHandlers.put(name, handler);
    }

    /** Sends data to the page's default handler. */
    public void send(String data) {
        callHandler(null, data, null);
    }

    /** Sends data to the page handler registered under name; its answer goes to callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", data);
            if (callback != null) {
                String id = "java_" + (++mNextId);
                mCallbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (mPageLoaded) {
            dispatch(message.toString());
        } else {
            mQueue.add(message.toString());
        }
    }

    private void dispatch(String message) {
        runJs("WebViewJavascriptBridge._receive(" + message + ");");
    }

    private void runJs(String js) {
        js = js.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(js, null);
        } else {
            loadUrl("javascript:" + js);
        }
    }

    /** What the page calls, on the bridge's own thread; the work is moved to the main thread. */
    public class PageInterface {
        @JavascriptInterface
        public void post(final String handlerName, final String data, final String callbackId) {
            mMainHandler.post(() -> {
                BridgeHandler handler = handlerName != null && mHandlers.containsKey(handlerName)
                        ? mHandlers.get(handlerName) : mDefaultHandler;
                handler.handler(data, answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        runJs("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                                + (answer == null ? "null" : JSONObject.quote(answer)) + ");");
                    }
                });
            });
        }

        @JavascriptInterface
        public void reply(final String callbackId, final String data) {
            mMainHandler.post(() -> {
                CallBackFunction callback = mCallbacks.remove(callbackId);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }
}
