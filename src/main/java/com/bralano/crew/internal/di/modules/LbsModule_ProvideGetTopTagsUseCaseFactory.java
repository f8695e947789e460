/*
 * Delegates to LbsModule.provideGetTopTagsUseCase, whose return type is LookAround. On each get()
 * it collects an LbsRepository, a ThreadExecutor and a PostExecutionThread from providers and
 * returns what the module constructs.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.lbs.LookAround;
import com.bralano.domain.repository.LbsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LbsModule_ProvideGetTopTagsUseCaseFactory implements Factory<LookAround> {
  private final LbsModule module;
  private final Provider<LbsRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LbsModule_ProvideGetTopTagsUseCaseFactory(
      LbsModule module,
      Provider<LbsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These are ordinary Java asserts and do nothing unless assertions are enabled. In that case a
    // null passes through and fails later inside get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LookAround get() {
    // The arguments are fetched in order: repository, executor, post-execution thread. A failure
    // at one step prevents the later providers from being called. Every call creates a new
    // LookAround, since nothing is held between calls, and a null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetTopTagsUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookAround> create(
      LbsModule module,
      Provider<LbsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LbsModule_ProvideGetTopTagsUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
