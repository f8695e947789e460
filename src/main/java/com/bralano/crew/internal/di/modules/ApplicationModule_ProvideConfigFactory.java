/*
 * Returns the MrConfig held by ApplicationModule through provideConfig and rejects null, so every
 * get yields the config object passed to the module's constructor.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.MrConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConfigFactory implements Factory<MrConfig> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideConfigFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MrConfig get() {
        // Fails with NullPointerException if the module was constructed with a null config.
        return Preconditions.checkNotNull(
                module.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MrConfig> create(ApplicationModule module) {
        return new ApplicationModule_ProvideConfigFactory(module);
    }
}
