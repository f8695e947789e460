/*
 * Registers an account with a mobile number, password and verification code, and emits the
 * resulting Vuser from the user repository. All three values come from one setParam call before
 * the build.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.Vuser;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class RegisterUseCase extends UseCase<Vuser> {

  private final UserRepository repository;
  private String mobile;
  private String password;
  private String verifyCode;

  public RegisterUseCase(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * The three values replace any earlier ones together. Nothing is checked here, so empty or null
   * strings reach the repository unchanged.
   */
  public void setParam(String mobile, String password, String verifyCode) {
    this.mobile = mobile;
    this.password = password;
    this.verifyCode = verifyCode;
  }

  @Override
  protected Observable<Vuser> buildUseCaseObservable() {
    return repository.register(mobile, password, verifyCode);
  }
}
