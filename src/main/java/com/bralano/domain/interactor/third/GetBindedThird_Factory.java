/*
 * Supplies GetBindedThird objects to Dagger from a members injector and providers for the
 * third-party repository, the thread executor and the post-execution thread. create bundles these
 * into a factory. Each get call draws one value from every provider, constructs a new use case,
 * and runs member injection on it before returning it.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBindedThird_Factory implements Factory<GetBindedThird> {
  private final MembersInjector<GetBindedThird> getBindedThirdMembersInjector;
  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The asserts check for null only when the JVM enables assertions. Otherwise a null provider is
   * stored and fails only when get calls it.
   */
  public GetBindedThird_Factory(MembersInjector<GetBindedThird> getBindedThirdMembersInjector, Provider<ThirdPartyRepository> thirdPartyRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert getBindedThirdMembersInjector != null;
    this.getBindedThirdMembersInjector = getBindedThirdMembersInjector;
    assert thirdPartyRepositoryProvider != null;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A fresh GetBindedThird is built per call. Whether its repository is shared depends on the
   * provider's scope, not on this factory.
   */
  @Override public GetBindedThird get() {  
    return MembersInjectors.injectMembers(getBindedThirdMembersInjector, new GetBindedThird(thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  /**
   * Static equivalent of the constructor, exposed as the Factory interface.
   */
  public static Factory<GetBindedThird> create(MembersInjector<GetBindedThird> getBindedThirdMembersInjector, Provider<ThirdPartyRepository> thirdPartyRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetBindedThird_Factory(getBindedThirdMembersInjector, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
