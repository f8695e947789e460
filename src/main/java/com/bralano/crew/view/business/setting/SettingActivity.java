/*
 * Runs the settings screen: it shows the message-notification switch, the four third-party account
 * bindings and a masked mobile number, and sends the remaining rows to other screens, cache
 * clearing or logout. onCreate first fills the views from locally stored values, then, once
 * injection has filled the use-case fields, asks the server for the current setting and bindings.
 * Their subscribers replace the view models and write the server values back to local storage.
 * Binding an account takes three steps: a bind method records mAuthType and starts that provider's
 * login, the result reaches onAuthSuccess, and RedirectOAuth's success refetches the bindings.
 */
package com.bralano.crew.view.business.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.bralano.authorize.AuthCallback;
import com.bralano.authorize.AuthFactory;
import com.bralano.authorize.AuthResponse;
import com.bralano.authorize.AuthType;
import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivitySettingBinding;
import com.bralano.crew.internal.di.components.DaggerSettingComponent;
import com.bralano.crew.model.BindViewModel;
import com.bralano.crew.model.SettingViewModel;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.crew.wxapi.WXEntryActivity;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.third.GetBindedThird;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.user.GetSetting;
import com.bralano.domain.interactor.user.GetVerifyCode;
import com.bralano.domain.interactor.user.ResetPassword;
import com.bralano.domain.interactor.user.UpdateSetting;
import com.bralano.domain.model.thirdparty.BindEntity;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.model.user.Vuser;
import com.bralano.ext.component.logger.Logger;
import com.bralano.ext.utils.StringUtils;
import com.bralano.ext.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.functions.Action1;

/**
 * Passes itself as the AuthCallback to every provider login, so success, failure and cancel for
 * all four providers arrive in the three callback methods below.
 */
public class SettingActivity extends MrActivity implements AuthCallback {
    @Inject
    GetSetting mGetSetting;
    @Inject
    GetBindedThird mGetBindedThird;
    @Inject
    ResetPassword mResetPassword;
    @Inject
    GetVerifyCode mGetVerifyCode;
    @Inject
    UpdateSetting mUpdateSetting;
    @Inject
    @Named("logout")
    UseCase mLogout;
    @Inject
    RedirectOAuth mRedirectOAuth;

    /**
     * The provider chosen by the most recent bind click, NULL until a bind starts;
     * onActivityResult and onAuthSuccess both read it, so it links a login's start to its result.
     */
    private AuthType mAuthType = AuthType.NULL;
    private ActivitySettingBinding mBinding;

    private SettingViewModel mSettingViewModel;
    private BindViewModel mBindViewModel;

    /**
     * Guards onClickClearCache: true from the start of a clear until its background thread has
     * finished clearing the disk cache.
     */
    private boolean mIsClearCache = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        // The switch gets its stored value before the listener is attached below, so this initial
        // state sends no update.
        mBinding.settingReceiveNewMessage.setCheckedImmediately(getMrConfig().isReceiveNewMessage());
        mSettingViewModel = new SettingViewModel(getMrConfig().isReceiveNewMessage());
        mBinding.setSetting(mSettingViewModel);

        // Starts from the locally stored binding flags so the rows look right before the server's
        // answer replaces this model.
        mBindViewModel = new BindViewModel(
                getUserSystem().isBindQQ(),
                getUserSystem().isBindWechat(),
                getUserSystem().isBindLinkedIn(),
                getUserSystem().isBindWeibo());
        mBinding.setBind(mBindViewModel);

        String mobile = getUserSystem().getMobileNumber();
        if (StringUtils.isNotEmpty(mobile)) {
            int length = mobile.length();
            // For an 11-digit number such as 12345678901, index is 5, so substring(0, 3) keeps 123
            // and substring(7) keeps 8901, giving 123****8901.
            int index = length / 2;
            // mask the four middle digits
            mBinding.setMobile(mobile.substring(0, index - 2) + "****" + mobile.substring(index + 2));
        }

