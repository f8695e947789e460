/*
 * Supplies ClearNewCount instances for Dagger. The constructor keeps one members injector and
 * three providers. Each get() pulls a MessageRepository, ThreadExecutor and PostExecutionThread
 * from those providers and constructs a fresh ClearNewCount from them. It then runs the members
 * injector on the new object before handing it back. The static create method only calls the
 * constructor and returns the result typed as Factory<ClearNewCount>.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearNewCount_Factory implements Factory<ClearNewCount> {
  private final MembersInjector<ClearNewCount> clearNewCountMembersInjector;
  private final Provider<MessageRepository> messageRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClearNewCount_Factory(
      MembersInjector<ClearNewCount> clearNewCountMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks take effect only when the JVM runs with assertions enabled. Otherwise a
    // null argument is stored silently and only fails with a NullPointerException once get()
    // dereferences it.
    assert clearNewCountMembersInjector != null;
    this.clearNewCountMembersInjector = clearNewCountMembersInjector;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClearNewCount get() {  
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance. Since a new ClearNewCount is built on every call, the mutable type set through
    // setParam is never shared between objects obtained from separate get() calls.
    return MembersInjectors.injectMembers(
        clearNewCountMembersInjector,
        new ClearNewCount(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<ClearNewCount> create(
      MembersInjector<ClearNewCount> clearNewCountMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ClearNewCount_Factory(
        clearNewCountMembersInjector, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
