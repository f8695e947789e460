/*
 * Declares a service-scoped graph over ApplicationComponent and ServiceModule that exposes no
 * inject or accessor methods.
 */
package com.bralano.crew.internal.di.components;

import com.bralano.crew.internal.di.PerService;
import com.bralano.crew.internal.di.modules.ServiceModule;

import dagger.Component;

@PerService
@Component(dependencies = ApplicationComponent.class,
        modules = ServiceModule.class
)
public interface ServiceComponent {
}
