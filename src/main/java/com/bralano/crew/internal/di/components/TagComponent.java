/*
 * Declares the Dagger component that fills the injected fields of the tag guide activity and of
 * the discovery and search fragments, using the activity, tag, like and IM modules and
 * ApplicationComponent's exposed bindings.
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ImModule;
import com.bralano.crew.internal.di.modules.LikeModule;
import com.bralano.crew.internal.di.modules.TagModule;
import com.bralano.crew.view.business.tag.DiscoveryFragment;
import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.tag.SearchFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class,
        TagModule.class,
        LikeModule.class,
        ImModule.class
})
public interface TagComponent extends ActivityComponent {

    // Members injection picks the overload by static type, so pass the exact class.
    void inject(GuideActivity guideActivity);

    void inject(DiscoveryFragment discoveryFragment);

    void inject(SearchFragment searchFragment);
}
