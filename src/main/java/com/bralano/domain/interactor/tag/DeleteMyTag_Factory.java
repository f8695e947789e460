/*
 * Dagger factory producing DeleteMyTag. get() builds a new use case from the repository, executor
 * and post-execution thread providers, then runs the members injector on it. Because each call
 * returns a separate object, a tag id set on one instance does not carry over to another.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteMyTag_Factory implements Factory<DeleteMyTag> {
  private final MembersInjector<DeleteMyTag> deleteMyTagMembersInjector;
  private final Provider<TagRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteMyTag_Factory(
      MembersInjector<DeleteMyTag> deleteMyTagMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks hold only with assertions enabled at run time; without them a null provider is
    // kept and fails in get().
    assert deleteMyTagMembersInjector != null;
    this.deleteMyTagMembersInjector = deleteMyTagMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteMyTag get() {
    // The injector runs after construction and returns that same instance, so callers receive a
    // fully injected DeleteMyTag.
    return MembersInjectors.injectMembers(
        deleteMyTagMembersInjector,
        new DeleteMyTag(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Convenience factory method that adds nothing beyond calling the constructor.
   */
  public static Factory<DeleteMyTag> create(
      MembersInjector<DeleteMyTag> deleteMyTagMembersInjector,
      Provider<TagRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteMyTag_Factory(
        deleteMyTagMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
