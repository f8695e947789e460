/*
 * Supplies Like use case objects. On each get it pulls a LikeRepository, a ThreadExecutor and a
 * PostExecutionThread from the stored providers and passes them to LikeModule.provideLikeUseCase.
 * The factory holds only the module and the three providers, never a built Like, so each call
 * reaches the module again and any reuse of one instance must be arranged by whatever wraps this
 * factory.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.repository.LikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeModule_ProvideLikeUseCaseFactory implements Factory<Like> {
  private final LikeModule module;

  private final Provider<LikeRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LikeModule_ProvideLikeUseCaseFactory(LikeModule module,
      Provider<LikeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks only have effect when assertions are enabled at runtime. If they are
    // disabled, a null argument surfaces as a NullPointerException on the first get.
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
  public Like get() {  
    // If the module returns null, checkNotNull throws NullPointerException with the given text
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
    module.provideLikeUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the factory typed as Factory<Like>.
   */
  public static Factory<Like> create(LikeModule module,
      Provider<LikeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LikeModule_ProvideLikeUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
