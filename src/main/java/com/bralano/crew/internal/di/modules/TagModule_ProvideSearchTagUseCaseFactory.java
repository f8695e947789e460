/*
 * Supplies SearchTag objects via TagModule.provideSearchTagUseCase. The constructor keeps the
 * module and providers for the repository, executor and post-execution thread. Each get() pulls
 * one value from each of these, builds a new SearchTag through the module, and refuses to return
 * null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.tag.SearchTag;
import com.bralano.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModule_ProvideSearchTagUseCaseFactory implements Factory<SearchTag> {
  private final TagModule module;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TagModule_ProvideSearchTagUseCaseFactory(TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only take effect with JVM assertions enabled; without them, null providers are
    // stored and fail at the first get().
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
  public SearchTag get() {
    // A fresh SearchTag is built on every call, because nothing is kept between calls. A null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSearchTagUseCase(
            tagRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to obtain the object as a Factory, taking the constructor's arguments in the same
   * order.
   */
  public static Factory<SearchTag> create(
      TagModule module,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TagModule_ProvideSearchTagUseCaseFactory(
        module, tagRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
