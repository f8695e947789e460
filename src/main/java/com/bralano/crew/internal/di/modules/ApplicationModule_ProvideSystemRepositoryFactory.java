/*
 * Answers SystemRepository requests by taking the SystemDataRepository from its provider, passing
 * it through ApplicationModule.provideSystemRepository and refusing a null result; no instance is
 * held between calls.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.SystemDataRepository;
import com.bralano.domain.repository.SystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSystemRepositoryFactory
        implements Factory<SystemRepository> {

    private final ApplicationModule module;
    private final Provider<SystemDataRepository> systemDataRepositoryProvider;

    public ApplicationModule_ProvideSystemRepositoryFactory(
            ApplicationModule module,
            Provider<SystemDataRepository> systemDataRepositoryProvider) {
        // These are assertions only; when they are off, a null module or provider is kept and
        // causes a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert systemDataRepositoryProvider != null;
        this.systemDataRepositoryProvider = systemDataRepositoryProvider;
    }

    @Override
    public SystemRepository get() {
        // Provider first, then module: the repository is fetched anew on every get call, and a
        // null at either step ends in the exception below.
        return Preconditions.checkNotNull(
                module.provideSystemRepository(systemDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SystemRepository> create(
            ApplicationModule module,
            Provider<SystemDataRepository> systemDataRepositoryProvider) {
        return new ApplicationModule_ProvideSystemRepositoryFactory(
                module, systemDataRepositoryProvider);
    }
}
