/*
 * Use case that sends a longitude and latitude to the LBS repository. setLocation stores the pair
 * on the instance, and buildUseCaseObservable passes it along; the Void result carries no data.
 */
package com.bralano.domain.interactor.lbs;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.LbsRepository;

import javax.inject.Inject;

import rx.Observable;

public class UploadLocation extends UseCase<Void> {
  private final LbsRepository repository;
  private String longitude;
  private String latitude;

  @Inject
  public UploadLocation(LbsRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Call this before the use case runs; unset coordinates go to the repository as null, and set
   * ones are reused by later runs.
   */
  public void setLocation(String longitude, String latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.uploadLocation(longitude, latitude);
  }
}
