/*
 * Produces LbsRepository values by feeding the LbsDataRepository from its provider into
 * ApplicationModule.provideLbsRepository; nothing is stored besides the two constructor arguments.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.LbsDataRepository;
import com.bralano.domain.repository.LbsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLbsRepositoryFactory implements Factory<LbsRepository> {

    private final ApplicationModule module;
    private final Provider<LbsDataRepository> lbsDataRepositoryProvider;

    public ApplicationModule_ProvideLbsRepositoryFactory(
            ApplicationModule module, Provider<LbsDataRepository> lbsDataRepositoryProvider) {
        // With assertions disabled these lines only assign, so a null module surfaces as a
        // NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert lbsDataRepositoryProvider != null;
        this.lbsDataRepositoryProvider = lbsDataRepositoryProvider;
    }

    @Override
    public LbsRepository get() {
        // Example: a provider returning instance D makes get return D itself, since the module
        // method returns its argument unchanged.
        return Preconditions.checkNotNull(
                module.provideLbsRepository(lbsDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LbsRepository> create(
            ApplicationModule module, Provider<LbsDataRepository> lbsDataRepositoryProvider) {
        return new ApplicationModule_ProvideLbsRepositoryFactory(module, lbsDataRepositoryProvider);
    }
}
