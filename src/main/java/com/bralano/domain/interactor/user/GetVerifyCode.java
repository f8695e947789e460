/*
 * Requests an SMS verification code by passing mobile, captcha, scene and sessionId to the user
 * repository in one call. The first three are set together by setParam. The session id has its own
 * setter, so it can be filled in later, once a captcha has been shown, without touching the
 * others.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

/**
 * Asks for an SMS code for a scene. sessionId is the "name=value" captcha cookie, or null until
 * a captcha was shown.
 */
public class GetVerifyCode extends UseCase<VerifyCode> {

  private final UserRepository repository;
  private String mobile;
  private String captcha;
  private String scene;
  private String sessionId;

  public GetVerifyCode(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Leaves sessionId as it was, so a cookie set earlier is still sent on the next request.
   */
  public void setParam(String mobile, String captcha, String scene) {
    this.mobile = mobile;
    this.captcha = captcha;
    this.scene = scene;
  }

  /**
   * Nothing clears this field, so once set it is sent with every later build of this instance.
   */
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  protected Observable<VerifyCode> buildUseCaseObservable() {
    return repository.sendVerifyCode(mobile, captcha, scene, sessionId);
  }
}
