/*
 * Adapts ApplicationModule.provideImRepository to the Factory interface: each get obtains an
 * ImDataRepository from the injected provider and returns the module's result typed as
 * ImRepository.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.ImDataRepository;
import com.bralano.domain.repository.ImRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideImRepositoryFactory implements Factory<ImRepository> {

    private final ApplicationModule module;
    private final Provider<ImDataRepository> imDataRepositoryProvider;

    public ApplicationModule_ProvideImRepositoryFactory(
            ApplicationModule module, Provider<ImDataRepository> imDataRepositoryProvider) {
        // The constructor checks are assert statements, so they are skipped unless assertions are
        // switched on at run time.
        assert module != null;
        this.module = module;
        assert imDataRepositoryProvider != null;
        this.imDataRepositoryProvider = imDataRepositoryProvider;
    }

    @Override
    public ImRepository get() {
        // A null from the provider flows straight through the module's return and is caught here
        // as a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideImRepository(imDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImRepository> create(
            ApplicationModule module, Provider<ImDataRepository> imDataRepositoryProvider) {
        // Static equivalent of the constructor, taking the same two arguments.
        return new ApplicationModule_ProvideImRepositoryFactory(module, imDataRepositoryProvider);
    }
}
