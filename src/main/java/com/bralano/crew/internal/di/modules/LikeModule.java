/*
 * Builds the Like and GetLikerList use cases, each from a LikeRepository, a ThreadExecutor and a
 * PostExecutionThread that Dagger resolves from the rest of the graph.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.like.GetLikerList;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.repository.LikeRepository;

import dagger.Provides;

/**
 * Dagger module that provides Like domain related collaborators.
 */
@dagger.Module
public class LikeModule {

  @Provides
  @PerActivity
  Like provideLikeUseCase(LikeRepository likeRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new Like(likeRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Dagger binds this by its return type, GetLikerList, so the method name has no effect on
   * injection.
   */
  @Provides
  @PerActivity
  GetLikerList provideGetLikerListTag(LikeRepository likeRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetLikerList(likeRepository, threadExecutor, postExecutionThread);
  }

}
