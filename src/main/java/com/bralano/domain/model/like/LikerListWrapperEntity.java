/*
 * Gson model for the users who liked something: the "liker_list" array maps to a list of entries,
 * each holding a nickname and a head image URL string.
 */
package com.bralano.domain.model.like;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LikerListWrapperEntity {

    @SerializedName("liker_list")
    private List<LikerListEntity> likerList;

    public void setLikerList(List<LikerListEntity> liker_list) {
        this.likerList = liker_list;
    }

    public List<LikerListEntity> getLikerList() {
        return likerList;
    }

    /**
     * An entry that lacks "nickname" or "headimgurl" keeps null in that field, because Gson leaves
     * unmatched fields at their defaults.
     */
    public static class LikerListEntity {
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("headimgurl")
        private String headimgurl;

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
