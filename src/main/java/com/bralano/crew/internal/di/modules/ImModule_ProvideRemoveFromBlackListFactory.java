/*
 * Connects ImModule.provideRemoveFromBlackList to Dagger's Factory interface: it stores the module
 * and three argument providers, and every get() builds a new RemoveFromBlackList.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.im.RemoveFromBlackList;
import com.bralano.domain.repository.ImRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImModule_ProvideRemoveFromBlackListFactory implements Factory<RemoveFromBlackList> {
  private final ImModule module;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ImModule_ProvideRemoveFromBlackListFactory(
      ImModule module,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks only fire with assertions enabled. If assertions are off, a null is kept and
    // produces a NullPointerException at the first get().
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
  public RemoveFromBlackList get() {
    // The repository provider is queried first, then the executor and the post-execution thread,
    // following Java's left-to-right argument order. No instance is retained, so repeated calls
    // return distinct objects. A null return becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRemoveFromBlackList(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveFromBlackList> create(
      ImModule module,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ImModule_ProvideRemoveFromBlackListFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
