/*
 * Use case that asks the IM repository whether one user is blacklisted and passes on its
 * Observable of UserBlackList.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.im.UserBlackList;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckInBlackList extends UseCase<UserBlackList> {
    private final ImRepository repository;
    /**
     * Starts null and is replaced on each setUserId call, so the request always uses the most
     * recently set value.
     */
    private String userId;

    @Inject
    public CheckInBlackList(ImRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reads userId at call time, so setUserId must run first; if it was never invoked, null
     * reaches the repository.
     */
    @Override
    protected Observable<UserBlackList> buildUseCaseObservable() {
        return repository.isInBlackList(userId);
    }
}
