/*
 * Dagger members injector that fills ResetActivity's three interactor fields from their providers.
 * The constructor, or create, stores the providers. injectMembers then calls get() on each
 * provider and assigns the result to the matching field. The static inject methods do the same for
 * a single field.
 */
package com.bralano.crew.view.business.setting;

import com.bralano.domain.interactor.user.ChangeMobile;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.ResetPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetActivity_MembersInjector implements MembersInjector<ResetActivity> {
  private final Provider<ChangeMobile> mChangeMobileProvider;
  private final Provider<ResetPassword> mResetPasswordProvider;
  private final Provider<GetVerifyCode> mGetVerifyCodeProvider;

  public ResetActivity_MembersInjector(
      Provider<ChangeMobile> mChangeMobileProvider,
      Provider<ResetPassword> mResetPasswordProvider,
      Provider<GetVerifyCode> mGetVerifyCodeProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, at the get() call.
    assert mChangeMobileProvider != null;
    this.mChangeMobileProvider = mChangeMobileProvider;
    assert mResetPasswordProvider != null;
    this.mResetPasswordProvider = mResetPasswordProvider;
    assert mGetVerifyCodeProvider != null;
    this.mGetVerifyCodeProvider = mGetVerifyCodeProvider;
  }

  public static MembersInjector<ResetActivity> create(Provider<ChangeMobile> mChangeMobileProvider, Provider<ResetPassword> mResetPasswordProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider) {  
      return new ResetActivity_MembersInjector(mChangeMobileProvider, mResetPasswordProvider, mGetVerifyCodeProvider);
  }

  @Override
  public void injectMembers(ResetActivity instance) {  
    // A null activity is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew for every injection, so whether instances are shared depends on each
    // provider's scope.
    instance.mChangeMobile = mChangeMobileProvider.get();    
    instance.mResetPassword = mResetPasswordProvider.get();    
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }

  /**
   * Each static helper sets one field from the provider passed in and does not use this injector's
   * own providers.
   */
  public static void injectMChangeMobile(ResetActivity instance, Provider<ChangeMobile> mChangeMobileProvider) {
    instance.mChangeMobile = mChangeMobileProvider.get();
  }

  public static void injectMResetPassword(ResetActivity instance, Provider<ResetPassword> mResetPasswordProvider) {
    instance.mResetPassword = mResetPasswordProvider.get();
  }

  public static void injectMGetVerifyCode(ResetActivity instance, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }
}
