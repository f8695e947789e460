/*
 * Collects shared spellings for page names, keys for extra values and tab numbers, so every caller
 * uses the same string or int for each.
 */
package com.bralano.crew;

public class SchemePath {
    public static final String PAGE_PRIVATE_CHAT = "privatechat";
    public static final String PAGE_HOME = "home";
    public static final String PAGE_PHOTO = "photo";
    public static final String PAGE_CHAT_ROOM = "chatroom";
    public static final String PAGE_MESSAGE = "message";
    public static final String PAGE_USER = "user";
    public static final String PAGE_RESET = "reset";
    public static final String PAGE_REGISTER = "register";
    public static final String PAGE_MESSAGE_CENTER = "message_center";

    /**
     * Key names for extra values attached to a page, kept apart from the page names themselves.
     */
    public static class Extra {
        public static final String TARGET_ID = "target_id";
        public static final String UID = "uid";
        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String MOBILE = "mobile";
        public static final String SCENE = "scene";
        public static final String TAG = "tag";
        public static final String TAB = "tab";
        public static final String TYPE = "type";
    }

    /**
     * Tab numbers run from 1 to 4 with no constant for 0, so a default int of 0 matches none of
     * them.
     */
    public static final int TAB_SEARCH = 1;
    public static final int TAB_DISCOVERY = 2;
    public static final int TAB_CHATLIST = 3;
    public static final int TAB_HOME = 4;
}
