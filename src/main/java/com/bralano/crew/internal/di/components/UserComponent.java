/*
 * Declares the Dagger component for the user screens: register, login, profile completion, and the
 * user detail, home and list fragments. Their injected fields are filled from seven modules
 * covering activity, user, album, IM, Qiniu, tag and third-party bindings, plus whatever
 * ApplicationComponent exposes. One instance serves whichever of these targets is passed to
 * inject.
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.AlbumModule;
import com.bralano.crew.internal.di.modules.ImModule;
import com.bralano.crew.internal.di.modules.QiniuModule;
import com.bralano.crew.internal.di.modules.TagModule;
import com.bralano.crew.internal.di.modules.ThirdPartyModule;
import com.bralano.crew.internal.di.modules.UserModule;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.PerfectProfileActivity;
import com.bralano.crew.view.business.user.RegisterActivity;
import com.bralano.crew.view.business.user.UserDetailFragment;
import com.bralano.crew.view.business.user.UserHomeFragment;
import com.bralano.crew.view.business.user.UserListFragment;

import dagger.Component;

/**
 * Every binding that an injected screen needs must come from these modules or from
 * ApplicationComponent, or the component fails to build.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        UserModule.class,
        AlbumModule.class,
        ImModule.class,
        QiniuModule.class,
        TagModule.class,
        ThirdPartyModule.class,
})
public interface UserComponent extends ActivityComponent {

    // Call inject once the target exists and before it reads its injected fields, because those
    // fields stay unset until then.
    void inject(RegisterActivity registerActivity);

    void inject(UserDetailFragment userDetailFragment);

    void inject(UserHomeFragment userHomeFragment);

    void inject(PerfectProfileActivity perfectProfileActivity);

    void inject(LoginActivity loginActivity);

    void inject(UserListFragment userListFragment);
}
