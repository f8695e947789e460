/*
 * Shows the app version and a check-upgrade button on the about screen. Clicks are throttled and
 * then passed to checkUpgrade, which runs CheckUpgrade only while no check is in flight, tracked
 * by mIsChecking. The subscriber shows an up-to-date toast when the result has no upgrade,
 * otherwise an upgrade dialog, and it resets the flag on both success and error.
 */
package com.bralano.crew.view.business.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityAboutUsBinding;
import com.bralano.crew.internal.di.components.DaggerSettingComponent;
import com.bralano.crew.view.CrewUiFactory;
import com.bralano.crew.view.base.MrActivity;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.ext.Ext;
import com.bralano.ext.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AboutUsActivity extends MrActivity {
    private static final String TAG = "AboutUsActivity";

    private boolean mIsChecking = false;

    @Inject
    CheckUpgrade mCheckUpgrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAboutUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        provideToolbar();
        setTitle(R.string.setting_about_us);

        mToolbarHelper.enableBack(this);

        // Injection happens before the click subscription below, so checkUpgrade can never see a
        // null mCheckUpgrade.
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        // throttleFirst passes the first click in each ON_CLICK_DURATION-millisecond window and
        // drops the rest.
        RxView.clicks(binding.aboutUsCheckUpgrade)
                .throttleFirst(MrConstants.ON_CLICK_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> checkUpgrade());

        // Version name and build number are joined with a dot, for example "1.2" and "34" give
        // "1.2.34".
        binding.setVersion(Ext.g().getVersionName() + "." + Ext.g().getBuilderNumber());
    }

    private void checkUpgrade() {
        // Second guard after the throttle: a click that arrives while a check is still running is
        // ignored.
        if (!mIsChecking) {
            mIsChecking = true;
            mCheckUpgrade.execute(new CheckUpgradeSubscriber());
        }
    }


    private final class CheckUpgradeSubscriber extends MrSubscriber<BootEntity> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mIsChecking = false;
        }

        @Override
        public void onNext(BootEntity bootEntity) {
            super.onNext(bootEntity);
            // A null upgrade entry is treated as already being on the newest version.
            if (bootEntity.getUpgrade() == null) {
                ToastUtils.show(AboutUsActivity.this, R.string.prompt_newest);
            } else {
                BootEntity.UpgradeEntity upgradeEntity = bootEntity.getUpgrade();
                CrewUiFactory.showUpgradeDialog(AboutUsActivity.this, upgradeEntity, getNavigator());
            }
            // Reset only after the toast or dialog is shown, so another click can start a new
            // check.
            mIsChecking = false;
        }
    }
}
