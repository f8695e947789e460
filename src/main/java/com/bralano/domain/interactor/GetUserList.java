/*
 * Returns the repository's users(userId) list as a use case. The userId is set once in the
 * constructor and reused by every execute, which runs on the executor and delivers on the
 * post-execution thread.
 */
package com.bralano.domain.interactor;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class GetUserList extends UseCase<List<UserInfoEntity>> {

  private final UserRepository repository;
  private final String userId;

  public GetUserList(String userId, UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.userId = userId;
    this.repository = repository;
  }

  @Override
  protected Observable<List<UserInfoEntity>> buildUseCaseObservable() {
    return repository.users(userId);
  }
}
