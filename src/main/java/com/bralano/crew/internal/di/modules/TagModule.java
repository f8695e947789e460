/*
 * Wires the tag use cases into an activity-scoped object graph. Two of them arrive already built
 * and are re-exposed as named UseCase bindings. The other five are constructed here from a
 * TagRepository (plus an LbsRepository for one) and the shared ThreadExecutor and
 * PostExecutionThread. Each method is reached through its TagModule_Provide… factory, whose get()
 * fetches the arguments and calls it.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.tag.DeleteMyTag;
import com.bralano.domain.interactor.tag.GetHotTags;
import com.bralano.domain.interactor.tag.GetMyTags;
import com.bralano.domain.interactor.tag.GetTopTags;
import com.bralano.domain.interactor.tag.ListAssociatedTag;
import com.bralano.domain.interactor.tag.LocateAndSearchTag;
import com.bralano.domain.interactor.tag.SearchTag;
import com.bralano.domain.repository.LbsRepository;
import com.bralano.domain.repository.TagRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Holds no fields, so one module instance can serve every factory that calls into it.
 */
@Module
public class TagModule {

  /**
   * Returns the injected GetHotTags unchanged but typed as UseCase. A consumer must therefore ask
   * for a UseCase qualified with the name "getHotTags" to reach this binding.
   */
  @PerActivity
  @Provides
  @Named("getHotTags")
  UseCase provideGetHotTagsUseCase(GetHotTags getHotTags) {
    return getHotTags;
  }

  /**
   * Unlike the named bindings, this method builds the use case itself and exposes it under its
   * concrete type with no qualifier.
   */
  @PerActivity
  @Provides
  GetTopTags provideGetTopTagsUseCase(TagRepository repository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
    return new GetTopTags(repository, threadExecutor, postExecutionThread);
  }

  /**
   * The name "getMyTags" is all that separates this UseCase binding from the "getHotTags" one, so
   * the two qualifiers must stay distinct.
   */
  @PerActivity
  @Provides
  @Named("getMyTags")
  UseCase provideGetMyTagsUseCase(GetMyTags getMyTags) {
    return getMyTags;
  }

  @PerActivity
  @Provides
  DeleteMyTag provideDeleteMyTagUseCase(TagRepository repository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
    return new DeleteMyTag(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides
  SearchTag provideSearchTagUseCase(TagRepository repository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
    return new SearchTag(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides
  ListAssociatedTag provideListAssociatedTag(TagRepository repository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
    return new ListAssociatedTag(repository, threadExecutor, postExecutionThread);
  }

    /**
     * This is the only tag use case that needs two repositories; the location repository goes
     * first, matching the constructor's argument order.
     */
    @PerActivity
  @Provides
  LocateAndSearchTag provideLocateAndSearchTag(LbsRepository lbsRepository,
                                            TagRepository tagRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
    return new LocateAndSearchTag(lbsRepository, tagRepository, threadExecutor, postExecutionThread);
  }
}
