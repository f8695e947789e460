/*
 * Gson model for a paged list of nearby users: a page number, a group id, a tag user count, and a
 * list of entries that each pair a UserInfoEntity with a PoiInfoEntity place record.
 * @SerializedName maps each field to its snake_case JSON key, so renaming a Java field keeps
 * parsing intact, but changing an annotation string breaks it. Nothing initializes the list, so it
 * stays null when the response lacks "user_list".
 */
package com.bralano.domain.model.lbs;

import com.google.gson.annotations.SerializedName;
import com.bralano.domain.model.user.UserInfoEntity;

import java.util.List;

public class AroundPeopleEntity {
    @SerializedName("page")
    private int page;

    /**
     * im_group_id : 1390af1df267d
     * tag_user_count : 68
     */

    @SerializedName("im_group_id")
    private String imGroupId;

    @SerializedName("tag_user_count")
    private int tagUserCount;

    @SerializedName("user_list")
    private List<UserListEntity> userList;

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public int getTagUserCount() {
        return tagUserCount;
    }

    public void setTagUserCount(int tagUserCount) {
        this.tagUserCount = tagUserCount;
    }

    public void setUserList(List<UserListEntity> userList) {
        this.userList = userList;
    }

    public List<UserListEntity> getUserList() {
        return userList;
    }

    /**
     * One row of the list. Either object stays null if its JSON key is missing, because Gson
     * leaves unmatched fields at their defaults.
     */
    public static class UserListEntity {
        @SerializedName("user_info")
        private UserInfoEntity userInfo;

        /**
         * name : 厚德广场(厚德楼)
         * backgroud :
         * latitude : 39.899915
         * longitude : 116.444159
         * address : 北京市朝阳区厚德嘉园厚德广场(厚德楼)
         * is_poi : 1
         * distance : 8.5公里
         */

        @SerializedName("poi_info")
        private PoiInfoEntity poiInfo;

        public void setUserInfo(UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }

        public void setPoiInfo(PoiInfoEntity poiInfo) {
            this.poiInfo = poiInfo;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public PoiInfoEntity getPoiInfo() {
            return poiInfo;
        }
    }
}
