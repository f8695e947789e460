/*
 * Builds UpdateSetting instances for Dagger. Each get() call pulls a UserRepository, a
 * ThreadExecutor and a PostExecutionThread from their providers, passes them to the UpdateSetting
 * constructor, and then runs the members injector on the new object. The providers are stored once
 * at construction and queried again on every get(), so whether instances are shared depends on how
 * those providers are scoped. The static create method builds the same factory, typed as
 * Factory<UpdateSetting>.
 */
package com.bralano.domain.interactor.user;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateSetting_Factory implements Factory<UpdateSetting> {
  private final MembersInjector<UpdateSetting> updateSettingMembersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateSetting_Factory(MembersInjector<UpdateSetting> updateSettingMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, inside get().
    assert updateSettingMembersInjector != null;
    this.updateSettingMembersInjector = updateSettingMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateSetting get() {
    // Constructor injection runs first and members injection second, so fields set by the members
    // injector are not yet set while the UpdateSetting constructor runs.
    return MembersInjectors.injectMembers(
        updateSettingMembersInjector,
        new UpdateSetting(
            userRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()));
  }

  public static Factory<UpdateSetting> create(
      MembersInjector<UpdateSetting> updateSettingMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UpdateSetting_Factory(
        updateSettingMembersInjector,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
