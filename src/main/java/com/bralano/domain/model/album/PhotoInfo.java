/*
 * Gson maps the album photo JSON keys onto these fields, and getters expose them read-only. A
 * missing key leaves a string field null and isCover at 0.
 */
package com.bralano.domain.model.album;

import com.google.gson.annotations.SerializedName;

/**
 * is_cover 1 marks the cover (avatar) photo.
 */
public class PhotoInfo {
    /**
     * The id is kept as a string, matching the String photoId that SetAvatar sends.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("uid")
    private String uid;

    @SerializedName("img_url")
    private String imgUrl;

    @SerializedName("img_key")
    private String imgKey;

    @SerializedName("is_cover")
    private int isCover;

    /**
     * The created_at value is kept as raw text; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("thumb_fullscreen_img_url")
    private String thumbFullscreenImgUrl;

    @SerializedName("thumb_photosmall_img_url")
    private String thumbPhotosmallImgUrl;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgKey() {
        return imgKey;
    }

    public int getIsCover() {
        return isCover;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getThumbFullscreenImgUrl() {
        return thumbFullscreenImgUrl;
    }

    public String getThumbPhotosmallImgUrl() {
        return thumbPhotosmallImgUrl;
    }
}
