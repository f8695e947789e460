package com.bralano.domain.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's album; is_max 1 means the album is full.
 */
public class AlbumApiResult {
    @SerializedName("photo_list")
    private List<PhotoInfo> photoList;

    @SerializedName("is_max")
    private int isMax;

    public List<PhotoInfo> getPhotoList() {
        return photoList;
    }

    public int getIsMax() {
        return isMax;
    }
}
