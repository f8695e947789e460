/*
 * Supplies RedirectOAuth instances to the Dagger graph by delegating to
 * ThirdPartyModule.provideRedirectOAuth. The three providers are stored and resolved only when get
 * is called. Each get call therefore pulls a repository, a thread executor and a post-execution
 * thread from whatever scoping those providers apply.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideRedirectOAuthFactory implements Factory<RedirectOAuth> {
  private final ThirdPartyModule module;
  private final Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ThirdPartyModule_ProvideRedirectOAuthFactory(ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert module != null;
    this.module = module;
    assert thirdPartyRepositoryProvider != null;
    this.thirdPartyRepositoryProvider = thirdPartyRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RedirectOAuth get() {  
    // Arguments are resolved in declaration order, repository first. A null return from the module
    // method throws NullPointerException with the message below rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRedirectOAuth(thirdPartyRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedirectOAuth> create(ThirdPartyModule module,
      Provider<ThirdPartyRepository> thirdPartyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Returns the factory typed as Factory<RedirectOAuth>; no RedirectOAuth is built until get is
    // called.
    return new ThirdPartyModule_ProvideRedirectOAuthFactory(module, thirdPartyRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
