/*
 * Use case that fetches the people around a position, one page at a time, from the LBS repository.
 * Callers set the coordinates and the page on the instance, and buildUseCaseObservable reads those
 * fields whenever it runs.
 */
package com.bralano.domain.interactor.lbs;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.repository.LbsRepository;

import javax.inject.Inject;

import rx.Observable;

public class LookAround extends UseCase<AroundPeopleEntity> {
  private final LbsRepository repository;
  private String longitude;
  private String latitude;
  private int page;

  @Inject
  public LookAround(LbsRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Coordinates are kept as strings exactly as given; if this is never called, both reach the
   * repository as null.
   */
  public void setLocation(String longitude, String latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  /**
   * page starts at 0 and keeps its last value across runs, so a reused instance sends the old page
   * unless this is called again.
   */
  public void setPage(int page) {
    this.page = page;
  }

  @Override
  protected Observable<AroundPeopleEntity> buildUseCaseObservable() {
    return repository.lookAround(longitude, latitude, page);
  }
}
