/*
 * Holds a user's id, fixed at construction, plus a nickname and a header image url. Both of those
 * stay null until set; UserModelDataMapper fills them through the setters.
 */
package com.bralano.crew.model;

/**
 * A user as the user list shows it.
 */
public class UserModel {
    private final String mUserId;
    private String mNickName;
    private String mHeaderImageUrl;

    /**
     * The id is stored exactly as given, with no check, so null is allowed.
     */
    public UserModel(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public String getHeaderImageUrl() {
        return mHeaderImageUrl;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        mHeaderImageUrl = headerImageUrl;
    }
}
