/*
 * Exposes the system repository's boot call as a use case that emits a BootEntity. It takes no
 * parameters, so each build simply returns a fresh repository.boot() observable. The executors are
 * only handed to the base class.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.repository.SystemRepository;

import rx.Observable;

public class Boot extends UseCase<BootEntity> {

  private final SystemRepository repository;

  public Boot(SystemRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<BootEntity> buildUseCaseObservable() {
    return repository.boot();
  }
}
