/*
 * Resolves MessageRepository by obtaining a MessageDataRepository from its provider and passing it
 * to ApplicationModule.provideMessageRepository, which returns it unchanged; the result is checked
 * against null before it is returned.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.repository.MessageDataRepository;
import com.bralano.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessageRepositoryFactory
        implements Factory<MessageRepository> {

    private final ApplicationModule module;
    private final Provider<MessageDataRepository> messageDataRepositoryProvider;

    public ApplicationModule_ProvideMessageRepositoryFactory(
            ApplicationModule module,
            Provider<MessageDataRepository> messageDataRepositoryProvider) {
        // Assertion-guarded checks: when assertions are off, a null argument is accepted here and
        // only surfaces when get runs.
        assert module != null;
        this.module = module;
        assert messageDataRepositoryProvider != null;
        this.messageDataRepositoryProvider = messageDataRepositoryProvider;
    }

    @Override
    public MessageRepository get() {
        // The provider is called on every get, so repeated calls yield the same object only if the
        // supplied provider reuses one.
        return Preconditions.checkNotNull(
                module.provideMessageRepository(messageDataRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageRepository> create(
            ApplicationModule module,
            Provider<MessageDataRepository> messageDataRepositoryProvider) {
        // Convenience factory method mirroring the two-argument constructor.
        return new ApplicationModule_ProvideMessageRepositoryFactory(
                module, messageDataRepositoryProvider);
    }
}
