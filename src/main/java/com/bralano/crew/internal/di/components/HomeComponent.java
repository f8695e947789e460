/*
 * Declares the activity-scoped graph for HomeActivity, taking shared objects from
 * ApplicationComponent and adding ActivityModule, LbsModule, MessageModule and SystemModule, with
 * inject() to fill the activity's fields.
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.LbsModule;
import com.bralano.crew.internal.di.modules.MessageModule;
import com.bralano.crew.internal.di.modules.SystemModule;
import com.bralano.crew.view.business.HomeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, LbsModule.class, MessageModule.class, SystemModule.class}
)
public interface HomeComponent extends ActivityComponent {
    void inject(HomeActivity homeActivity);
}
