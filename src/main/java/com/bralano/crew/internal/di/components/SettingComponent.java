/*
 * Declares the Dagger component that injects the settings screens (about, settings, feedback and
 * reset), drawing on the activity, system, Qiniu, third-party and user modules plus the bindings
 * that ApplicationComponent exposes.
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.QiniuModule;
import com.bralano.crew.internal.di.modules.SystemModule;
import com.bralano.crew.internal.di.modules.ThirdPartyModule;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.view.business.setting.AboutUsActivity;
import com.bralano.crew.view.business.setting.FeedbackActivity;
import com.bralano.crew.view.business.setting.ResetActivity;
import com.bralano.crew.view.business.setting.SettingActivity;

import dagger.Component;

/**
 * Under PerActivity scope, each scoped binding is built once per component instance, so a new
 * component for a screen gets new use cases.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        SystemModule.class,
        QiniuModule.class,
        ThirdPartyModule.class,
        UserModule.class,
})
public interface SettingComponent extends ActivityComponent {

    void inject(AboutUsActivity aboutUsActivity);

    void inject(SettingActivity settingActivity);

    void inject(FeedbackActivity feedbackActivity);

    void inject(ResetActivity resetActivity);
}
