/*
 * Use case that asks the IM repository to blacklist one user and passes on the repository's
 * Observable of Void unchanged.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddToBlackList extends UseCase<Void> {
    private final ImRepository repository;
    /**
     * Mutable parameter that stays null until setUserId runs; each call overwrites it.
     */
    private String userId;

    @Inject
    public AddToBlackList(ImRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads userId when called, so setUserId must run first; otherwise null is handed to the
     * repository.
     */
    @Override
    protected Observable<Void> buildUseCaseObservable() {
        return repository.addToBlackList(userId);
    }
}
