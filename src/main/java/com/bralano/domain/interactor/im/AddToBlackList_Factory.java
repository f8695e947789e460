/*
 * Dagger factory for AddToBlackList. get() asks each of the three providers for a dependency,
 * builds the use case with them, then runs the members injector on it before returning it. The
 * static create method only forwards its four arguments to the constructor, which stores them
 * unchanged for every later get() call.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ImRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddToBlackList_Factory implements Factory<AddToBlackList> {
  private final MembersInjector<AddToBlackList> addToBlackListMembersInjector;
  private final Provider<ImRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public AddToBlackList_Factory(
      MembersInjector<AddToBlackList> addToBlackListMembersInjector,
      Provider<ImRepository> repositoryProvider, 
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check only when the JVM runs with assertions enabled; without them a null
    // provider is stored and throws once get() calls it.
    assert addToBlackListMembersInjector != null;
    this.addToBlackListMembersInjector = addToBlackListMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AddToBlackList get() {
    // Every call constructs a new AddToBlackList, since the providers are queried again each time;
    // member injection runs after the constructor, so injected members see a fully built object.
    return MembersInjectors.injectMembers(
        addToBlackListMembersInjector,
        new AddToBlackList(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static helper that returns a new factory wired to the given injector and providers.
   */
  public static Factory<AddToBlackList> create(
      MembersInjector<AddToBlackList> addToBlackListMembersInjector,
      Provider<ImRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AddToBlackList_Factory(
        addToBlackListMembersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
