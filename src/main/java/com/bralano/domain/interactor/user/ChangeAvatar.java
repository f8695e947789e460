/*
 * Sends a new avatar value to the user repository. The value comes from setParam and is read each
 * time the observable is built.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class ChangeAvatar extends UseCase<Void> {

  private final UserRepository repository;
  private String avatar;

  public ChangeAvatar(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * The avatar is only stored here. If it is never set, null is forwarded, and the value stays for
   * later builds until it is replaced.
   */
  public void setParam(String avatar) {
    this.avatar = avatar;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.changeAvatar(avatar);
  }
}
