/*
 * Sets the four use-case fields of a RegisterActivity from providers that the constructor or
 * create stores. injectMembers calls get() once on each provider and assigns the values in a fixed
 * order: register, reset password, send code, bind. The fields are written directly, so they must
 * be reachable from this package. The four static inject methods each set one field from a
 * provider passed in by the caller and skip the null check on the instance.
 */
package com.bralano.crew.view.business.user;

import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.interactor.user.ResetPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  /**
   * Each provider is held for the injector's lifetime and called again on every injection.
   */
  private final Provider<RegisterUseCase> mRegisterUseCaseProvider;
  private final Provider<ResetPassword> mResetPasswordProvider;
  private final Provider<GetVerifyCode> mSendVcodeProvider;
  private final Provider<BindAccount> mBindAccountProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterUseCase> mRegisterUseCaseProvider,
      Provider<ResetPassword> mResetPasswordProvider,
      Provider<GetVerifyCode> mSendVcodeProvider,
      Provider<BindAccount> mBindAccountProvider) {
    // These asserts take effect only when assertions are enabled; otherwise a null provider is
    // kept and fails at its first get().
    assert mRegisterUseCaseProvider != null;
    this.mRegisterUseCaseProvider = mRegisterUseCaseProvider;
    assert mResetPasswordProvider != null;
    this.mResetPasswordProvider = mResetPasswordProvider;
    assert mSendVcodeProvider != null;
    this.mSendVcodeProvider = mSendVcodeProvider;
    assert mBindAccountProvider != null;
    this.mBindAccountProvider = mBindAccountProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterUseCase> mRegisterUseCaseProvider,
      Provider<ResetPassword> mResetPasswordProvider,
      Provider<GetVerifyCode> mSendVcodeProvider,
      Provider<BindAccount> mBindAccountProvider) {
    return new RegisterActivity_MembersInjector(
        mRegisterUseCaseProvider,
        mResetPasswordProvider,
        mSendVcodeProvider,
        mBindAccountProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Checks the target first, so no provider is called when the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call fetches new values from the providers; whether the activity gets shared instances
    // depends on how each provider is bound.
    instance.mRegisterUseCase = mRegisterUseCaseProvider.get();
    instance.mResetPassword = mResetPasswordProvider.get();
    instance.mSendVcode = mSendVcodeProvider.get();
    instance.mBindAccount = mBindAccountProvider.get();
  }

  /**
   * Sets one field without touching the others and does no null check on the instance.
   */
  public static void injectMRegisterUseCase(
      RegisterActivity instance, Provider<RegisterUseCase> mRegisterUseCaseProvider) {
    instance.mRegisterUseCase = mRegisterUseCaseProvider.get();
  }

  public static void injectMResetPassword(
      RegisterActivity instance, Provider<ResetPassword> mResetPasswordProvider) {
    instance.mResetPassword = mResetPasswordProvider.get();
  }

  public static void injectMSendVcode(
      RegisterActivity instance, Provider<GetVerifyCode> mSendVcodeProvider) {
    instance.mSendVcode = mSendVcodeProvider.get();
  }

  public static void injectMBindAccount(
      RegisterActivity instance, Provider<BindAccount> mBindAccountProvider) {
    instance.mBindAccount = mBindAccountProvider.get();
  }
}
