package com.bralano.domain.repository;

import com.bralano.domain.model.album.AlbumApiResult;

import rx.Observable;

/**
 * setAvatar and removePhoto emit Void, so callers only see completion or error.
 */
public interface AlbumRepository {
    /**
     * 相册列表
     * @param userId 用户ID
     * @return AlbumApiResult
     */
    Observable<AlbumApiResult> listPhoto(String userId);

    /**
     * 设置头像
     * @param photoId 图片
     */
    Observable<Void> setAvatar(String photoId);

    /**
     * 删除图片
     * @param photoId 图片
     */
    Observable<Void> removePhoto(String photoId);

    /**
     * 上传图片
     * @param imageKey 图片
     * @return AlbumApiResult
     */
    Observable<AlbumApiResult> uploadPhoto(String imageKey);

}
