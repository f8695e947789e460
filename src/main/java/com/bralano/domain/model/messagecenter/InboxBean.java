/*
 * Maps one inbox response page: msg_list becomes a list of MessageBean entries. Each message
 * carries text fields plus an optional nested user and place. A missing key leaves the list or a
 * nested object null, so callers check before use.
 */
package com.bralano.domain.model.messagecenter;

import com.bralano.domain.model.lbs.PoiInfoEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of inbox messages, newest first; the last id is the cursor for the next page.
 */
public class InboxBean {
    @SerializedName("msg_list")
    private List<MessageBean> msgList;

    public List<MessageBean> getMsgList() {
        return msgList;
    }

    /**
     * Static nested type, so Gson can create it without an enclosing InboxBean.
     */
    public static class MessageBean {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("content")
        private String content;

        @SerializedName("created_at")
        private String createdAt;

        /**
         * The target URL is stored as plain text; nothing here checks it is present.
         */
        @SerializedName("target_url")
        private String targetUrl;

        /**
         * Both nested objects are read with their own Gson mappings and stay null when a message
         * omits them.
         */
        @SerializedName("user_info")
        private UserInfoEntity userInfo;

        @SerializedName("poi_info")
        private PoiInfoEntity poiInfo;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public PoiInfoEntity getPoiInfo() {
            return poiInfo;
        }
    }
}
