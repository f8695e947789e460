/*
 * Source of app-wide events, with a general shout carrying an arbitrary key.
 */
package com.bralano.uiframework.callback;

import android.content.Context;

public interface IGlobalEventNotifier {

    void create(Context context);

    void login(long uid);

    void logout();

    void enterForeground();

    void enterBackground();

    void lowMemory();

    void terminate(Context context);

    void clearData();

    /**
     * The key is an arbitrary Object; how it is matched is up to the implementation.
     */
    void shout(Object key);
}
