/*
 * Dagger factory for GetMyTags. Each get() pulls current values from the three providers,
 * constructs the use case and passes it through the members injector, so repeated calls give
 * separate instances. The static create method is a thin wrapper over the constructor.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyTags_Factory implements Factory<GetMyTags> {
  private final MembersInjector<GetMyTags> getMyTagsMembersInjector;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMyTags_Factory(
      MembersInjector<GetMyTags> getMyTagsMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only when assertions are enabled; the fields are final, so a null stored here stays
    // null for the factory's lifetime.
    assert getMyTagsMembersInjector != null;
    this.getMyTagsMembersInjector = getMyTagsMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMyTags get() {
    // The provider get() calls happen here, once per factory call, not when the factory is
    // constructed.
    return MembersInjectors.injectMembers(
        getMyTagsMembersInjector,
        new GetMyTags(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor and passes them straight through.
   */
  public static Factory<GetMyTags> create(
      MembersInjector<GetMyTags> getMyTagsMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMyTags_Factory(
        getMyTagsMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
