/*
 * Wraps ApplicationModule.provideLikeRepository so that requests for LikeRepository are answered
 * with the LikeDataRepository from the injected provider, checked against null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.LikeDataRepository;
import com.bralano.domain.repository.LikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLikeRepositoryFactory
        implements Factory<LikeRepository> {

    private final ApplicationModule module;
    private final Provider<LikeDataRepository> likeRepositoryProvider;

    public ApplicationModule_ProvideLikeRepositoryFactory(
            ApplicationModule module, Provider<LikeDataRepository> likeRepositoryProvider) {
        // Both arguments are expected to be non-null; the assert statements enforce that only when
        // assertions are enabled.
        assert module != null;
        this.module = module;
        assert likeRepositoryProvider != null;
        this.likeRepositoryProvider = likeRepositoryProvider;
    }

    @Override
    public LikeRepository get() {
        // Each get calls likeRepositoryProvider.get again; whether that returns one shared
        // instance depends on the provider passed in.
        return Preconditions.checkNotNull(
                module.provideLikeRepository(likeRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LikeRepository> create(
            ApplicationModule module, Provider<LikeDataRepository> likeRepositoryProvider) {
        // Same result as calling the constructor directly.
        return new ApplicationModule_ProvideLikeRepositoryFactory(module, likeRepositoryProvider);
    }
}
