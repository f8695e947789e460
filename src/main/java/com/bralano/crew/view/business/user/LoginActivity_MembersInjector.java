/*
 * Fills LoginActivity's two injected fields from Dagger providers. injectMembers sets both fields
 * at once and rejects a null activity, while the static inject methods set one field each. Each
 * call asks its provider for a value, so whether the value is shared or fresh depends on that
 * provider.
 */
package com.bralano.crew.view.business.user;

import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.LoginUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RedirectOAuth> mRedirectOAuthProvider;
  private final Provider<LoginUseCase> mLoginUseCaseProvider;

  /**
   * The null checks use assert, which runs only when assertions are enabled.
   */
  public LoginActivity_MembersInjector(Provider<RedirectOAuth> mRedirectOAuthProvider, Provider<LoginUseCase> mLoginUseCaseProvider) {  
    assert mRedirectOAuthProvider != null;
    this.mRedirectOAuthProvider = mRedirectOAuthProvider;
    assert mLoginUseCaseProvider != null;
    this.mLoginUseCaseProvider = mLoginUseCaseProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<RedirectOAuth> mRedirectOAuthProvider, Provider<LoginUseCase> mLoginUseCaseProvider) {  
      return new LoginActivity_MembersInjector(mRedirectOAuthProvider, mLoginUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which is why LoginActivity leaves them package-private instead
    // of private.
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();  
    instance.mLoginUseCase = mLoginUseCaseProvider.get();  
  }

  public static void injectMRedirectOAuth(LoginActivity instance, Provider<RedirectOAuth> mRedirectOAuthProvider) {
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
  }

  public static void injectMLoginUseCase(LoginActivity instance, Provider<LoginUseCase> mLoginUseCaseProvider) {
    instance.mLoginUseCase = mLoginUseCaseProvider.get();
  }
}
