/*
 * Use case that yields a BootEntity by returning the SystemRepository's checkUpgrade observable
 * unchanged; it takes no input, so nothing must be set before building it.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.repository.SystemRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckUpgrade extends UseCase<BootEntity> {

    private final SystemRepository systemRepository;

    @Inject
    public CheckUpgrade(SystemRepository systemRepository,
                        ThreadExecutor executor,
                        PostExecutionThread postExecutionThread) {
        // The executor and post-execution thread are handed to the UseCase base class; only the
        // repository is kept here.
        super(executor, postExecutionThread);
        this.systemRepository = systemRepository;
    }

    @Override
    public Observable<BootEntity> buildUseCaseObservable() {
        return systemRepository.checkUpgrade();
    }
}
