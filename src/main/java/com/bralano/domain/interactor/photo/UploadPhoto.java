/*
 * Use case that sends an image key to AlbumRepository.uploadPhoto. setParam stores the key.
 * buildUseCaseObservable reads it and returns the repository's Observable<AlbumApiResult>
 * unchanged.
 */
package com.bralano.domain.interactor.photo;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.album.AlbumApiResult;
import com.bralano.domain.repository.AlbumRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Add an uploaded image, given by its key, to the album.
 */
public class UploadPhoto extends UseCase<AlbumApiResult> {
    private final AlbumRepository repository;

    /**
     * Read only when buildUseCaseObservable runs, so setParam must be called first. Without it,
     * uploadPhoto receives null. A later setParam replaces the key for any build after it.
     */
    private String imageKey;

    @Inject
    public UploadPhoto(AlbumRepository repository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setParam(String imageKey) {
        this.imageKey = imageKey;
    }

    @Override
    protected Observable<AlbumApiResult> buildUseCaseObservable() {
        return this.repository.uploadPhoto(imageKey);
    }
}
