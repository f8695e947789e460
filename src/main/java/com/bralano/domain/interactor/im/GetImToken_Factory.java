/*
 * Dagger factory for GetImToken. A members injector and three providers are stored by the
 * constructor. get() draws the repository and both thread dependencies from the providers,
 * constructs a fresh GetImToken, and returns it after the injector has processed it. create is a
 * static wrapper around the constructor.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetImToken_Factory implements Factory<GetImToken> {
  private final MembersInjector<GetImToken> getImTokenMembersInjector;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public GetImToken_Factory(
      MembersInjector<GetImToken> getImTokenMembersInjector,
      Provider<ImRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks work only when assertions are enabled; otherwise a null provider stays
    // stored and throws when get() calls it.
    assert getImTokenMembersInjector != null;
    this.getImTokenMembersInjector = getImTokenMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetImToken get() {
    // Every call builds a new GetImToken from newly fetched dependencies, and member injection
    // runs after the constructor.
    return MembersInjectors.injectMembers(
        getImTokenMembersInjector,
        new GetImToken(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Forwards all four arguments to the constructor.
   */
  public static Factory<GetImToken> create(
      MembersInjector<GetImToken> getImTokenMembersInjector,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetImToken_Factory(
        getImTokenMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
