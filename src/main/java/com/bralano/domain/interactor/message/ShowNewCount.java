/*
 * Wraps MessageRepository.showNewCount as a use case with no parameters. buildUseCaseObservable
 * returns the repository's Observable<NewMessageCountEntity> directly, so, unlike ClearNewCount
 * and GetInbox, there is nothing to set before building it.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.repository.MessageRepository;

import javax.inject.Inject;

import rx.Observable;

public class ShowNewCount extends UseCase<NewMessageCountEntity> {

    private final MessageRepository repository;

    @Inject
    public ShowNewCount(MessageRepository repository,
                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<NewMessageCountEntity> buildUseCaseObservable() {
        // Each build asks the repository afresh. No result is cached in this class.
        return repository.showNewCount();
    }
}
