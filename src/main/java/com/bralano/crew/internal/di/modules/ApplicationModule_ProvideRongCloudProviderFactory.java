/*
 * Assembles RongCloudProvider via ApplicationModule.provideRongCloudProvider from two inputs, a
 * RongCloudRepository and a LocationService, each fetched from its own provider on every get.
 * Unlike the repository factories, the module here creates a new object rather than returning its
 * argument.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.RongCloudProvider;
import com.bralano.domain.repository.RongCloudRepository;
import com.bralano.lbs.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRongCloudProviderFactory
        implements Factory<RongCloudProvider> {

    private final ApplicationModule module;
    private final Provider<RongCloudRepository> repositoryProvider;
    private final Provider<LocationService> serviceProvider;

    public ApplicationModule_ProvideRongCloudProviderFactory(
            ApplicationModule module,
            Provider<RongCloudRepository> repositoryProvider,
            Provider<LocationService> serviceProvider) {
        // Three assertion-only checks; with assertions disabled, a null provider is stored and
        // fails on get.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RongCloudProvider get() {
        // The repository provider is called before the location provider, following Java's
        // left-to-right argument evaluation; a newly constructed object is never null, so this
        // check cannot fail for the module's own result.
        return Preconditions.checkNotNull(
                module.provideRongCloudProvider(repositoryProvider.get(), serviceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RongCloudProvider> create(
            ApplicationModule module,
            Provider<RongCloudRepository> repositoryProvider,
            Provider<LocationService> serviceProvider) {
        return new ApplicationModule_ProvideRongCloudProviderFactory(
                module, repositoryProvider, serviceProvider);
    }
}
