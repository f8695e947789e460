/*
 * Supplies GetLikerList objects to the dependency graph. It takes a LikeRepository, a
 * ThreadExecutor and a PostExecutionThread from their providers and hands them to
 * LikeModule.provideGetLikerListTag. The factory is built once, through create or the constructor,
 * and get is then called whenever a GetLikerList is needed. Nothing built is kept here, so every
 * get call asks the module again.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.like.GetLikerList;
import com.bralano.domain.repository.LikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeModule_ProvideGetLikerListTagFactory implements Factory<GetLikerList> {
  private final LikeModule module;

  private final Provider<LikeRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LikeModule_ProvideGetLikerListTagFactory(LikeModule module,
      Provider<LikeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts check anything only when the JVM runs with assertions enabled. Otherwise a
    // null module or provider is stored as is and fails later, inside get.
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
  public GetLikerList get() {  
    // Java evaluates arguments left to right, so the repository provider is asked first, then the
    // executor, then the post-execution thread. A null result from the module throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
    module.provideGetLikerListTag(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetLikerList> create(LikeModule module,
      Provider<LikeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new LikeModule_ProvideGetLikerListTagFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
