/*
 * A single screen serves three scenes (register, reset password and third-party bind), chosen by
 * the "scene" parameter. onCreate injects the use cases, sets the submit label for the scene and
 * routes throttled clicks to attemptGetVerifyCode and attemptRegister. A code request may answer
 * with a captcha URL instead of a countdown; the session cookie from that answer is kept in
 * mSessionId and sent with the next code request. Submit checks the fields and then runs the use
 * case for the scene, whose subscriber navigates on success. showErrorMessage writes errors into
 * the inline error view.
 */
package com.bralano.crew.view.business.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityRegisterBinding;
import com.bralano.crew.exception.ErrorMessageFactory;
import com.bralano.crew.internal.di.components.DaggerUserComponent;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.utils.CrewValidateUtils;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.exception.ErrorBundle;
import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.RegisterUseCase;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class RegisterActivity extends MrActivity {

    /**
     * These values are compared with the "scene" parameter; a value that matches none of them
     * leaves the button text from the layout, and submit then does nothing after validation.
     */
    public static final String KEY_SCENE_THIRD_BIND = "third_bind";
    public static final String KEY_SCENE_REGISTER = "register";
    public static final String KEY_SCENE_RESET_PASSWORD = "reset_pwd";

    private static final String TAG = "RegisterActivity";

    @Inject
    RegisterUseCase mRegisterUseCase;
    @Inject
    ResetPassword mResetPassword;
    @Inject
    GetVerifyCode mSendVcode;
    @Inject
    BindAccount mBindAccount;

    private ActivityRegisterBinding mBinding;

    /**
     * Stays null until a response asks for a captcha; after that it holds "name=value" and is sent
     * with every later code request.
     */
    private String mSessionId;

    /**
     * Wrap the attempt methods as Action1 so that the click streams below can subscribe to them.
     */
    private Action1<Void> mGetVerifyCodeAction = aVoid -> {
        attemptGetVerifyCode();
    };

    private Action1<Void> mRegisterAction = aVoid -> {
        attemptRegister();
    };
    /**
     * onCreate always overwrites this default with the "scene" parameter.
     */
    private String mScene = KEY_SCENE_REGISTER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens before any click can be subscribed, so the use-case fields are set
        // before an attempt method can use them.
        DaggerUserComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .userModule(new UserModule())
                .build()
                .inject(this);

        mScene = getParam("scene");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        if (KEY_SCENE_REGISTER.equals(mScene)) {
            mBinding.registerButton.setText(R.string.action_register);
        } else if (KEY_SCENE_RESET_PASSWORD.equals(mScene)) {
            mBinding.registerButton.setText(R.string.action_reset_password);
        } else if (KEY_SCENE_THIRD_BIND.equals(mScene)) {
            mBinding.registerButton.setText(R.string.action_bind);
        }

        // throttleFirst passes only the first tap in each ON_CLICK_DURATION window and drops the
        // rest, so quick double taps send one request.
        RxView.clicks(mBinding.registerGetVerifyCode)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mGetVerifyCodeAction);

        RxView.clicks(mBinding.registerButton)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mRegisterAction);

        mBinding.setAgreement(makeUserAgreementSpan());
    }

    /**
     * Opens the login page through the navigator; the View argument is not used.
     */
    public void goToLogin(View view) {
        getNavigator().navigateToLoginPage(RegisterActivity.this);
    }

    private void attemptGetVerifyCode() {
        mBinding.registerError.setVisibility(View.GONE);
        // Reset errors.
        mBinding.registerPhone.setError(null);

        // Store values at the time of the attempt.
        String mobile = mBinding.registerPhone.getText().toString();
        // An empty phone sets a field error and focuses the field, and no request is sent.
        if (StringUtils.isEmpty(mobile)) {
            mBinding.registerPhone.setError(getString(R.string.error_field_required));
            mBinding.registerPhone.requestFocus();
        } else {
            // Captcha text typed by the user; it is empty on the first request, before any captcha
            // is shown.
            final String code = mBinding.registerCaptureCode.getText().toString();

            String scene = mScene;
            // A bind asks for its code under the register scene, while reset_pwd keeps its own
            // scene.
            if (KEY_SCENE_THIRD_BIND.equals(scene)) {
                scene = KEY_SCENE_REGISTER;
            }
            mSendVcode.setParam(mobile, code, scene);

            // On the first request this is still null, because only a captcha response sets it.
            mSendVcode.setSessionId(mSessionId);
            mSendVcode.execute(new SendVerifyCodeSubscriber());
        }
    }

    /**
     * Handles the code response in one of two ways: an empty captcha means the code was sent, and
     * a non-empty captcha means the user must solve it first.
     */
    private final class SendVerifyCodeSubscriber extends MrSubscriber<VerifyCode> {

        @Override
        public void onNext(VerifyCode vcode) {
            // The countdown is given in milliseconds, so a response with secs = 60 starts a 60000
            // ms timer.
            if (StringUtils.isEmpty(vcode.getCaptcha())) {
                mBinding.registerCapture.setVisibility(View.GONE);
                mBinding.registerGetVerifyCode.setDisableBackground(getResources().getDrawable(R.drawable.shape_nest_button_disabled));
                mBinding.registerGetVerifyCode.startTimer(
                        getResources().getString(R.string.register_resend_verify_code),
                        getResources().getString(R.string.register_get_verify_code),
                        vcode.getSecs() * 1000);
            } else {
                mBinding.registerCapture.setVisibility(View.VISIBLE);
                mBinding.registerCapture.requestFocus();

                // Builds the cookie string, e.g. name "sid" and value "abc" give "sid=abc".
                mSessionId = vcode.getSessionId().getName() + "=" + vcode.getSessionId().getValue();

                // The captcha image is fetched with the same cookie that the next code request
                // carries, so the server can tie the captcha to that session.
                GlideUrl glideUrl = new GlideUrl(vcode.getCaptcha(),
                        new LazyHeaders.Builder()
                                .addHeader("Cookie", mSessionId)
                                .build());

                Glide.with(RegisterActivity.this)
                        .load(glideUrl)
                        .into(mBinding.registerCaptureCodeImage);

                ToastUtils.show(RegisterActivity.this, R.string.prompt_verify_code_need);
            }
        }
    }

    /**
     * Checks the phone, code and password, then runs the use case for the current scene.
     */
    private void attemptRegister() {
        mBinding.registerError.setVisibility(View.GONE);

        // Reset errors.
        mBinding.registerPhone.setError(null);
        mBinding.registerPassword.setError(null);
        mBinding.registerVerifyCode.setError(null);

        // Store values at the time of the attempt.
        String mobile = mBinding.registerPhone.getText().toString();
        String verifyCode = mBinding.registerVerifyCode.getText().toString();
        String password = mBinding.registerPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Each failing check overwrites focusView, so focus lands on the last failing field; for
        // an empty phone and a bad password, focus goes to the password field.
        if (StringUtils.isEmpty(mobile)) {
            mBinding.registerPhone.setError(getString(R.string.error_field_required));
            focusView = mBinding.registerPhone;
            cancel = true;
        }

        if (StringUtils.isEmpty(verifyCode)) {
            mBinding.registerVerifyCode.setError(getString(R.string.error_field_required));
            focusView = mBinding.registerVerifyCode;
            cancel = true;
        }

        if (!CrewValidateUtils.isPasswordValid(password)) {
            mBinding.registerPassword.setError(getString(R.string.error_invalid_password));
            focusView = mBinding.registerPassword;
            cancel = true;
        }

        // cancel is set only together with focusView, so focusView is non-null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // The number is stored before the request runs, whether or not the request then
            // succeeds.
            getUserSystem().setMobileNumber(mobile);

            if (KEY_SCENE_REGISTER.equals(mScene)) {
                mRegisterUseCase.setParam(mobile, password, verifyCode);
                mRegisterUseCase.execute(new RegisterSubscriber());
            } else if (KEY_SCENE_RESET_PASSWORD.equals(mScene)) {
                // The same password value fills both password arguments of the reset.
                mResetPassword.setParam(mobile, password, password, verifyCode);
                mResetPassword.execute(new ResetPasswordSubscriber());
            } else if (KEY_SCENE_THIRD_BIND.equals(mScene)) {
                getUserSystem().setMobileNumber(mobile);
                mBindAccount.setParam(mobile, password, verifyCode);
                mBindAccount.execute(new BindAccountSubscriber());
            }
        }
    }

    /**
     * Stores the user from the response, opens the profile page and finishes this screen, so Back
     * does not return here.
     */
    private final class RegisterSubscriber extends MrSubscriber<Vuser> {

        @Override
        public void onNext(Vuser vuser) {
            super.onNext(vuser);

            RegisterActivity.this.getUserSystem().setVuser(vuser.getVuser());

            getNavigator().navigateToPerfectProfile(RegisterActivity.this);

            finish();
        }
    }

    /**
     * Opens login and shows a success toast; it does not call finish, so this screen stays on the
     * back stack.
     */
    private final class ResetPasswordSubscriber extends MrSubscriber<Void> {

        @Override
        public void onNext(Void aVoid) {
            getNavigator().navigateToLoginPage(RegisterActivity.this);
            ToastUtils.show(RegisterActivity.this, R.string.toast_reset_password_success);
        }
    }

    /**
     * Turns the bundle's exception into text and shows it in the inline error view, which each
     * attempt method hides again at its start.
     */
    @Override
    protected void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this, errorBundle.getException());
        mBinding.registerError.setText(errorMessage);
        mBinding.registerError.setVisibility(View.VISIBLE);
    }

    /**
     * Same as RegisterSubscriber, except that it opens the guide page instead of the profile page.
     */
    private final class BindAccountSubscriber extends MrSubscriber<Vuser> {

        @Override
        public void onNext(Vuser vuser) {
            super.onNext(vuser);

            RegisterActivity.this.getUserSystem().setVuser(vuser.getVuser());

            getNavigator().navigateToGuide(RegisterActivity.this);

            finish();
        }
    }

    /**
     * Colours the text from the first "《" to the end of the string, so only the agreement title is
     * highlighted.
     */
    private CharSequence makeUserAgreementSpan() {
        String agreementText = "点击注册，即表示已阅读并同意\n《Crew用户协议》";
        SpannableString spannableString = new SpannableString(agreementText);
        int linkStart = agreementText.indexOf("《");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ActionButtonColor));
        spannableString.setSpan(foregroundColorSpan, linkStart, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Opens the agreement page; the View argument is not used.
     */
    public void goToAgreement(View view) {
        getNavigator().navigateToAgreement(RegisterActivity.this);
    }
}
