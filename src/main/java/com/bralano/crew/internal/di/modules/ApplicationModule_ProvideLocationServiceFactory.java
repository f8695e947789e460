/*
 * Builds LocationService through ApplicationModule.provideLocationService, giving it the Context
 * from applicationContextProvider; each get here calls the module again, and the module constructs
 * a new LocationService every time.
 */
package com.bralano.crew.internal.di.modules;

import android.content.Context;

import com.bralano.lbs.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationServiceFactory
        implements Factory<LocationService> {

    private final ApplicationModule module;
    private final Provider<Context> applicationContextProvider;

    public ApplicationModule_ProvideLocationServiceFactory(
            ApplicationModule module, Provider<Context> applicationContextProvider) {
        // These null checks apply only when assertions are enabled; otherwise a null
        // applicationContextProvider would fail on the first get.
        assert module != null;
        this.module = module;
        assert applicationContextProvider != null;
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public LocationService get() {
        // The module returns a freshly constructed object, so this check cannot trip for it, but
        // it keeps the non-null contract the same as in the other factories.
        return Preconditions.checkNotNull(
                module.provideLocationService(applicationContextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationService> create(
            ApplicationModule module, Provider<Context> applicationContextProvider) {
        return new ApplicationModule_ProvideLocationServiceFactory(
                module, applicationContextProvider);
    }
}
