/*
 * Receiver for app-wide events such as login, logout, screen and USB changes, boot and
 * termination.
 */
package com.bralano.uiframework.callback;

import android.content.Context;
import android.content.Intent;

public interface IGlobalEventHandler {
    void onClearData();

    void onCreate(Context context);

    void onEnterBackground();

    void onEnterForeground();

    void onLogin(long uid);

    void onLogout();

    void onLowMemory();

    void onPhoneBoot(Context context, Intent intent);

    void onScreenOff();

    void onScreenOn();

    void onTerminate(Context context);

    void onUSBConnected();

    void onUSBDisconnected();
}
