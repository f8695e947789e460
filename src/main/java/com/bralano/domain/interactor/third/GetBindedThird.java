/*
 * Emits the BindEntity that the third-party repository's hasBindedThird call returns. The use case
 * takes no parameters, so it needs no setup before executing.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.thirdparty.BindEntity;
import com.bralano.domain.repository.ThirdPartyRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetBindedThird extends UseCase<BindEntity> {

  private final ThirdPartyRepository thirdPartyRepository;

  @Inject
  public GetBindedThird(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.thirdPartyRepository = thirdPartyRepository;
  }

  @Override
  public Observable<BindEntity> buildUseCaseObservable() {
    // hasBindedThird is called again each time the observable is built.
    return thirdPartyRepository.hasBindedThird();
  }
}
