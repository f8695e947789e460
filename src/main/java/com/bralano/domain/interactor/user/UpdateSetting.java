/*
 * Changes a single setting by sending a field name and an int value to the user repository.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class UpdateSetting extends UseCase<Void> {

  private final UserRepository repository;
  private String field;
  private int value;

  @Inject
  public UpdateSetting(UserRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * Only one field and value are held at a time, so a second call replaces the first before any
   * build.
   */
  public void setParam(String field, int value) {
    this.field = field;
    this.value = value;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.updateSetting(field, value);
  }
}
