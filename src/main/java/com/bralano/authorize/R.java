package com.bralano.authorize;

public final class R {
    public static final class id {
        public static final int linked_in_web_view = 0x7f0d00d0;
    }

    public static final class layout {
        public static final int activity_linked_in_auth = 0x7f04001f;
    }

    public static final class string {
        public static final int app_name = 0x7f0600a9;
        public static final int auth_waiting_dialog_message = 0x7f0600ab;
        public static final int auth_waiting_dialog_title = 0x7f0600ac;
    }
}
