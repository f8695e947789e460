/*
 * Loads the profile-editing choices (ProfileConfig) from the user repository. It takes no
 * parameters, so every build forwards straight to getProfileConfig and adds nothing else.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class GetProfileConfig extends UseCase<ProfileConfig> {

  private final UserRepository repository;

  public GetProfileConfig(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<ProfileConfig> buildUseCaseObservable() {
    return repository.getProfileConfig();
  }
}
