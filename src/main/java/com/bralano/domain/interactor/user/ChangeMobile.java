/*
 * Sends a new mobile number, together with the verification code received for it, to the user
 * repository. Both values come from one setParam call.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class ChangeMobile extends UseCase<Void> {

  private final UserRepository repository;
  private String mobile;
  private String verifyCode;

  public ChangeMobile(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Both values are set together, so the number and its code always come from the same call; they
   * stay until the next call replaces them.
   */
  public void setParam(String mobile, String verifyCode) {
    this.mobile = mobile;
    this.verifyCode = verifyCode;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.changeMobile(mobile, verifyCode);
  }
}