        // Injection has to come before the execute calls below, since the @Inject fields stay null
        // until here; the code above uses only the binding and the stored config.
        DaggerSettingComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);

        provideToolbar();
        mToolbarHelper.setTitle(getResources().getString(R.string.setting));
        mToolbarHelper.enableBack(this);

        // Both requests run asynchronously; until they answer, the screen shows the stored values
        // set above.
        mGetSetting.execute(new GetSettingSubscriber());
        mGetBindedThird.execute(new GetBindedThirdSubscriber());

        // Sends 1 or 0 to the server on every toggle by the user, and stores it. A change to the
        // stored value (the server's value arriving, a refused toggle flipped back) sends nothing.
        mBinding.settingReceiveNewMessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == getMrConfig().isReceiveNewMessage()) {
                return;
            }
            getMrConfig().setReceiveNewMessage(isChecked);
            mUpdateSetting.setParam("recv_msg_switch", isChecked ? 1 : 0);
            mUpdateSetting.execute(new UpdateSettingSubscriber());
        });

        // throttleFirst passes the first click and drops further clicks for
        // MrConstants.ON_CLICK_DURATION milliseconds, so a double tap starts one login, not two.
        RxView.clicks(mBinding.settingBindQq)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mBindQQAction);
        RxView.clicks(mBinding.settingBindWechat)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mBindWechatAction);
        RxView.clicks(mBinding.settingBindWeibo)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mBindWeiboAction);
        RxView.clicks(mBinding.settingBindLinkedIn)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(mBindLinkedInAction);
    }

    /**
     * The four actions only delegate to the public bind methods, which ignore clicks on a provider
     * already bound.
     */
    private Action1<Void> mBindLinkedInAction = aVoid -> bindLinkedIn();

    private Action1<Void> mBindQQAction = aVoid -> bindQQ();

    private Action1<Void> mBindWechatAction = aVoid -> bindWechat();

    private Action1<Void> mBindWeiboAction = aVoid -> bindWeibo();

    /**
     * After a successful bind, refetches the bindings so the new provider shows as bound and its
     * row stops starting logins.
     */
    private final class RedirectOAuthSubscriber extends MrActivity.MrSubscriber<Vuser> {
        @Override
        public void onNext(Vuser user) {
            super.onNext(user);
            mGetBindedThird.execute(new GetBindedThirdSubscriber());
        }
    }

    private final class UpdateSettingSubscriber extends MrActivity.MrSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Flips the switch back to its value from before the failed update, and stores that.
            boolean before = !mBinding.settingReceiveNewMessage.isChecked();
            // Storing before setChecked matters: the switch listener then finds the new state
            // equal to the stored value and returns without sending another update.
            getMrConfig().setReceiveNewMessage(before);
            mBinding.settingReceiveNewMessage.setChecked(before);
        }
    }

    private final class GetSettingSubscriber extends MrActivity.MrSubscriber<SettingEntity> {
        @Override
        public void onNext(SettingEntity settingEntity) {
            super.onNext(settingEntity);
            // Replaces the view model rather than changing it, then copies the server's switch
            // value into local storage so the listener's comparison uses it.
            mSettingViewModel = new SettingViewModel(settingEntity);
            mBinding.setSetting(mSettingViewModel);

            getMrConfig().setReceiveNewMessage(mSettingViewModel.isReceiveNewMessage());
        }
    }

    private final class GetBindedThirdSubscriber extends MrActivity.MrSubscriber<BindEntity> {
        @Override
        public void onNext(BindEntity bindEntity) {
            super.onNext(bindEntity);
            mBindViewModel = new BindViewModel(bindEntity);
            mBinding.setBind(mBindViewModel);

            // A count above zero marks a provider as bound; for example getQQ() returning 0 stores
            // false, and any positive value stores true.
            getUserSystem().setBindLinkedIn(bindEntity.getLinkedIn() > 0);
            getUserSystem().setBindQQ(bindEntity.getQQ() > 0);
            getUserSystem().setBindWechat(bindEntity.getWechat() > 0);
            getUserSystem().setBindWeibo(bindEntity.getWeibo() > 0);
        }
    }

    private final class LogoutSubscriber extends MrActivity.MrSubscriber<Void> {
        @Override
        public void onNext(Void v) {
            super.onNext(v);

            // Opens the login screen, then blanks the stored user id and user with empty strings.
            getNavigator().navigateToLoginPage(SettingActivity.this);
            getUserSystem().setUserId("");
            getUserSystem().setVuser("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that a provider's login delivers as activity results arrive here; the auth is
        // looked up by mAuthType, so it has to still name the provider whose login was started.
        AuthFactory.getAuth(mAuthType).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAuthSuccess(AuthResponse response) {
        Logger.d("MrActivity", "onAuthSuccess");
        // Sends the provider name from mAuthType with the returned code and tokens to the server
        // to link the account; RedirectOAuthSubscriber then refreshes the bindings.
        mRedirectOAuth.setParam(mAuthType.getName(),
                response.getCode(),
                response.getAccessToken(),
                response.getExpiresIn(),
                response.getRefreshToken(),
                response.getOpenId());
        mRedirectOAuth.execute(new RedirectOAuthSubscriber());
    }

    @Override
    public void onAuthFailed(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onAuthCancel() {
        Logger.d("MrActivity", "onAuthCancel");
    }

    public void modifyMobile(View view) {
        getNavigator().navigateToChangeMobile(this);
    }

    public void resetPassword(View view) {
        getNavigator().navigateToSettingResetPassword(this);
    }

    public void bindQQ() {
        if (!mBindViewModel.isBindQQ()) {
            mAuthType = AuthType.QQ;
            authenticate();
        }
    }

    public void bindWechat() {
        // WeChat reports back through WXEntryActivity rather than onActivityResult, so this
        // activity registers as its callback before the login starts.
        if (!mBindViewModel.isBindWechat()) {
            mAuthType = AuthType.WECHAT;
            WXEntryActivity.setCallback(this);
            authenticate();
        }
    }

    public void bindWeibo() {
        if (!mBindViewModel.isBindWeibo()) {
            mAuthType = AuthType.WEIBO;
            authenticate();
        }
    }

    public void bindLinkedIn() {
        if (!mBindViewModel.isBindLinkedIn()) {
            mAuthType = AuthType.LINKED_IN;
            authenticate();
        }
    }

    private void authenticate() {
        // Passes this activity both as the host that starts the provider login and as the callback
        // that receives its outcome.
        AuthFactory.getAuth(mAuthType).auth(this, this);
    }

    public void onClickAbout(View view) {
        getNavigator().navigateToAboutUs(this);
    }

    public void onClickFeedBack(View view) {
        getNavigator().navigateToFeedback(this);
    }

    /**
     * synchronized together with the flag makes a second tap during a running clear do nothing;
     * the flag is reset only after the disk cache has been cleared.
     */
    public synchronized void onClickClearCache(View view) {
        if (!mIsClearCache) {
            mIsClearCache = true;
            // The repository cache and Glide's memory cache are cleared on the calling thread;
            // only the disk clear moves to the new thread.
            getApplicationComponent().rongCloudRepository().clearCache();
            Glide.get(getApplicationComponent().context()).clearMemory();

            // disk cache must be cleared off the main thread
            Thread thread = new Thread(() -> {
                Glide.get(getApplicationComponent().context()).clearDiskCache();
                ToastUtils.show(SettingActivity.this, R.string.prompt_cache_cleaned);
                mIsClearCache = false;
            });
            thread.start();
        }
    }

    public void onClickRank(View view) {
        getNavigator().navigateToMarket(this);
    }

    public void onClickRecommend(View view) {
        getNavigator().navigateToMarket(this);
    }

    public void onClickAgreement(View view) {
        getNavigator().navigateToAgreement(this);
    }

    public void onClickLogout(View view) {
        // Logout navigation and clearing of local user data happen only in
        // LogoutSubscriber.onNext, so if the use case fails the user stays signed in locally.
        mLogout.execute(new LogoutSubscriber());
    }
}
