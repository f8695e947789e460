/*
 * Dagger factory that builds a fresh GetQiniuToken on each get() call. It pulls the repository,
 * thread executor and post-execution thread from their providers at that moment, then runs the
 * members injector over the new object. The static create method wraps the same four arguments in
 * a new factory.
 */
package com.bralano.domain.interactor.qiniu;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.QiniuRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetQiniuToken_Factory implements Factory<GetQiniuToken> {
  private final MembersInjector<GetQiniuToken> getQiniuTokenMembersInjector;
  private final Provider<QiniuRepository> qiniuRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetQiniuToken_Factory(
      MembersInjector<GetQiniuToken> getQiniuTokenMembersInjector,
      Provider<QiniuRepository> qiniuRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get().
    assert getQiniuTokenMembersInjector != null;
    this.getQiniuTokenMembersInjector = getQiniuTokenMembersInjector;
    assert qiniuRepositoryProvider != null;
    this.qiniuRepositoryProvider = qiniuRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetQiniuToken get() {
    // Order matters: the constructor runs first with the provider values, then injectMembers
    // applies any member injection and returns that same instance.
    return MembersInjectors.injectMembers(
        getQiniuTokenMembersInjector,
        new GetQiniuToken(
            qiniuRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<GetQiniuToken> create(
      MembersInjector<GetQiniuToken> getQiniuTokenMembersInjector,
      Provider<QiniuRepository> qiniuRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetQiniuToken_Factory(
        getQiniuTokenMembersInjector,
        qiniuRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
