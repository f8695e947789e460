/*
 * Supplies DeleteMyTag objects by forwarding to TagModule.provideDeleteMyTagUseCase. The
 * constructor stores the module and three dependency providers. Each get() pulls a value from
 * every provider, passes them to the module method, and checks that the result is non-null before
 * returning it.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.tag.DeleteMyTag;
import com.bralano.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModule_ProvideDeleteMyTagUseCaseFactory implements Factory<DeleteMyTag> {
  private final TagModule module;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideDeleteMyTagUseCaseFactory(TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // accepted here and only fails as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteMyTag get() {
    // Nothing is cached here, so every call runs the module method again and builds a new
    // DeleteMyTag. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDeleteMyTagUseCase(
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the object as a Factory; the arguments follow
   * the constructor's order.
   */
  public static Factory<DeleteMyTag> create(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvideDeleteMyTagUseCaseFactory(
        module, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
