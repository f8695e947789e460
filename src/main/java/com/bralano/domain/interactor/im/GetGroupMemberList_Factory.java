/*
 * Dagger factory for GetGroupMemberList. The constructor stores a members injector and providers
 * for the repository, the thread executor and the post-execution thread. On each get() it asks
 * those providers for their values, constructs the use case, applies member injection, and returns
 * the result. create exists only to call the constructor with the same four arguments.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGroupMemberList_Factory implements Factory<GetGroupMemberList> {
  private final MembersInjector<GetGroupMemberList> getGroupMemberListMembersInjector;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public GetGroupMemberList_Factory(
      MembersInjector<GetGroupMemberList> getGroupMemberListMembersInjector,
      Provider<ImRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts run only when assertions are enabled; without them a null argument is accepted
    // here and throws later in get().
    assert getGroupMemberListMembersInjector != null;
    this.getGroupMemberListMembersInjector = getGroupMemberListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetGroupMemberList get() {
    // Because the providers are queried and the constructor invoked on every call, each get()
    // yields a distinct GetGroupMemberList that is member-injected after construction.
    return MembersInjectors.injectMembers(
        getGroupMemberListMembersInjector,
        new GetGroupMemberList(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Returns a new factory built from exactly these arguments.
   */
  public static Factory<GetGroupMemberList> create(
      MembersInjector<GetGroupMemberList> getGroupMemberListMembersInjector,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetGroupMemberList_Factory(
        getGroupMemberListMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
