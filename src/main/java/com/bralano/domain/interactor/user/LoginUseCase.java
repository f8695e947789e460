/*
 * Logs in with a mobile number and password through the user repository and emits the resulting
 * Vuser. The credentials come from setParam and are read at build time.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.Vuser;
import com.bralano.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends UseCase<Vuser> {

  private final UserRepository repository;
  private String mobile;
  private String password;

  /**
   * Marked for injection, so LoginUseCase_Factory can construct it from providers.
   */
  @Inject
  public LoginUseCase(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  public void setParam(String mobile, String password) {
    this.mobile = mobile;
    this.password = password;
  }

  @Override
  protected Observable<Vuser> buildUseCaseObservable() {
    return repository.login(mobile, password);
  }
}
