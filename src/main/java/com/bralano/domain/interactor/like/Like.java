/*
 * Use case that records a like on a target through the like repository. setParams chooses the
 * target before the use case runs, and the Void result carries no data.
 */
package com.bralano.domain.interactor.like;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.LikeRepository;

import javax.inject.Inject;

import rx.Observable;

public class Like extends UseCase<Void> {
  /**
   * Target type value that callers can pass to setParams; it is the only such constant declared
   * here.
   */
  public static final int TARGET_USER = 1;

  private final LikeRepository repository;
  private String targetId;
  private int targetType;

  @Inject
  public Like(LikeRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Until this is called, targetId is null and targetType is 0, and those values are sent as they
   * are.
   */
  public void setParams(String targetId, int targetType) {
    this.targetId = targetId;
    this.targetType = targetType;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.like(targetId, targetType);
  }
}
