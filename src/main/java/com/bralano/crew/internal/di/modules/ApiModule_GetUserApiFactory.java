/*
 * Hands out UserApi instances by delegating each get call to ApiModule.getUserApi; no instance is
 * kept here between calls.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetUserApiFactory implements Factory<UserApi> {

    private final ApiModule module;

    public ApiModule_GetUserApiFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserApi get() {
        // A null from the module becomes a NullPointerException carrying this message, so a null
        // binding is never returned.
        return Preconditions.checkNotNull(
                module.getUserApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserApi> create(ApiModule module) {
        return new ApiModule_GetUserApiFactory(module);
    }
}
