/*
 * Dagger factory for CheckUpgrade. Every get() call constructs a new instance from the current
 * values of the three providers, then passes it through the members injector before returning it.
 * Nothing is cached here, so two get() calls yield two distinct CheckUpgrade objects.
 */
package com.bralano.domain.interactor.system;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckUpgrade_Factory implements Factory<CheckUpgrade> {
  private final MembersInjector<CheckUpgrade> checkUpgradeMembersInjector;
  private final Provider<SystemRepository> systemRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckUpgrade_Factory(
      MembersInjector<CheckUpgrade> checkUpgradeMembersInjector,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions guard the constructor arguments only under -ea; with assertions off, a null
    // argument is stored and fails at the first get().
    assert checkUpgradeMembersInjector != null;
    this.checkUpgradeMembersInjector = checkUpgradeMembersInjector;
    assert systemRepositoryProvider != null;
    this.systemRepositoryProvider = systemRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckUpgrade get() {
    // Provider values are fetched at each call in parameter order: repository, executor, then
    // post-execution thread. injectMembers then returns the same object it was given.
    return MembersInjectors.injectMembers(
        checkUpgradeMembersInjector,
        new CheckUpgrade(
            systemRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static creation helper that forwards its arguments unchanged to the constructor.
   */
  public static Factory<CheckUpgrade> create(
      MembersInjector<CheckUpgrade> checkUpgradeMembersInjector,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckUpgrade_Factory(
        checkUpgradeMembersInjector,
        systemRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
