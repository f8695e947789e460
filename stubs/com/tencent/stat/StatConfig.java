// Stand-in for Tencent MTA (com.tencent.stat): the settings are kept; no network.
package com.tencent.stat;

public class StatConfig {
    private static boolean sDebugEnable;
    private static boolean sAutoExceptionCaught;
    private static StatReportStrategy sStrategy = StatReportStrategy.APP_LAUNCH;

    public static void setDebugEnable(boolean enable) {
        sDebugEnable = enable;
    }

    public static void setAutoExceptionCaught(boolean caught) {
        sAutoExceptionCaught = caught;
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
        sStrategy = strategy;
    }
}
