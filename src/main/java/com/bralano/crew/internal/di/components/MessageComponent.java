/*
 * Declares a per-activity Dagger graph for the message screens, drawing on application-wide
 * bindings plus the activity and message modules, and exposes one inject method per message
 * activity.
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;
import com.bralano.crew.internal.di.modules.MessageModule;
import com.bralano.crew.view.business.message.MessageCenterActivity;
import com.bralano.crew.view.business.message.MessageListActivity;

import dagger.Component;

/**
 * Per-activity scope for the message center and message list screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MessageModule.class}
)
public interface MessageComponent extends ActivityComponent {
    // Fills the given activity's injected members from this graph.
    void inject(MessageCenterActivity messageCenterActivity);

    void inject(MessageListActivity messageListActivity);
}
