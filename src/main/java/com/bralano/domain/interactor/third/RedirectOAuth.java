/*
 * Passes the third-party OAuth redirect data, namely source, code and token fields, to the
 * repository's redirectOAuth, which emits a Vuser. Callers set all six values through setParam
 * before executing.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.Vuser;
import com.bralano.domain.repository.ThirdPartyRepository;

import rx.Observable;

public class RedirectOAuth extends UseCase<Vuser> {

  private final ThirdPartyRepository thirdPartyRepository;
  private String source;
  private String code;
  private String accessToken;
  private String expiresIn;
  private String refreshToken;
  private String openId;

  public RedirectOAuth(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.thirdPartyRepository = thirdPartyRepository;
  }

  /**
   * All six values are plain strings, expiresIn included, and go to redirectOAuth in this same
   * order. Swapping two arguments would still compile, so keep the order aligned.
   */
  public void setParam(String source, String code, String accessToken, String expiresIn, String refreshToken, String openId) {
    this.source = source;
    this.code = code;
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.refreshToken = refreshToken;
    this.openId = openId;
  }

  @Override
  public Observable<Vuser> buildUseCaseObservable() {
    return thirdPartyRepository.redirectOAuth(source, code, accessToken, expiresIn, refreshToken, openId);
  }
}
