/*
 * Provides ThirdPartyRepository instances: each get pulls a ThirdPartyDataRepository from its
 * provider and returns it, typed as the interface, via
 * ApplicationModule.provideThirdPartyRepository, with a null check.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.ThirdPartyDataRepository;
import com.bralano.domain.repository.ThirdPartyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThirdPartyRepositoryFactory
        implements Factory<ThirdPartyRepository> {

    private final ApplicationModule module;
    private final Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider;

    public ApplicationModule_ProvideThirdPartyRepositoryFactory(
            ApplicationModule module,
            Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider) {
        // These checks depend on assertions being enabled; without them the constructor stores
        // whatever it is given.
        assert module != null;
        this.module = module;
        assert thirdPartyDataRepositoryProvider != null;
        this.thirdPartyDataRepositoryProvider = thirdPartyDataRepositoryProvider;
    }

    @Override
    public ThirdPartyRepository get() {
        // The module method returns its argument as is, so the returned object is the provider's
        // result: if the provider gives T, get returns T.
        return Preconditions.checkNotNull(
                module.provideThirdPartyRepository(thirdPartyDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThirdPartyRepository> create(
            ApplicationModule module,
            Provider<ThirdPartyDataRepository> thirdPartyDataRepositoryProvider) {
        // Static equivalent of the two-argument constructor.
        return new ApplicationModule_ProvideThirdPartyRepositoryFactory(
                module, thirdPartyDataRepositoryProvider);
    }
}
