/*
 * Turns ApplicationModule.provideThreadExecutor into a Factory<ThreadExecutor>; get() pulls a
 * JobExecutor from its provider, passes it to the module and returns the resulting ThreadExecutor,
 * failing if the module returns null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.executor.JobExecutor;
import com.bralano.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {

    private final ApplicationModule module;
    private final Provider<JobExecutor> jobExecutorProvider;

    public ApplicationModule_ProvideThreadExecutorFactory(
            ApplicationModule module,
            Provider<JobExecutor> jobExecutorProvider) {
        assert module != null;
        this.module = module;
        assert jobExecutorProvider != null;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public ThreadExecutor get() {
        // No result is cached here, so repeated get() calls reach both the provider and the module
        // each time.
        return Preconditions.checkNotNull(
                module.provideThreadExecutor(jobExecutorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; both arguments must be non-null, which is
     * asserted only with assertions enabled.
     */
    public static Factory<ThreadExecutor> create(
            ApplicationModule module,
            Provider<JobExecutor> jobExecutorProvider) {
        return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
    }
}
