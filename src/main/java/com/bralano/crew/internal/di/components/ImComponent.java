/*
 * Declares the activity-scoped graph for ConversationActivity, combining ApplicationComponent
 * dependencies with ActivityModule and ImModule and filling the activity's fields through
 * inject().
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.ImModule;
import com.bralano.crew.view.business.im.ConversationActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, ImModule.class}
)
public interface ImComponent extends ActivityComponent {
    void inject(ConversationActivity conversationActivity);
}
