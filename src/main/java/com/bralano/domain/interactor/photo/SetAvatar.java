/*
 * Asks the album repository to make one photo the avatar. The photo id comes from setParam. Each
 * build passes the id as it stands then, so it should be set first; otherwise null is passed on.
 */
package com.bralano.domain.interactor.photo;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.AlbumRepository;

import javax.inject.Inject;

import rx.Observable;

public class SetAvatar extends UseCase<Void> {

  private final AlbumRepository repository;
  private String photoId;

  @Inject
  public SetAvatar(AlbumRepository repository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  /**
   * The id stays until it is replaced, so a reused instance repeats the last photo.
   */
  public void setParam(String photoId) {
    this.photoId = photoId;
  }

  @Override
  protected Observable<Void> buildUseCaseObservable() {
    return repository.setAvatar(photoId);
  }
}
