/*
 * Answers QiniuRepository requests with the QiniuDataRepository produced by its provider, routed
 * through ApplicationModule.provideQiniuRepository and rejected if null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.QiniuDataRepository;
import com.bralano.domain.repository.QiniuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQiniuRepositoryFactory
        implements Factory<QiniuRepository> {

    private final ApplicationModule module;
    private final Provider<QiniuDataRepository> qiniuDataRepositoryProvider;

    public ApplicationModule_ProvideQiniuRepositoryFactory(
            ApplicationModule module,
            Provider<QiniuDataRepository> qiniuDataRepositoryProvider) {
        // The asserts guard the constructor only when assertions are enabled; otherwise the module
        // and provider are stored as given.
        assert module != null;
        this.module = module;
        assert qiniuDataRepositoryProvider != null;
        this.qiniuDataRepositoryProvider = qiniuDataRepositoryProvider;
    }

    @Override
    public QiniuRepository get() {
        // For example, if the provider yields null, provideQiniuRepository returns that null and
        // checkNotNull throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideQiniuRepository(qiniuDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QiniuRepository> create(
            ApplicationModule module,
            Provider<QiniuDataRepository> qiniuDataRepositoryProvider) {
        // Static creator, equivalent to calling new with the same arguments.
        return new ApplicationModule_ProvideQiniuRepositoryFactory(module, qiniuDataRepositoryProvider);
    }
}
