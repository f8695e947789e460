/*
 * Like state and like count are copied from the user entity once and then kept locally. The other
 * user getters read the entity live. The address line is built once from the poi at construction.
 */
package com.bralano.crew.model;

import android.databinding.BaseObservable;

import com.bralano.domain.model.lbs.PoiInfoEntity;
import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.ext.utils.StringUtils;

/**
 * A user with the place they were last seen: a search result row, a like message or a group
 * member. toggleLike changes the like state and count at once and tells the bound rows.
 */
public class UserPoiViewModel extends BaseObservable {
    private final UserInfoEntity mUser;
    private final String mAddress;
    private boolean mIsLiked;
    private int mLikedCount;

    public UserPoiViewModel(UserInfoEntity user, PoiInfoEntity poi) {
        mUser = user;
        // Liked only when the server flag is exactly 1. Any other value counts as not liked.
        mIsLiked = user.getIsLiked() == 1;
        mLikedCount = user.getLikedCount();
        String address = poi == null ? null : poi.getAddress();
        String distance = poi == null ? null : poi.getDistance();
        // Address and distance are joined with a space when both are non-empty. If distance is
        // empty, the address is used as is, which may be null; if only the address is empty, the
        // distance is used. Example: "Park Rd" and "200m" give "Park Rd 200m", and a null poi
        // gives null.
        mAddress = StringUtils.isEmpty(distance) ? address
                : StringUtils.isEmpty(address) ? distance : address + " " + distance;
    }

    public UserPoiViewModel(InboxBean.MessageBean message) {
        // The message must carry user info. A null user makes the delegated constructor throw
        // NullPointerException on getIsLiked.
        this(message.getUserInfo(), message.getPoiInfo());
    }

    public String getUserId() {
        return mUser.getUserId();
    }

    public String getNickName() {
        return mUser.getNickName();
    }

    public String getHeaderImageUrl() {
        return mUser.getHeaderImageUrl();
    }

    public String getLatestTags() {
        return mUser.getLatestTags();
    }

    public String getAddress() {
        return mAddress;
    }

    public String getActiveAt() {
        return mUser.getActiveAt();
    }

    /**
     * Sex 1 reads as male. Every other value, unset included, reads as not male.
     */
    public boolean isMale() {
        return mUser.getSex() == 1;
    }

    public boolean getIsLiked() {
        return mIsLiked;
    }

    public String getLikedCount() {
        return String.valueOf(mLikedCount);
    }

    /**
     * The count moves with the flag: a count of 3, not liked, becomes 4 and liked, and a second
     * toggle restores 3. notifyChange refreshes every bound property, not only these two.
     */
    public void toggleLike() {
        mIsLiked = !mIsLiked;
        mLikedCount += mIsLiked ? 1 : -1;
        notifyChange();
    }
}
