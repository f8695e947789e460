/*
 * Drives one screen that either resets the password or changes the bound mobile number, chosen by
 * the "scene" parameter read in onCreate. A click on the get-code button runs
 * attemptGetVerifyCode, which asks the GetVerifyCode interactor for an SMS code. That request's
 * subscriber then either starts the resend countdown or shows a captcha image and keeps a session
 * cookie for the next request. A click on submit runs attemptSubmit, which checks the form and
 * hands off to the ResetPassword or ChangeMobile interactor, whose subscribers show a toast and
 * close the screen on success. Dagger must fill the three interactor fields before any click
 * arrives.
 */
package com.bralano.crew.view.business.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityResetBinding;
import com.bralano.crew.internal.di.components.DaggerSettingComponent;
import com.bralano.crew.utils.CrewValidateUtils;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.user.ChangeMobile;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class ResetActivity extends MrActivity {

    /**
     * Both scene values are compared against the "scene" parameter and are also passed unchanged
     * as the scene argument of the verify-code request.
     */
    public static final String SCENE_RESET_PASSWORD = "reset_pwd";

    public static final String SCENE_CHANGE_MOBILE = "change_info";

    private ActivityResetBinding mBinding;

    @Inject
    ChangeMobile mChangeMobile;

    @Inject
    ResetPassword mResetPassword;

    @Inject
    GetVerifyCode mGetVerifyCode;

    /**
     * Any value other than SCENE_CHANGE_MOBILE gets the reset-password layout, but attemptSubmit
     * only submits for the two known values.
     */
    private String mScene;

    /**
     * Cookie string of the form "name=value" taken from a captcha response; it stays null until
     * one arrives and is sent with each later verify-code request.
     */
    private String mSessionId;

    private Action1<Void> mGetVerifyCodeAction = aVoid -> attemptGetVerifyCode();

    private Action1<Void> mSubmitAction = aVoid -> attemptSubmit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset);

        // The captcha row stays hidden until a verify-code response carries a captcha URL.
        mBinding.setShowCaptureCode(false);

        mScene = getParam("scene");

        provideToolbar();
        mToolbarHelper.enableBack(this);

        if (SCENE_CHANGE_MOBILE.equals(mScene)) {
            setTitle(R.string.change_mobile);

            mBinding.setShowPassword(false);
        } else {
            setTitle(R.string.action_reset_password);

            mBinding.resetVerifyCode.requestFocus();
            // Reset-password works on the current account, so the mobile number is filled in from
            // the user system and focus goes to the code field instead.
            mBinding.setMobile(getUserSystem().getMobileNumber());
            mBinding.setShowPassword(true);
        }

        // Injection comes before the click subscriptions so that the interactor fields are set by
        // the time either action can run.
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        // throttleFirst keeps the first click and drops any others within ON_CLICK_DURATION
        // milliseconds, so a double tap sends one request.
        RxView.clicks(mBinding.resetGetVerifyCode)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mGetVerifyCodeAction);

        RxView.clicks(mBinding.resetSubmit)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mSubmitAction);

    }

    public void attemptGetVerifyCode() {

        // Reset errors.
        mBinding.resetMobile.setError(null);

        // Store values at the time of the attempt.
        String mobileStr = mBinding.resetMobile.getText().toString();

        // 手机号码不能空
        if (StringUtils.isEmpty(mobileStr)) {
            mBinding.resetMobile.setError(getString(R.string.error_field_required));
            mBinding.resetMobile.requestFocus();

        } else {
            // The capture code may be empty on the first request; it only carries a value after a
            // captcha image has been shown and typed in.
            String captureCode = mBinding.resetCaptureCode.getText().toString();
            mGetVerifyCode.setParam(mobileStr, captureCode, mScene);
            mGetVerifyCode.setSessionId(mSessionId);
            mGetVerifyCode.execute(new SendVerifyCodeSubscriber());
        }
    }

    public void attemptSubmit() {

        String mobile = mBinding.resetMobile.getText().toString();
        String verifyCode = mBinding.resetVerifyCode.getText().toString();

        boolean cancel = false;
        // Each failed check overwrites focusView, so focus lands on the last failing field in the
        // order mobile, code, password.
        View focusView = null;

        // Reset errors.
        mBinding.resetMobile.setError(null);
        mBinding.resetPassword.setError(null);
        mBinding.resetVerifyCode.setError(null);

        // 手机号码不能空
        if (StringUtils.isEmpty(mobile)) {
            mBinding.resetMobile.setError(getString(R.string.error_field_required));
            focusView = mBinding.resetMobile;
            cancel = true;
        }

        // 验证码不能空
        if (StringUtils.isEmpty(verifyCode)) {
            mBinding.resetVerifyCode.setError(getString(R.string.error_field_required));
            focusView = mBinding.resetVerifyCode;
            cancel = true;
        }

        String password = mBinding.resetPassword.getText().toString();

        // 重置密码场景下验证密码合法性
        if (SCENE_RESET_PASSWORD.equals(mScene) && !CrewValidateUtils.isPasswordValid(password)) {
            mBinding.resetPassword.setError(getString(R.string.error_invalid_password));
            focusView = mBinding.resetPassword;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't submit and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {
            // With no errors, a scene that matches neither constant submits nothing.
            if (SCENE_CHANGE_MOBILE.equals(mScene)) {
                changeMobile(mobile, verifyCode);
            } else if (SCENE_RESET_PASSWORD.equals(mScene)) {
                resetPassword(mobile, password, verifyCode);
            }
        }
    }

    private void changeMobile(String mobile, String verify) {
        mChangeMobile.setParam(mobile, verify);
        mChangeMobile.execute(new ChangeMobileSubscriber());
    }

    private void resetPassword(String mobile, String password, String verify) {
        // The single password field is passed as both the second and the third argument.
        mResetPassword.setParam(mobile, password, password, verify);
        mResetPassword.execute(new ResetPasswordSubscriber());
    }

    /**
     * 发送短信验证码
     */
    private final class SendVerifyCodeSubscriber extends MrSubscriber<VerifyCode> {
        @Override
        public void onNext(VerifyCode vcode) {
            // An empty captcha means the code was sent: the button gets the disabled background
            // and a countdown, with getSecs() multiplied by 1000, so 60 becomes 60000.
            if (StringUtils.isEmpty(vcode.getCaptcha())) {
                mBinding.setShowCaptureCode(false);
                mBinding.resetGetVerifyCode.setDisableBackground(
                        getResources().getDrawable(R.drawable.shape_nest_button_disabled));

                // 启动倒计时器
                mBinding.resetGetVerifyCode.startTimer(getResources()
                                .getString(R.string.register_resend_verify_code),
                        getResources().getString(R.string.register_get_verify_code),
                        vcode.getSecs() * 1000);
            } else {
                mBinding.setShowCaptureCode(true);
                // Otherwise a captcha must be solved first; the cookie is built from the session
                // id pair, so name "sid" and value "abc" give "sid=abc". The same string is the
                // Cookie header for the image load and for the next verify-code request.
                mSessionId = vcode.getSessionId().getName() + "=" + vcode.getSessionId().getValue();
                GlideUrl glideUrl = new GlideUrl(vcode.getCaptcha(),
                        new LazyHeaders.Builder()
                                .addHeader("Cookie", mSessionId)
                                .build());
                Glide.with(ResetActivity.this)
                        .load(glideUrl)
                        .into(mBinding.resetCaptureCodeImage);
            }
        }
    }

    private final class ResetPasswordSubscriber extends MrSubscriber<Void> {

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);

            ToastUtils.show(ResetActivity.this, R.string.prompt_reset_password_success);

            finish();
        }
    }

    private final class ChangeMobileSubscriber extends MrSubscriber<Void> {

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);

            // Stores the number from the mobile field in the user system, which is where later
            // reset-password screens read their pre-filled number from.
            getUserSystem().setMobileNumber(mBinding.resetMobile.getText().toString());
            ToastUtils.show(ResetActivity.this, R.string.prompt_change_mobile_success);

            finish();
        }
    }
}
