/*
 * Supplies the GetProfileConfig interactor: get() resolves the user repository, thread executor
 * and post-execution thread providers, hands the three values to
 * UserModule.provideGetProfileConfig, and returns its result once confirmed non-null. The module
 * and providers are fixed at construction and shared by every get() call.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideGetProfileConfigFactory implements Factory<GetProfileConfig> {
  private final UserModule module;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * All four arguments are required; a null one is caught by the asserts only when assertions are
   * enabled, and otherwise surfaces as a NullPointerException on the first get().
   */
  public UserModule_ProvideGetProfileConfigFactory(
      UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetProfileConfig get() {
    // A null result stops here with the message below rather than reaching the object being
    // injected.
    return Preconditions.checkNotNull(
        module.provideGetProfileConfig(userRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetProfileConfig> create(UserModule module, Provider<UserRepository> userRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserModule_ProvideGetProfileConfigFactory(module, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
