/*
 * Fetches one user. The id is fixed at construction, and each execute asks the repository for
 * user(userId), which UseCase runs on the executor and delivers on the post-execution thread.
 */
package com.bralano.domain.interactor;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.repository.UserRepository;

import rx.Observable;

public class GetUserDetails extends UseCase<UserInfoEntity> {

  private final UserRepository repository;
  private final String userId;

  public GetUserDetails(String userId, UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.userId = userId;
    this.repository = repository;
  }

  @Override
  protected Observable<UserInfoEntity> buildUseCaseObservable() {
    return repository.user(userId);
  }
}
