/*
 * Use case that loads one page of the users who liked a target from the like repository. setParams
 * stores the target id, target type and page number, and buildUseCaseObservable forwards them to
 * getLikerList in that order.
 */
package com.bralano.domain.interactor.like;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.like.LikerListWrapperEntity;
import com.bralano.domain.repository.LikeRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLikerList extends UseCase<LikerListWrapperEntity> {
  private final LikeRepository repository;
  private int targetId;
  private int targetType;
  private int pageNumber;

  @Inject
  public GetLikerList(LikeRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * All three fields are 0 until this is first called. They then persist, so later runs of the
   * same instance repeat the last query unless this is called again.
   */
  public void setParams(int targetId, int targetType, int pageNumber) {
    this.targetId = targetId;
    this.targetType = targetType;
    this.pageNumber = pageNumber;
  }

  @Override
  protected Observable<LikerListWrapperEntity> buildUseCaseObservable() {
    return repository.getLikerList(targetId, targetType, pageNumber);
  }
}
