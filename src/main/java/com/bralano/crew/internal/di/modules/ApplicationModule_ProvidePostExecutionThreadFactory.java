/*
 * Adapts ApplicationModule.providePostExecutionThread into a Factory: each get() first obtains a
 * UIThread from its provider, hands it to the module, and returns the PostExecutionThread the
 * module gives back after a null check.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.crew.UIThread;
import com.bralano.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {

    private final ApplicationModule module;
    private final Provider<UIThread> uiThreadProvider;

    public ApplicationModule_ProvidePostExecutionThreadFactory(
            ApplicationModule module,
            Provider<UIThread> uiThreadProvider) {
        assert module != null;
        this.module = module;
        assert uiThreadProvider != null;
        this.uiThreadProvider = uiThreadProvider;
    }

    @Override
    public PostExecutionThread get() {
        // The UIThread provider is asked again on every call, so whether the same UIThread comes
        // back depends on how that provider scopes it.
        return Preconditions.checkNotNull(
                module.providePostExecutionThread(uiThreadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostExecutionThread> create(
            ApplicationModule module,
            Provider<UIThread> uiThreadProvider) {
        return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
    }
}
