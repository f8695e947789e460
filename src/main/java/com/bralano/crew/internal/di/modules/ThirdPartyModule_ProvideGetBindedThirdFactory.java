/*
 * Yields GetBindedThird objects through ThirdPartyModule.provideGetBindedThird. The constructor
 * keeps the module and three providers: the ThirdPartyRepository, the executor and the
 * post-execution thread. Each get() reads all three, passes them to the module method, and rejects
 * a null result before returning.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.GetBindedThird;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideGetBindedThirdFactory implements Factory<GetBindedThird> {
  private final ThirdPartyModule module;

  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideGetBindedThirdFactory(ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Skipped unless the JVM runs with assertions enabled, in which case a null provider only
    // fails once get() calls it.
    assert module != null;
    this.module = module;
    assert thirdPartyRepositoryProvider != null;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetBindedThird get() {
    // Every call goes through the module method again and returns a new GetBindedThird. A null
    // result raises NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideGetBindedThird(
            thirdPartyRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the object typed as Factory; the arguments match the constructor's order.
   */
  public static Factory<GetBindedThird> create(
      ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ThirdPartyModule_ProvideGetBindedThirdFactory(
        module,
        thirdPartyRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
