/*
 * Dagger factory for CheckInBlackList. Its constructor stores one members injector and three
 * providers. get() pulls the repository, thread executor and post-execution thread from those
 * providers, constructs the use case, and passes it through the members injector before returning
 * it. create is a static shortcut that only calls the constructor with the same arguments.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckInBlackList_Factory implements Factory<CheckInBlackList> {
  private final MembersInjector<CheckInBlackList> checkInBlackListMembersInjector;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public CheckInBlackList_Factory(
      MembersInjector<CheckInBlackList> checkInBlackListMembersInjector,
      Provider<ImRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert guards a constructor argument only when assertions are enabled; otherwise a null
    // is kept and fails on first use inside get().
    assert checkInBlackListMembersInjector != null;
    this.checkInBlackListMembersInjector = checkInBlackListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckInBlackList get() {
    // Providers are queried anew on each call, so every get() returns a separate CheckInBlackList;
    // members are injected only after the constructor has finished.
    return MembersInjectors.injectMembers(
        checkInBlackListMembersInjector,
        new CheckInBlackList(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Returns the factory typed as Factory, forwarding all four arguments unchanged.
   */
  public static Factory<CheckInBlackList> create(
      MembersInjector<CheckInBlackList> checkInBlackListMembersInjector,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckInBlackList_Factory(
        checkInBlackListMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
