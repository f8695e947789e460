/*
 * Supplies the "logout" UseCase binding by having UserModule.provideLogoutUseCase pass through the
 * LogoutUseCase taken from its provider. The provider is resolved on every get call, and a null
 * result throws NullPointerException with the message below.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLogoutUseCaseFactory implements Factory<UseCase> {
  private final UserModule module;
  private final Provider<LogoutUseCase> logoutProvider;

  public UserModule_ProvideLogoutUseCaseFactory(UserModule module,
      Provider<LogoutUseCase> logoutProvider) {  
    // As in the login factory, these null checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert logoutProvider != null;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public UseCase get() {  
    return Preconditions.checkNotNull(
        module.provideLogoutUseCase(logoutProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(UserModule module, Provider<LogoutUseCase> logoutProvider) {  
    return new UserModule_ProvideLogoutUseCaseFactory(module, logoutProvider);
  }
}
