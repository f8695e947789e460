/*
 * Exposes ApplicationModule.provideUserCache as a Factory<UserCache>: get() takes a UserCacheImpl
 * from its provider, lets the module map it to the UserCache interface, and null-checks the
 * result.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.cache.UserCache;
import com.bralano.data.cache.UserCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserCacheFactory implements Factory<UserCache> {

    private final ApplicationModule module;
    private final Provider<UserCacheImpl> userCacheProvider;

    /**
     * Stores the module and provider for later get() calls; nothing is resolved at construction.
     */
    public ApplicationModule_ProvideUserCacheFactory(
            ApplicationModule module,
            Provider<UserCacheImpl> userCacheProvider) {
        assert module != null;
        this.module = module;
        assert userCacheProvider != null;
        this.userCacheProvider = userCacheProvider;
    }

    @Override
    public UserCache get() {
        // A null from provideUserCache raises NullPointerException here instead of letting null
        // flow into dependents.
        return Preconditions.checkNotNull(
                module.provideUserCache(userCacheProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserCache> create(
            ApplicationModule module,
            Provider<UserCacheImpl> userCacheProvider) {
        return new ApplicationModule_ProvideUserCacheFactory(module, userCacheProvider);
    }
}
