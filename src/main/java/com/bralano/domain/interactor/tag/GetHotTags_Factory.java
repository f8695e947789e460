/*
 * Dagger factory that makes a new GetHotTags on every get(). It reads the repository, executor and
 * post-execution thread providers at call time, then applies the members injector. The create
 * method lets callers obtain the factory without calling the constructor directly.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHotTags_Factory implements Factory<GetHotTags> {
  private final MembersInjector<GetHotTags> getHotTagsMembersInjector;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetHotTags_Factory(
      MembersInjector<GetHotTags> getHotTagsMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assert statements run only under -ea; with assertions disabled these checks cost nothing,
    // and a null argument is not caught here.
    assert getHotTagsMembersInjector != null;
    this.getHotTagsMembersInjector = getHotTagsMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHotTags get() {
    // Constructor injection happens first; injectMembers then handles any remaining injection and
    // hands back that instance.
    return MembersInjectors.injectMembers(
        getHotTagsMembersInjector,
        new GetHotTags(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Returns a new factory each time it is called.
   */
  public static Factory<GetHotTags> create(
      MembersInjector<GetHotTags> getHotTagsMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetHotTags_Factory(
        getHotTagsMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
