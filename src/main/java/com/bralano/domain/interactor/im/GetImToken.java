/*
 * Use case that requests the current user's IM token from the repository as an Observable of
 * UserToken; it takes no parameters.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.im.UserToken;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetImToken extends UseCase<UserToken> {
    private final ImRepository repository;

    @Inject
    public GetImToken(ImRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Needs no setter before it runs, since the repository call takes no arguments.
     */
    @Override
    protected Observable<UserToken> buildUseCaseObservable() {
        return repository.getUserToken();
    }
}
