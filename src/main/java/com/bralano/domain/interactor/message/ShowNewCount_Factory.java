/*
 * Produces ShowNewCount objects for Dagger. The constructor captures a members injector and
 * providers for MessageRepository, ThreadExecutor and PostExecutionThread. Every get() draws one
 * value from each provider, constructs a new ShowNewCount with them, and runs member injection on
 * it before returning. The static create method wraps the constructor and returns the factory
 * under its Factory<ShowNewCount> type.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowNewCount_Factory implements Factory<ShowNewCount> {
  private final MembersInjector<ShowNewCount> showNewCountMembersInjector;
  private final Provider<MessageRepository> messageRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShowNewCount_Factory(
      MembersInjector<ShowNewCount> showNewCountMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Nulls are rejected here only if the JVM runs with assertions enabled. Otherwise a null is
    // kept and get() later fails with a NullPointerException when it uses that field.
    assert showNewCountMembersInjector != null;
    this.showNewCountMembersInjector = showNewCountMembersInjector;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShowNewCount get() {  
    // The provider calls are evaluated left to right, matching the repository, executor,
    // post-thread order of the ShowNewCount constructor. The injector then runs on the finished
    // object, which is what this call returns.
    return MembersInjectors.injectMembers(
        showNewCountMembersInjector,
        new ShowNewCount(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ShowNewCount> create(
      MembersInjector<ShowNewCount> showNewCountMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ShowNewCount_Factory(
        showNewCountMembersInjector, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
