/*
 * Logs the current user out through the user repository. It takes no parameters, so each build
 * returns the repository's logout observable unchanged.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LogoutUseCase extends UseCase<Void> {

  private final UserRepository repository;

  @Inject
  public LogoutUseCase(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.logout();
  }
}
