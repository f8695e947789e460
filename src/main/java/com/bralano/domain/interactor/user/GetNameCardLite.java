/*
 * Fetches a NameCard for a uid through the repository's lite variant. It takes the same single
 * parameter as GetNameCard but calls a different repository method.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class GetNameCardLite extends UseCase<NameCard> {

  private final UserRepository repository;
  private String uid;

  public GetNameCardLite(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * An unset uid reaches the repository as null; a set one stays for later builds until it is
   * replaced.
   */
  public void setParam(String uid) {
    this.uid = uid;
  }

  @Override
  protected Observable<NameCard> buildUseCaseObservable() {
    return repository.getNameCardLite(uid);
  }
}
