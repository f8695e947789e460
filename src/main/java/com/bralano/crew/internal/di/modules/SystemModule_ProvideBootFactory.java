/*
 * Supplies Boot objects. Each get draws a SystemRepository, a ThreadExecutor and a
 * PostExecutionThread from the stored providers and passes them to SystemModule.provideBoot. Setup
 * happens once, through create or the constructor. The factory keeps no Boot between calls, so
 * every get asks the providers and the module again, and sharing one instance depends on whatever
 * wraps this factory.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideBootFactory implements Factory<Boot> {
  private final SystemModule module;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SystemModule_ProvideBootFactory(SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts have effect only with JVM assertions enabled. If they are off, a null module
    // or provider is stored and fails in get instead.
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
  public Boot get() {  
    // Providers are called left to right: system repository, executor, post thread. A null Boot
    // from the module throws NullPointerException with this text.
    return Preconditions.checkNotNull(
    module.provideBoot(systemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin static wrapper over the constructor that returns the factory as Factory<Boot>.
   */
  public static Factory<Boot> create(SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SystemModule_ProvideBootFactory(module, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
