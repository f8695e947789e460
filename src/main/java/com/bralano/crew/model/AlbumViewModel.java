/*
 * Wraps an album result for data binding, converting each PhotoInfo into a PhotoViewModel once at
 * construction so the list keeps the result's photo order.
 */
package com.bralano.crew.model;

import android.databinding.BaseObservable;

import com.bralano.domain.model.album.AlbumApiResult;
import com.bralano.domain.model.album.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class AlbumViewModel extends BaseObservable {
    private final AlbumApiResult mAlbumApiResult;

    private List<PhotoViewModel> mPhotoViewModelList;

    public AlbumViewModel(AlbumApiResult albumApiResult) {
        mAlbumApiResult = albumApiResult;

        mPhotoViewModelList = new ArrayList<>();
        // A null result leaves the photo list empty, and getIsMax then throws
        // NullPointerException.
        if (mAlbumApiResult != null) {
            for (PhotoInfo photoInfo : mAlbumApiResult.getPhotoList()) {
                mPhotoViewModelList.add(new PhotoViewModel(photoInfo));
            }
        }
    }

    public String getCover() {
        // Requires at least one photo: returns the first photo's full-screen thumbnail, and an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        return mPhotoViewModelList.get(0).getFullscreenImgUrl();
    }

    public boolean getIsMax() {
        return mAlbumApiResult.getIsMax() == 1;
    }

    public List<PhotoViewModel> getPhotoViewModelList() {
        return mPhotoViewModelList;
    }
}
