/*
 * Exposes TagRepository by delegating to ApplicationModule.provideTagRepository with a
 * TagDataRepository taken from the injected provider, failing on null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.TagDataRepository;
import com.bralano.domain.repository.TagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTagRepositoryFactory
        implements Factory<TagRepository> {

    private final ApplicationModule module;
    private final Provider<TagDataRepository> tagDataRepositoryProvider;

    public ApplicationModule_ProvideTagRepositoryFactory(
            ApplicationModule module,
            Provider<TagDataRepository> tagDataRepositoryProvider) {
        // Run-time assertions are the only constructor validation, so with them disabled any
        // argument, including null, is accepted.
        assert module != null;
        this.module = module;
        assert tagDataRepositoryProvider != null;
        this.tagDataRepositoryProvider = tagDataRepositoryProvider;
    }

    @Override
    public TagRepository get() {
        // This message appears in the NullPointerException when provideTagRepository yields null,
        // for instance when the provider itself returned null.
        return Preconditions.checkNotNull(
                module.provideTagRepository(tagDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TagRepository> create(
            ApplicationModule module,
            Provider<TagDataRepository> tagDataRepositoryProvider) {
        // Same as invoking the constructor.
        return new ApplicationModule_ProvideTagRepositoryFactory(module, tagDataRepositoryProvider);
    }
}
