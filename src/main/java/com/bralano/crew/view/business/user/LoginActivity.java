/*
 * Login screen that either checks the phone and password form and runs LoginUseCase, or starts a
 * third-party OAuth flow through AuthFactory for the chosen AuthType and then hands the provider's
 * code and tokens to RedirectOAuth. Both paths end in a subscriber that stores the returned vuser
 * in the user system, opens the guide and finishes. mAuthType is state shared across calls: each
 * social click handler sets it before authenticate(), and onActivityResult and onAuthSuccess read
 * it, so the result goes back to the provider that started the flow. isPasswordError is read by
 * the layout binding and changed only through setPasswordError. onCreate starts MTA statistics and
 * injects dependencies before it checks for a stored login.
 */
package com.bralano.crew.view.business.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bralano.authorize.AuthCallback;
import com.bralano.authorize.AuthFactory;
import com.bralano.authorize.AuthResponse;
import com.bralano.authorize.AuthType;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityLoginBinding;
import com.bralano.crew.exception.ErrorMessageFactory;
import com.bralano.crew.internal.di.components.DaggerUserComponent;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.utils.CrewValidateUtils;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.crew.wxapi.WXEntryActivity;
import com.bralano.domain.exception.ErrorBundle;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.model.user.Vuser;
import com.bralano.ext.Ext;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;

import javax.inject.Inject;

public class LoginActivity extends MrActivity implements AuthCallback {

  private static final String TAG = "LoginActivity";

  /**
   * Public so the layout's binding expressions can read it; change it only through
   * setPasswordError so the view is re-bound.
   */
  public boolean isPasswordError = false;

  private ActivityLoginBinding mBinding;

  @Inject
  LoginUseCase mLoginUseCase;

  @Inject
  RedirectOAuth mRedirectOAuth;

