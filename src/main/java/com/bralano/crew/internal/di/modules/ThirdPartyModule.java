/*
 * Builds the three third-party account use cases for an activity-scoped graph. Each is built from
 * a ThirdPartyRepository plus the shared ThreadExecutor and PostExecutionThread. The scope
 * annotation makes Dagger reuse one instance of each per scoped component. The
 * ThirdPartyModule_Provide… factories call these methods, supplying the arguments from their
 * providers.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.interactor.third.GetBindedThird;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Has no fields, so the methods depend only on their arguments, and any instance of the module
 * gives the same results.
 */
@Module
public class ThirdPartyModule {

  /**
   * Each method constructs its use case directly, with arguments in the order repository,
   * executor, post-execution thread; the factories rely on that order.
   */
  @PerActivity
  @Provides
  RedirectOAuth provideRedirectOAuth(ThirdPartyRepository repository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
    return new RedirectOAuth(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides
  BindAccount provideBindAccount(ThirdPartyRepository repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
    return new BindAccount(repository, threadExecutor, postExecutionThread);
  }

  @PerActivity
  @Provides
  GetBindedThird provideGetBindedThird(ThirdPartyRepository repository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
    return new GetBindedThird(repository, threadExecutor, postExecutionThread);
  }

}
