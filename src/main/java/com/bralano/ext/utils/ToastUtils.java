/*
 * Posts each short toast to a Handler bound to the main looper, so the calling thread never
 * touches the Toast itself.
 */
package com.bralano.ext.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread from any thread.
 */
public class ToastUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(Context context, CharSequence text) {
        // Resolved before posting, so the queued lambda holds the application context rather than
        // the caller's.
        final Context appContext = context.getApplicationContext();
        sMainHandler.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
    }

    public static void show(Context context, int resId) {
        show(context, context.getText(resId));
    }
}
