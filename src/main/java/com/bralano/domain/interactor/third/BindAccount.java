/*
 * Binds an account by passing mobile, password and vcode values to the third-party repository,
 * which emits the resulting Vuser.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.Vuser;
import com.bralano.domain.repository.ThirdPartyRepository;

import rx.Observable;

public class BindAccount extends UseCase<Vuser> {

  private final ThirdPartyRepository thirdPartyRepository;
  private String mobile;
  private String password;
  private String vcode;

  public BindAccount(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.thirdPartyRepository = thirdPartyRepository;
  }

  /**
   * Call this before building the observable. The three strings go unchanged to
   * bindingAccountLite, in the same order.
   */
  public void setParam(String mobile, String password, String vcode) {
    this.mobile = mobile;
    this.password = password;
    this.vcode = vcode;
  }

  @Override
  public Observable<Vuser> buildUseCaseObservable() {
    return thirdPartyRepository.bindingAccountLite(mobile, password, vcode);
  }
}
