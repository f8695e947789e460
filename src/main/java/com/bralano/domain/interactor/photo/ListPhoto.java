/*
 * Lists the photos of an album as a use case. setParam stores a uid. buildUseCaseObservable passes
 * that uid to AlbumRepository.listPhoto and returns the resulting Observable<AlbumApiResult>
 * without changing it.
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
 * List the photos of a user's album.
 */
public class ListPhoto extends UseCase<AlbumApiResult> {
    private final AlbumRepository repository;

    /**
     * Read at build time rather than when setParam runs. If setParam was never called, listPhoto
     * receives null.
     */
    private String uid;

    @Inject
    public ListPhoto(AlbumRepository repository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setParam(String uid) {
        this.uid = uid;
    }

    @Override
    protected Observable<AlbumApiResult> buildUseCaseObservable() {
        return this.repository.listPhoto(this.uid);
    }
}
