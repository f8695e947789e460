/*
 * Bridges ApplicationModule.provideUserRepository to a Factory<UserRepository>: get() fetches a
 * UserDataRepository from its provider, passes it to the module to obtain the UserRepository
 * binding, and checks it for null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.UserDataRepository;
import com.bralano.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {

    private final ApplicationModule module;
    private final Provider<UserDataRepository> userDataRepositoryProvider;

    public ApplicationModule_ProvideUserRepositoryFactory(
            ApplicationModule module,
            Provider<UserDataRepository> userDataRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert userDataRepositoryProvider != null;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
    }

    @Override
    public UserRepository get() {
        // Example: two get() calls mean two provider lookups and two module calls; any sharing of
        // the repository instance comes from the provider or module, not this class.
        return Preconditions.checkNotNull(
                module.provideUserRepository(userDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserRepository> create(
            ApplicationModule module,
            Provider<UserDataRepository> userDataRepositoryProvider) {
        return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
    }
}
