/*
 * Use case that asks the LBS repository for a Location; it has no settable input, and its
 * constructor only stores the repository and passes the executor and post-execution thread up to
 * UseCase.
 */
package com.bralano.domain.interactor.lbs;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.lbs.Location;
import com.bralano.domain.repository.LbsRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLocation extends UseCase<Location> {
  private final LbsRepository repository;

  @Inject
  public GetLocation(LbsRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<Location> buildUseCaseObservable() {
    // The argument is always the constant 0L, so every run makes the same repository request.
    return repository.locate(0L);
  }

}
