package com.bralano.crew.internal.di.components;

import android.app.Activity;

import com.bralano.crew.internal.di.PerActivity;
import com.bralano.crew.internal.di.modules.ActivityModule;

import dagger.Component;

/**
 * A base component upon which fragment's components may depend.
 * Activity-level components should extend this component.
 * <p>
 * Subtypes of ActivityComponent should be decorated with annotation:
 * {@link PerActivity}
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class})
public interface ActivityComponent {
    // Provision method, so components depending on this one can inject the Activity;
    // ApplicationComponent must be supplied when building.
    Activity activity();
}
