/*
 * Supplies ClearNewCount objects by calling MessageModule.provideClearNewCount with a
 * MessageRepository, a ThreadExecutor and a PostExecutionThread taken from the three providers.
 * The constructor or create stores the module and providers once, and get then runs on demand. No
 * ClearNewCount is cached here, so each get asks every provider and the module afresh.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideClearNewCountFactory implements Factory<ClearNewCount> {
  private final MessageModule module;

  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvideClearNewCountFactory(MessageModule module,
      Provider<MessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only with JVM assertions enabled. Without them a null value is stored and
    // causes a NullPointerException later, in get.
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
  public ClearNewCount get() {  
    // The providers are queried left to right: repository, executor, then post thread. A null from
    // provideClearNewCount makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideClearNewCount(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly, with the return type widened to
   * Factory<ClearNewCount>.
   */
  public static Factory<ClearNewCount> create(MessageModule module,
      Provider<MessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new MessageModule_ProvideClearNewCountFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
