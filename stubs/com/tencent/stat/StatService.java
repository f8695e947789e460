// Stand-in for Tencent MTA (com.tencent.stat): analytics calls that record nothing and send nothing.
package com.tencent.stat;

import android.content.Context;

public class StatService {

    public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        return true;
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
    }
}
