/*
 * Fills the seven @Inject use-case fields of SettingActivity from providers supplied to the
 * constructor or to create. injectMembers rejects a null activity, then calls get() on each
 * provider once and writes the result into the matching field, so each injection receives whatever
 * instances the providers hand out at that moment. The static injectX methods each set a single
 * field from a given provider. The fields have no access modifier in SettingActivity, and this
 * class can write them directly because both classes share the package.
 */
package com.bralano.crew.view.business.setting;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.third.GetBindedThird;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.GetSetting;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.UpdateSetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<GetSetting> mGetSettingProvider;
  private final Provider<GetBindedThird> mGetBindedThirdProvider;
  private final Provider<ResetPassword> mResetPasswordProvider;
  private final Provider<GetVerifyCode> mGetVerifyCodeProvider;
  private final Provider<UpdateSetting> mUpdateSettingProvider;
  private final Provider<UseCase> mLogoutProvider;
  private final Provider<RedirectOAuth> mRedirectOAuthProvider;

  public SettingActivity_MembersInjector(Provider<GetSetting> mGetSettingProvider, Provider<GetBindedThird> mGetBindedThirdProvider, Provider<ResetPassword> mResetPasswordProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider, Provider<UpdateSetting> mUpdateSettingProvider, Provider<UseCase> mLogoutProvider, Provider<RedirectOAuth> mRedirectOAuthProvider) {  
    // Java assert checks run only when assertions are enabled, so with them off a null provider is
    // stored and fails later at its first get().
    assert mGetSettingProvider != null;
    this.mGetSettingProvider = mGetSettingProvider;
    assert mGetBindedThirdProvider != null;
    this.mGetBindedThirdProvider = mGetBindedThirdProvider;
    assert mResetPasswordProvider != null;
    this.mResetPasswordProvider = mResetPasswordProvider;
    assert mGetVerifyCodeProvider != null;
    this.mGetVerifyCodeProvider = mGetVerifyCodeProvider;
    assert mUpdateSettingProvider != null;
    this.mUpdateSettingProvider = mUpdateSettingProvider;
    assert mLogoutProvider != null;
    this.mLogoutProvider = mLogoutProvider;
    assert mRedirectOAuthProvider != null;
    this.mRedirectOAuthProvider = mRedirectOAuthProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same seven providers in the same
   * order.
   */
  public static MembersInjector<SettingActivity> create(Provider<GetSetting> mGetSettingProvider, Provider<GetBindedThird> mGetBindedThirdProvider, Provider<ResetPassword> mResetPasswordProvider, Provider<GetVerifyCode> mGetVerifyCodeProvider, Provider<UpdateSetting> mUpdateSettingProvider, Provider<UseCase> mLogoutProvider, Provider<RedirectOAuth> mRedirectOAuthProvider) {  
      return new SettingActivity_MembersInjector(mGetSettingProvider, mGetBindedThirdProvider, mResetPasswordProvider, mGetVerifyCodeProvider, mUpdateSettingProvider, mLogoutProvider, mRedirectOAuthProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Fails fast with a clear message instead of a NullPointerException at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether two injected activities share an instance depends
    // on each provider's scope, not on this class.
    instance.mGetSetting = mGetSettingProvider.get();
    instance.mGetBindedThird = mGetBindedThirdProvider.get();
    instance.mResetPassword = mResetPasswordProvider.get();
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
    instance.mUpdateSetting = mUpdateSettingProvider.get();
    instance.mLogout = mLogoutProvider.get();
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
  }

  /**
   * Sets only mGetSetting and leaves the other fields as they are; each injectX method below does
   * the same for its own field.
   */
  public static void injectMGetSetting(SettingActivity instance, Provider<GetSetting> mGetSettingProvider) {
    instance.mGetSetting = mGetSettingProvider.get();
  }

  public static void injectMGetBindedThird(SettingActivity instance, Provider<GetBindedThird> mGetBindedThirdProvider) {
    instance.mGetBindedThird = mGetBindedThirdProvider.get();
  }

  public static void injectMResetPassword(SettingActivity instance, Provider<ResetPassword> mResetPasswordProvider) {
    instance.mResetPassword = mResetPasswordProvider.get();
  }

  public static void injectMGetVerifyCode(SettingActivity instance, Provider<GetVerifyCode> mGetVerifyCodeProvider) {
    instance.mGetVerifyCode = mGetVerifyCodeProvider.get();
  }

  public static void injectMUpdateSetting(SettingActivity instance, Provider<UpdateSetting> mUpdateSettingProvider) {
    instance.mUpdateSetting = mUpdateSettingProvider.get();
  }

  public static void injectMLogout(SettingActivity instance, Provider<UseCase> mLogoutProvider) {
    instance.mLogout = mLogoutProvider.get();
  }

  public static void injectMRedirectOAuth(SettingActivity instance, Provider<RedirectOAuth> mRedirectOAuthProvider) {
    instance.mRedirectOAuth = mRedirectOAuthProvider.get();
  }
}
