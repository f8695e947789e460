/*
 * Dagger factory for RemoveFromBlackList. The constructor keeps a members injector plus providers
 * for the repository, thread executor and post-execution thread. Each get() takes a value from
 * every provider, constructs the use case with them, and runs member injection on the new object
 * before returning it. The static create method does nothing but call the constructor with its
 * arguments.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveFromBlackList_Factory implements Factory<RemoveFromBlackList> {
  private final MembersInjector<RemoveFromBlackList> removeFromBlackListMembersInjector;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public RemoveFromBlackList_Factory(
      MembersInjector<RemoveFromBlackList> removeFromBlackListMembersInjector,
      Provider<ImRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert checks one argument only when assertions are enabled; a null otherwise slips
    // through and fails once get() dereferences it.
    assert removeFromBlackListMembersInjector != null;
    this.removeFromBlackListMembersInjector = removeFromBlackListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RemoveFromBlackList get() {
    // The constructor runs on every call, so each get() returns a separate RemoveFromBlackList,
    // injected with members only after it is fully built.
    return MembersInjectors.injectMembers(
        removeFromBlackListMembersInjector,
        new RemoveFromBlackList(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Returns a new factory holding these same injector and provider references.
   */
  public static Factory<RemoveFromBlackList> create(
      MembersInjector<RemoveFromBlackList> removeFromBlackListMembersInjector,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RemoveFromBlackList_Factory(
        removeFromBlackListMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
