/*
 * Supplies ShowNewCount objects by handing a MessageRepository, a ThreadExecutor and a
 * PostExecutionThread, each fetched from its provider, to MessageModule.provideShowNewCount. The
 * factory is set up once through create or the constructor and get is called afterwards. Because
 * it stores no result, every get call fetches all three dependencies and invokes the module again.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideShowNewCountFactory implements Factory<ShowNewCount> {
  private final MessageModule module;

  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvideShowNewCountFactory(MessageModule module,
      Provider<MessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts are active only when the JVM enables assertions. With them off, a null
    // argument is kept and later breaks get with a NullPointerException.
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
  public ShowNewCount get() {  
    // Java's left-to-right argument order means repositoryProvider.get runs before the two thread
    // providers. A null from provideShowNewCount raises NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideShowNewCount(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returning the factory typed as Factory<ShowNewCount>.
   */
  public static Factory<ShowNewCount> create(MessageModule module,
      Provider<MessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new MessageModule_ProvideShowNewCountFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
