/*
 * Use case that asks the IM repository to take one user off the blacklist and passes on its
 * Observable of Void; the user id must be set first.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class RemoveFromBlackList extends UseCase<Void> {
    private final ImRepository repository;
    /**
     * Null until setUserId is called; each call overwrites the previous id.
     */
    private String userId;

    @Inject
    public RemoveFromBlackList(ImRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads userId when invoked, so setUserId has to run beforehand or null is passed to the
     * repository.
     */
    @Override
    protected Observable<Void> buildUseCaseObservable() {
        return repository.removeFromBlackList(userId);
    }
}
