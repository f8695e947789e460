/*
 * Loads the user's SettingEntity from the user repository. It has no parameters, so each build
 * just returns the repository's getSetting observable.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class GetSetting extends UseCase<SettingEntity> {

  private final UserRepository repository;

  public GetSetting(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<SettingEntity> buildUseCaseObservable() {
    return repository.getSetting();
  }
}
