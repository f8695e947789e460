/*
 * Gson model of two unread counters, likes and system notices; a missing key leaves its count at
 * 0.
 */
package com.bralano.domain.model.messagecenter;

import com.google.gson.annotations.SerializedName;

public class NewMessageCountEntity {
    @SerializedName("new_like")
    private int newLikeCount;
    /**
     * The Java name newMessageCount reads the "new_sys_notice" key, so this annotation must stay
     * when either name changes.
     */
    @SerializedName("new_sys_notice")
    private int newMessageCount;

    public void setNewLikeCount(int newLikeCount) {
        this.newLikeCount = newLikeCount;
    }

    public void setNewMessageCount(int newMessageCount) {
        this.newMessageCount = newMessageCount;
    }

    public int getNewLikeCount() {
        return newLikeCount;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }
}
