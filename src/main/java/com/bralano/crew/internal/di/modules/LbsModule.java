/*
 * Binds three location use cases under @Named qualifiers, so injection points must request them by
 * name. GetLocation is passed through unchanged and exposed as the general UseCase type, while
 * LookAround and UploadLocation are built here from an LbsRepository, a ThreadExecutor and a
 * PostExecutionThread. Dagger matches a binding by its return type plus qualifier, so the method
 * names play no part in what is injected.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.lbs.GetLocation;
import com.bralano.domain.interactor.lbs.LookAround;
import com.bralano.domain.interactor.lbs.UploadLocation;
import com.bralano.domain.repository.LbsRepository;

import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger module that provides LBS domain related collaborators.
 */
@dagger.Module
public class LbsModule {

  @Provides
  @PerActivity
  @Named("getLocation")
  UseCase provideGetLocationUseCase(GetLocation getLocation) {
    return getLocation;
  }

  @Provides
  @PerActivity
  @Named("lookAround")
  LookAround provideGetTopTagsUseCase(LbsRepository lbsRepository, ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
    return new LookAround(lbsRepository, threadExecutor, postExecutionThread);
  }

  @Provides
  @PerActivity
  @Named("uploadLocation")
  UploadLocation provideGetMyTagsUseCase(LbsRepository lbsRepository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
    return new UploadLocation(lbsRepository, threadExecutor, postExecutionThread);
  }
}
