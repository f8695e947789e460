/*
 * Creates GetInbox objects for Dagger. Four collaborators are held: a members injector plus
 * providers for the message repository, worker executor and post-execution thread. get() asks each
 * provider for a value, passes the three values to the GetInbox constructor in the order it
 * declares them, and injects members into the result. create is a static shorthand that calls the
 * constructor.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetInbox_Factory implements Factory<GetInbox> {
  private final MembersInjector<GetInbox> getInboxMembersInjector;
  private final Provider<MessageRepository> messageRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetInbox_Factory(
      MembersInjector<GetInbox> getInboxMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Each assert guards one argument, but only when assertions are enabled. In a normal run a
    // null slips through and surfaces later as a NullPointerException inside get().
    assert getInboxMembersInjector != null;
    this.getInboxMembersInjector = getInboxMembersInjector;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetInbox get() {  
    // The providers are consulted on every call rather than once, and a new GetInbox is built each
    // time. As a result, page and type values set on one returned object do not leak into another.
    return MembersInjectors.injectMembers(
        getInboxMembersInjector,
        new GetInbox(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<GetInbox> create(
      MembersInjector<GetInbox> getInboxMembersInjector,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetInbox_Factory(
        getInboxMembersInjector, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
