/*
 * Dagger factory that constructs a new GetTopTags per get() from the repository, executor and
 * post-execution thread providers, then applies the members injector. Since each instance holds
 * its own page field, a page set on one object never affects another built by this factory.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTopTags_Factory implements Factory<GetTopTags> {
  private final MembersInjector<GetTopTags> getTopTagsMembersInjector;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTopTags_Factory(
      MembersInjector<GetTopTags> getTopTagsMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are skipped unless the JVM runs with -ea; they are the only null checks on the
    // providers.
    assert getTopTagsMembersInjector != null;
    this.getTopTagsMembersInjector = getTopTagsMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTopTags get() {
    // injectMembers returns the instance it receives after any member injection, so the result is
    // the object just constructed.
    return MembersInjectors.injectMembers(
        getTopTagsMembersInjector,
        new GetTopTags(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static Factory<GetTopTags> create(
      MembersInjector<GetTopTags> getTopTagsMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTopTags_Factory(
        getTopTagsMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
