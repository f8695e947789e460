/*
 * Supplies the "login" UseCase binding by having UserModule.provideLoginUseCase pass through the
 * LoginUseCase taken from its provider. The provider is resolved on every get call, and a null
 * result throws NullPointerException with the message below.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.user.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLoginUseCaseFactory implements Factory<UseCase> {
  private final UserModule module;
  private final Provider<LoginUseCase> loginProvider;

  public UserModule_ProvideLoginUseCaseFactory(UserModule module,
      Provider<LoginUseCase> loginProvider) {  
    // These null checks run only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
  }

  @Override
  public UseCase get() {  
    return Preconditions.checkNotNull(
        module.provideLoginUseCase(loginProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(UserModule module, Provider<LoginUseCase> loginProvider) {  
    return new UserModule_ProvideLoginUseCaseFactory(module, loginProvider);
  }
}
