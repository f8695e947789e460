/*
 * Supplies UpdatePushChannel instances for Dagger. It holds a members injector and three providers
 * for the constructor's repository, thread executor and post-execution thread. Every get() asks
 * each provider once, builds a new UpdatePushChannel, and applies the members injector before
 * returning it. Nothing is shared between calls, so each caller's channel id is separate.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdatePushChannel_Factory implements Factory<UpdatePushChannel> {
  private final MembersInjector<UpdatePushChannel> updatePushChannelMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePushChannel_Factory(MembersInjector<UpdatePushChannel> updatePushChannelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks only run when the JVM has assertions enabled. Otherwise a null provider
    // surfaces as a NullPointerException inside get().
    assert updatePushChannelMembersInjector != null;
    this.updatePushChannelMembersInjector = updatePushChannelMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePushChannel get() {
    // The providers are asked in the order repository, thread executor, post-execution thread.
    // Member injection happens after the constructor, and the same object is returned.
    return MembersInjectors.injectMembers(
        updatePushChannelMembersInjector,
        new UpdatePushChannel(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  /**
   * Mirrors the constructor's arguments and returns the new factory typed as Factory, adding no
   * other logic.
   */
  public static Factory<UpdatePushChannel> create(
      MembersInjector<UpdatePushChannel> updatePushChannelMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdatePushChannel_Factory(
        updatePushChannelMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
