/*
 * Builds GetLocation objects for dependency injection. The constructor, or the static create
 * method, stores one members injector and three providers. Each get() call then pulls a
 * repository, a thread executor and a post-execution thread from those providers, constructs a new
 * GetLocation and runs the members injector on it before returning it. Nothing is cached, so two
 * get() calls give two distinct objects.
 */
package com.bralano.domain.interactor.lbs;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.LbsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetLocation_Factory implements Factory<GetLocation> {
  private final MembersInjector<GetLocation> getLocationMembersInjector;
  private final Provider<LbsRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLocation_Factory(MembersInjector<GetLocation> getLocationMembersInjector,
      Provider<LbsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and fails later, when get() calls it.
    assert getLocationMembersInjector != null;
    this.getLocationMembersInjector = getLocationMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLocation get() {
    // Providers are asked in constructor-parameter order on every call, and injectMembers hands
    // back the same instance it received.
    return MembersInjectors.injectMembers(
        getLocationMembersInjector,
        new GetLocation(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<GetLocation> create(
      MembersInjector<GetLocation> getLocationMembersInjector,
      Provider<LbsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLocation_Factory(
        getLocationMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
