/*
 * Supplies LookAround instances for dependency injection. The constructor or create stores a
 * members injector and providers for the repository, thread executor and post-execution thread.
 * get() pulls one value from each provider, builds a fresh LookAround, applies the members
 * injector and returns it. Because every call creates a new object, the mutable location and page
 * state of one injected LookAround is never shared with another.
 */
package com.bralano.domain.interactor.lbs;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.LbsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookAround_Factory implements Factory<LookAround> {
  private final MembersInjector<LookAround> lookAroundMembersInjector;
  private final Provider<LbsRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LookAround_Factory(MembersInjector<LookAround> lookAroundMembersInjector,
      Provider<LbsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks happen only with assertions enabled; without them a null argument surfaces as an
    // exception on the first get().
    assert lookAroundMembersInjector != null;
    this.lookAroundMembersInjector = lookAroundMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LookAround get() {
    // The three providers are queried in the order the LookAround constructor declares its
    // parameters.
    return MembersInjectors.injectMembers(
        lookAroundMembersInjector,
        new LookAround(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<LookAround> create(MembersInjector<LookAround> lookAroundMembersInjector,
      Provider<LbsRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LookAround_Factory(
        lookAroundMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
