/*
 * Gson-mapped user card: each field is filled from the JSON key named in its @SerializedName. One
 * constructor builds an empty card; the other sets only id, nickname and avatar URL. Setters cover
 * the nickname, avatar, age, industries, province, city, like count and like flag. The id, sex,
 * self flag, tags and activity text stay as parsed.
 */
package com.bralano.domain.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * A user card. industry1/2, province and city are display names; sex 1 = male, 2 = female;
 * latest_tags and active_at are display texts.
 */
public class UserInfoEntity {
    @SerializedName("uid")
    private String userId;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("headimgurl")
    private String headerImageUrl;

    /**
     * An int as parsed; a card built by the three-argument constructor holds 0 here, which is
     * neither of the two documented codes.
     */
    @SerializedName("sex")
    private int sex;

    @SerializedName("age")
    private int age;

    @SerializedName("industry1")
    private String industry1;

    @SerializedName("industry2")
    private String industry2;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    @SerializedName("liked_count")
    private int likedCount;

    /**
     * An int as parsed; the class gives no meaning to its values.
     */
    @SerializedName("is_liked")
    private int isLiked;

    @SerializedName("is_self")
    private int isSelf;

    @SerializedName("latest_tags")
    private String latestTags;

    @SerializedName("active_at")
    private String activeAt;

    public UserInfoEntity() {
    }

    /**
     * Leaves sex, age, likedCount, isLiked and isSelf at 0 and the other strings null, so their
     * getters return those defaults.
     */
    public UserInfoEntity(String userId, String nickName, String headerImageUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.headerImageUrl = headerImageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIndustry1() {
        return industry1;
    }

    public void setIndustry1(String industry1) {
        this.industry1 = industry1;
    }

    public String getIndustry2() {
        return industry2;
    }

    public void setIndustry2(String industry2) {
        this.industry2 = industry2;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public int getIsLiked() {
        return isLiked;
    }

    /**
     * Nothing in this class ties this flag to likedCount, so a caller changing one must set the
     * other itself.
     */
    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public String getLatestTags() {
        return latestTags;
    }

    public String getActiveAt() {
        return activeAt;
    }
}
