/*
 * Supplies GetInbox objects. Each get takes a MessageRepository, a ThreadExecutor and a
 * PostExecutionThread from the stored providers and passes them to MessageModule.provideGetInbox.
 * The factory holds only the module and its providers, so repeated get calls each produce whatever
 * the module returns then, with no instance kept between calls.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideGetInboxFactory implements Factory<GetInbox> {
  private final MessageModule module;

  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvideGetInboxFactory(MessageModule module,
      Provider<MessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Only enforced when assertions are switched on. Otherwise null inputs are accepted here and
    // fail on the first get.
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
  public GetInbox get() {  
    // Arguments are evaluated in order: repository, executor, post thread. A null GetInbox from
    // the module is turned into a NullPointerException with this text.
    return Preconditions.checkNotNull(
    module.provideGetInbox(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that just calls the constructor and returns the object as
   * Factory<GetInbox>.
   */
  public static Factory<GetInbox> create(MessageModule module,
      Provider<MessageRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new MessageModule_ProvideGetInboxFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
