/*
 * Resets a password by forwarding mobile, the new password, its repetition and a verification code
 * to the user repository. The four values come from setParam and are read at build time.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class ResetPassword extends UseCase<Void> {

  private final UserRepository repository;
  private String mobile;
  private String password;
  private String rePassword;
  private String verifyCode;

  public ResetPassword(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Nothing here compares password with rePassword; both are forwarded exactly as given, along
   * with the mobile number and code.
   */
  public void setParam(String mobile, String password, String rePassword, String verifyCode) {
    this.mobile = mobile;
    this.password = password;
    this.rePassword = rePassword;
    this.verifyCode = verifyCode;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.resetPassword(mobile, password, rePassword, verifyCode);
  }
}
