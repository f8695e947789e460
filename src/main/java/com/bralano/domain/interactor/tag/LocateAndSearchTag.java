/*
 * Finds the device location through the LBS repository, then searches a tag around that point and
 * emits AroundPeopleEntity results. Callers store the query with setParam first. The chain reads
 * those fields only when a Location arrives, runs the tag search on the thread executor's
 * scheduler and delivers results on the post-execution scheduler.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.lbs.Location;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocateAndSearchTag extends UseCase<AroundPeopleEntity> {

  private final LbsRepository lbsRepository;
  private final TagRepository tagRepository;
  private String tagName;
  private int sortType;
  private int page;

  @Inject
  public LocateAndSearchTag(LbsRepository lbsRepository, TagRepository tagRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.lbsRepository = lbsRepository;
    this.tagRepository = tagRepository;
  }

  /**
   * Call this before executing. The values stay in place, so later runs reuse them until they are
   * replaced.
   */
  public void setParam(String tagName, int sortType, int page) {
    this.tagName = tagName;
    this.sortType = sortType;
    this.page = page;
  }

  @Override
  protected Observable<AroundPeopleEntity> buildUseCaseObservable() {
    // The coordinates become strings through String.valueOf, longitude before latitude, to match
    // the searchTag argument order. The scheduler calls apply to the inner search observable only,
    // not to the locate step.
    return lbsRepository.locate(0L).flatMap((Location location) -> tagRepository.searchTag(tagName,
        String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), sortType,
        page).subscribeOn(Schedulers.from(threadExecutor)).observeOn(postExecutionThread.getScheduler()));
  }
}
