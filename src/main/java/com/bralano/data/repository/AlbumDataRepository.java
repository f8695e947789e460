/*
 * Implements the album operations of AlbumRepository by calling the injected AlbumApi and passing
 * each response stream through RepositoryUtils.extractData, which turns a zero status code into
 * the typed payload and anything else into an error. Field injection sets the API reference after
 * the empty constructor runs, so every method needs that injection first.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.AlbumApi;
import com.bralano.domain.model.album.AlbumApiResult;
import com.bralano.domain.repository.AlbumRepository;

import javax.inject.Inject;

import rx.Observable;

public class AlbumDataRepository implements AlbumRepository {

    @Inject
    protected AlbumApi mAlbumApi;

    @Inject
    public AlbumDataRepository() {
    }

    @Override
    public Observable<AlbumApiResult> listPhoto(String uid) {
        return RepositoryUtils.extractData(mAlbumApi.listPhoto(uid), AlbumApiResult.class);
    }

    @Override
    public Observable<AlbumApiResult> uploadPhoto(String imageKey) {
        return RepositoryUtils.extractData(mAlbumApi.uploadPhoto(imageKey), AlbumApiResult.class);
    }

    @Override
    public Observable<Void> removePhoto(String photoId) {
        // The payload is mapped to Void, so subscribers learn only whether the call succeeded or
        // failed.
        return RepositoryUtils.extractData(mAlbumApi.removePhoto(photoId), Void.class);
    }

    @Override
    public Observable<Void> setAvatar(String photoId) {
        return RepositoryUtils.extractData(mAlbumApi.setAvatar(photoId), Void.class);
    }
}
