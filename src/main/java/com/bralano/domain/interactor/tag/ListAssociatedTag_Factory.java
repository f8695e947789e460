/*
 * Dagger factory that returns a newly constructed ListAssociatedTag on every get(). It takes the
 * repository, thread executor and post-execution thread from their providers at call time and
 * finishes with the members injector. No instance is cached, so each call's result has its own
 * tag-name state.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListAssociatedTag_Factory implements Factory<ListAssociatedTag> {
  private final MembersInjector<ListAssociatedTag> listAssociatedTagMembersInjector;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ListAssociatedTag_Factory(
      MembersInjector<ListAssociatedTag> listAssociatedTagMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions here only fire with -ea; otherwise a null injector or provider is stored and the
    // failure moves to get().
    assert listAssociatedTagMembersInjector != null;
    this.listAssociatedTagMembersInjector = listAssociatedTagMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ListAssociatedTag get() {
    // Construction comes before member injection; injectMembers returns that same object after the
    // injector has run.
    return MembersInjectors.injectMembers(
        listAssociatedTagMembersInjector,
        new ListAssociatedTag(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Creates the factory from the same four arguments, unchanged.
   */
  public static Factory<ListAssociatedTag> create(
      MembersInjector<ListAssociatedTag> listAssociatedTagMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ListAssociatedTag_Factory(
        listAssociatedTagMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
