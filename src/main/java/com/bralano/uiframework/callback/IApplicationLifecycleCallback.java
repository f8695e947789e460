/*
 * Lets callers register and unregister listeners for the application entering foreground or
 * background.
 */
package com.bralano.uiframework.callback;

import android.app.Application;

/**
 * 应用生命周期回调
 */
public interface IApplicationLifecycleCallback {

    /**
     * Each callback receives the Application whose visibility changed.
     */
    interface ApplicationCallbacks {
        void onApplicationEnterForeground(Application application);
        void onApplicationEnterBackground(Application application);
    }

    void registerApplicationCallbacks(ApplicationCallbacks callbacks);

    void unregisterApplicationCallbacks(ApplicationCallbacks callbacks);
}
