/*
 * Supplies RongCloudRepository, the interface type that provideRongCloudProvider takes as input,
 * by taking a RongCloudDataRepository from its provider and returning it through
 * ApplicationModule.provideRongCloudRepository.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.RongCloudDataRepository;
import com.bralano.domain.repository.RongCloudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRongCloudRepositoryFactory
        implements Factory<RongCloudRepository> {

    private final ApplicationModule module;
    private final Provider<RongCloudDataRepository> rongCloudDataRepositoryProvider;

    public ApplicationModule_ProvideRongCloudRepositoryFactory(
            ApplicationModule module,
            Provider<RongCloudDataRepository> rongCloudDataRepositoryProvider) {
        // The null checks exist only as assert statements and are skipped when assertions are
        // disabled.
        assert module != null;
        this.module = module;
        assert rongCloudDataRepositoryProvider != null;
        this.rongCloudDataRepositoryProvider = rongCloudDataRepositoryProvider;
    }

    @Override
    public RongCloudRepository get() {
        // Worked case: the provider returns repository R, the module returns R, and checkNotNull
        // passes R through unchanged.
        return Preconditions.checkNotNull(
                module.provideRongCloudRepository(rongCloudDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RongCloudRepository> create(
            ApplicationModule module,
            Provider<RongCloudDataRepository> rongCloudDataRepositoryProvider) {
        // Static shortcut with the same arguments and result as the constructor.
        return new ApplicationModule_ProvideRongCloudRepositoryFactory(
                module, rongCloudDataRepositoryProvider);
    }
}
