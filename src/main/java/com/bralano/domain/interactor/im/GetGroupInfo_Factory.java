/*
 * Dagger factory for GetGroupInfo. It keeps a members injector and three providers from its
 * constructor. Each get() call fetches the repository and both thread dependencies from the
 * providers, builds a fresh use case, and returns it after member injection. The static create
 * method just wraps the constructor.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGroupInfo_Factory implements Factory<GetGroupInfo> {
  private final MembersInjector<GetGroupInfo> getGroupInfoMembersInjector;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public GetGroupInfo_Factory(
      MembersInjector<GetGroupInfo> getGroupInfoMembersInjector,
      Provider<ImRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check the arguments only with assertions enabled; a null argument otherwise
    // stays stored until get() uses it and throws.
    assert getGroupInfoMembersInjector != null;
    this.getGroupInfoMembersInjector = getGroupInfoMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetGroupInfo get() {
    // A new GetGroupInfo is built on each call because the constructor runs every time; the
    // members injector acts on that instance after construction.
    return MembersInjectors.injectMembers(
        getGroupInfoMembersInjector,
        new GetGroupInfo(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Forwards its arguments to the constructor and returns the new factory.
   */
  public static Factory<GetGroupInfo> create(
      MembersInjector<GetGroupInfo> getGroupInfoMembersInjector,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetGroupInfo_Factory(
        getGroupInfoMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
