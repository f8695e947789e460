/*
 * Supplies AlbumRepository by pulling an AlbumDataRepository from its provider and passing it
 * through ApplicationModule.provideAlbumRepository on each get; the class keeps no instance
 * between calls.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.AlbumDataRepository;
import com.bralano.domain.repository.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlbumRepositoryFactory implements Factory<AlbumRepository> {

    private final ApplicationModule module;
    private final Provider<AlbumDataRepository> albumRepositoryProvider;

    public ApplicationModule_ProvideAlbumRepositoryFactory(
            ApplicationModule module, Provider<AlbumDataRepository> albumRepositoryProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and fails later on get.
        assert module != null;
        this.module = module;
        assert albumRepositoryProvider != null;
        this.albumRepositoryProvider = albumRepositoryProvider;
    }

    @Override
    public AlbumRepository get() {
        // The provider is asked first, then the module; a null result raises NullPointerException
        // with the message below.
        return Preconditions.checkNotNull(
                module.provideAlbumRepository(albumRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlbumRepository> create(
            ApplicationModule module, Provider<AlbumDataRepository> albumRepositoryProvider) {
        return new ApplicationModule_ProvideAlbumRepositoryFactory(module, albumRepositoryProvider);
    }
}
