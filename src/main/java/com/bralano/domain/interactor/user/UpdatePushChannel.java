/*
 * Registers a push channel id with the user repository. The id is set through setParam and
 * forwarded each time the observable is built.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class UpdatePushChannel extends UseCase<Void> {

  private final UserRepository repository;
  private String channelId;

  @Inject
  public UpdatePushChannel(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * An unset id reaches the repository as null; once set, it is sent again on every later build
   * until it is replaced.
   */
  public void setParam(String channelId) {
    this.channelId = channelId;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.updatePushChannel(channelId);
  }
}
