/*
 * Supplies CheckUpgrade objects by calling SystemModule.provideCheckUpgrade with a
 * SystemRepository, a ThreadExecutor and a PostExecutionThread, each pulled from its provider when
 * get runs. The module and providers are fixed at construction. No built CheckUpgrade is stored,
 * so each get fetches fresh dependencies from the providers and asks the module anew.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideCheckUpgradeFactory implements Factory<CheckUpgrade> {
  private final SystemModule module;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SystemModule_ProvideCheckUpgradeFactory(SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Enforced only when assertions are enabled. Otherwise null inputs pass silently and break the
    // first get with a NullPointerException.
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
  public CheckUpgrade get() {  
    // Java evaluates these three provider calls in written order before the module runs. If
    // provideCheckUpgrade returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
    module.provideCheckUpgrade(systemRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returning the factory typed as Factory<CheckUpgrade>.
   */
  public static Factory<CheckUpgrade> create(SystemModule module,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SystemModule_ProvideCheckUpgradeFactory(module, systemRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