  /**
   * Starts as NULL and keeps the last provider clicked, so an activity result or auth success is
   * routed to that same provider.
   */
  private AuthType mAuthType = AuthType.NULL;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // A start failure is only logged; the config and the onCreate event below still run.
      StatService.startStatService(this, "YOUR_MTA_APP_KEY", "2.1.0");
    } catch (MtaSDkException e) {
      Logger.e(TAG, "MTA start failed.");
    }
    // Debug builds get MTA logcat output and no automatic exception capture; other builds capture
    // exceptions and send statistics at app launch.
    initMTAConfig(Ext.g().isDebuggable());
    StatService.trackCustomEvent(this, "onCreate", "");

    // Injection must come before anything that uses mLoginUseCase or mRedirectOAuth, including
    // onDestroy.
    DaggerUserComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .userModule(new UserModule())
        .build()
        .inject(this);

    // A stored vuser is what the subscribers below save on success, so it counts as already logged
    // in; finish() does not return from onCreate, so the layout setup below still runs.
    if (!StringUtils.isEmpty(getUserSystem().getVuser())) {
      Logger.d(TAG, "has login, go to guide");
      getNavigator().navigateToGuide(this);
      finish();
    }
    // Set up the login form.
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    // Gives the layout's binding expressions access to this activity, such as isPasswordError.
    mBinding.setActivity(this);

    mBinding.loginPassword.setOnEditorActionListener((textView, id, keyEvent) -> {
      // The keyboard's custom login action or a plain Enter (IME_NULL) submits the same way as the
      // button; returning true consumes the event.
      if (id == R.id.login || id == EditorInfo.IME_NULL) {
        attemptLogin(null);
        return true;
      }
      return false;
    });
  }

  private void initMTAConfig(boolean isDebugMode) {
    if (isDebugMode) {// 开启debug调试，Logcat中可以看到mta的调试信息
      StatConfig.setDebugEnable(true);
      // 调试模式下，MTA不自动捕获异常
      StatConfig.setAutoExceptionCaught(false);
    } else {
      StatConfig.setDebugEnable(false);
      // 非调试模式下，开启自动捕获异常
      StatConfig.setAutoExceptionCaught(true);
      // 设置发送策略为启动时发送
      StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded to the handler for mAuthType; if no social button was clicked,
    // that is the handler for AuthType.NULL.
    AuthFactory.getAuth(mAuthType).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onAuthSuccess(AuthResponse response) {
    Logger.d(TAG, "onAuthSuccess");
    // The provider name comes from mAuthType, so it must still hold the type that started this
    // flow.
    mRedirectOAuth.setParam(mAuthType.getName(), response.getCode(), response.getAccessToken(),
        response.getExpiresIn(), response.getRefreshToken(), response.getOpenId());

    mRedirectOAuth.execute(new RedirectOAuthSubscriber());
  }

  @Override
  public void onAuthFailed(String reason) {
    ToastUtils.show(this, reason);
  }

  @Override
  public void onAuthCancel() {
    Logger.d(TAG, "onAuthCancel");
  }

  /**
   * Attempts to sign in the account specified by the login form. If there are form
   * errors (invalid password, missing phone), the errors are presented and no actual login
   * attempt is made.
   */
  public void attemptLogin(View view) {
    // Clears the flag raised by showErrorMessage on an earlier failed attempt before the new one
    // starts.
    setPasswordError(false);
    // Reset errors.
    mBinding.loginPhone.setError(null);
    mBinding.loginPassword.setError(null);

    // Store values at the time of the login attempt.
    String phone = mBinding.loginPhone.getText().toString();
    String password = mBinding.loginPassword.getText().toString();

    boolean cancel = false;
    View focusView = null;

    // Check for a valid password.
    if (!CrewValidateUtils.isPasswordValid(password)) {
      mBinding.loginPassword.setError(getString(R.string.error_invalid_password));
      focusView = mBinding.loginPassword;
      cancel = true;
    }

    // Check for a non-empty phone.
    if (TextUtils.isEmpty(phone)) {
      mBinding.loginPhone.setError(getString(R.string.error_field_required));
      focusView = mBinding.loginPhone;
      cancel = true;
    }

    if (cancel) {
      // There was an error; don't attempt login and focus the first
      // form field with an error.
      focusView.requestFocus();
    } else {
      // Set mobile phone into user system
      getUserSystem().setMobileNumber(phone);
      mLoginUseCase.setParam(phone, password);
      mLoginUseCase.execute(new LoginSubscriber());
    }
  }

  @Override
  protected void onDestroy() {
    // Unsubscribes both use cases so their subscribers, which re-bind mBinding and navigate, do
    // not run for a destroyed activity.
    mLoginUseCase.unsubscribe();
    mRedirectOAuth.unsubscribe();
    super.onDestroy();
  }

  /**
   * Launch the registration page
   */
  public void onClickRegister(View view) {
    getNavigator().navigateToRegister(this);
  }

  /**
   * Launch the reset password page
   */
  public void onClickResetPassword(View view) {
    getNavigator().navigateToResetPassword(this);
  }

  public void onLinkedInLoginClick(View view) {
    mAuthType = AuthType.LINKED_IN;
    authenticate();
  }

  public void onQQLoginClick(View view) {
    mAuthType = AuthType.QQ;
    authenticate();
  }

  public void onWeiboLoginClick(View view) {
    mAuthType = AuthType.WEIBO;
    authenticate();
  }

  public void onWechatLoginClick(View view) {
    mAuthType = AuthType.WECHAT;
    // Registers this activity with WXEntryActivity as the callback before authenticating with
    // WeChat.
    WXEntryActivity.setCallback(this);
    authenticate();
  }

  private void authenticate() {
    AuthFactory.getAuth(mAuthType).auth(this, this);
  }

  @Override
  protected void showErrorMessage(ErrorBundle errorBundle) {
    // The exception is mapped to text and shown in loginError, and isPasswordError is raised so
    // the binding can reflect the failure.
    String errorMessage = ErrorMessageFactory.create(this,
        errorBundle.getException());
    mBinding.loginError.setText(errorMessage);
    setPasswordError(true);
  }

  private void setPasswordError(boolean error) {
    // Re-binds only when the flag really changes, since invalidateAll re-evaluates every binding
    // expression in the layout.
    if (error != isPasswordError) {
      isPasswordError = error;
      mBinding.invalidateAll();
    }
  }

  /**
   * Saves the returned vuser, which the next onCreate treats as a finished login, then goes to the
   * guide and closes this screen.
   */
  private final class LoginSubscriber extends MrSubscriber<Vuser> {

    @Override
    public void onNext(Vuser vuser) {
      setPasswordError(false);
      getUserSystem().setVuser(vuser.getVuser());
      getNavigator().navigateToGuide(LoginActivity.this);
      finish();
    }
  }

  /**
   * Same steps as LoginSubscriber, for the vuser returned after a third-party login.
   */
  private final class RedirectOAuthSubscriber extends MrSubscriber<Vuser> {

    @Override
    public void onNext(Vuser vuser) {
      setPasswordError(false);
      getUserSystem().setVuser(vuser.getVuser());
      getNavigator().navigateToGuide(LoginActivity.this);
      finish();
    }
  }
}
