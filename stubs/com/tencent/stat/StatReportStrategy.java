// Stand-in for Tencent MTA (com.tencent.stat): when reports would be sent (nothing is sent).
package com.tencent.stat;

public enum StatReportStrategy {
    APP_LAUNCH
}
