/*
 * Wraps the message repository's clear-new-count call as a use case. A caller first stores a
 * message type with setParam. buildUseCaseObservable then passes that stored type to
 * MessageRepository.clearNewCount and returns the resulting Observable<Void> unchanged.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.MessageRepository;

import javax.inject.Inject;

import rx.Observable;

public class ClearNewCount extends UseCase<Void> {

    private final MessageRepository repository;

    /**
     * Read only when buildUseCaseObservable runs, so setParam must come first. If it never ran,
     * the int default 0 is passed. Callers sharing one instance overwrite each other's value.
     */
    private int type;

    @Inject
    public ClearNewCount(MessageRepository repository,
                         ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setParam(int type){
        this.type = type;
    }

    @Override
    public Observable<Void> buildUseCaseObservable() {
        return repository.clearNewCount(type);
    }
}
