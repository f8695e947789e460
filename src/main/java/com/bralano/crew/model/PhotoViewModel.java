/*
 * Exposes one PhotoInfo's fields to data binding as read-only getters. It turns the integer cover
 * flag into a boolean and maps two getters to the thumbnail URLs.
 */
package com.bralano.crew.model;

import android.databinding.BaseObservable;

import com.bralano.domain.model.album.PhotoInfo;

public class PhotoViewModel extends BaseObservable {
    private final PhotoInfo mPhotoInfo;

    public PhotoViewModel(PhotoInfo photoInfo) {
        mPhotoInfo = photoInfo;
    }

    public String getId() {
        return mPhotoInfo.getId();
    }

    public String getUid() {
        return mPhotoInfo.getUid();
    }

    public String getImgUrl() {
        return mPhotoInfo.getImgUrl();
    }

    public String getImgKey() {
        return mPhotoInfo.getImgKey();
    }

    public boolean getIsCover() {
        // Only the value 1 marks the cover photo; any other value gives false.
        return mPhotoInfo.getIsCover() == 1;
    }

    public String getCreatedAt() {
        return mPhotoInfo.getCreatedAt();
    }

    public String getFullscreenImgUrl() {
        return mPhotoInfo.getThumbFullscreenImgUrl();
    }

    public String getSmallImgUrl() {
        return mPhotoInfo.getThumbPhotosmallImgUrl();
    }
}
