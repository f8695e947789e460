/*
 * Supplies GiveFeedback objects. On each get it takes a SystemRepository, a ThreadExecutor and a
 * PostExecutionThread from the three stored providers and hands them to
 * SystemModule.provideGiveFeedback. The factory is created once and then queried. It holds only
 * the module and providers, so every get produces a new call to the module, with no caching here.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.GiveFeedback;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideGiveFeedbackFactory implements Factory<GiveFeedback> {
  private final SystemModule module;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SystemModule_ProvideGiveFeedbackFactory(SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks run only when the JVM has assertions turned on. Without them a null is kept and
    // fails later, when get calls it.
    assert module != null;
    this.module = module;
    assert systemRepositoryProvider != null;
    this.systemRepositoryProvider = systemRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GiveFeedback get() {  
    // The argument order is repository, executor, post thread, matching provideGiveFeedback. A
    // null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideGiveFeedback(systemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory through the constructor and returns it as
   * Factory<GiveFeedback>.
   */
  public static Factory<GiveFeedback> create(SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SystemModule_ProvideGiveFeedbackFactory(module, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
