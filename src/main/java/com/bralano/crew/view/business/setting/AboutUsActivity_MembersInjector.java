/*
 * Sets AboutUsActivity's injected mCheckUpgrade field from a provider, either through
 * injectMembers, which rejects a null activity, or through the static helper that takes its own
 * provider.
 */
package com.bralano.crew.view.business.setting;

import com.bralano.domain.interactor.system.CheckUpgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
    private final Provider<CheckUpgrade> mCheckUpgradeProvider;

    public AboutUsActivity_MembersInjector(Provider<CheckUpgrade> mCheckUpgradeProvider) {
        // Checked only when Java assertions are enabled.
        assert mCheckUpgradeProvider != null;
        this.mCheckUpgradeProvider = mCheckUpgradeProvider;
    }

    @Override
    public void injectMembers(AboutUsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mCheckUpgrade = mCheckUpgradeProvider.get();
    }

    public static MembersInjector<AboutUsActivity> create(Provider<CheckUpgrade> mCheckUpgradeProvider) {
        return new AboutUsActivity_MembersInjector(mCheckUpgradeProvider);
    }

    public static void injectMCheckUpgrade(AboutUsActivity instance, Provider<CheckUpgrade> mCheckUpgradeProvider) {
        instance.mCheckUpgrade = mCheckUpgradeProvider.get();
    }
}
