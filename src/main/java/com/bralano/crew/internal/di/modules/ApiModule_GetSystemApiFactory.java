/*
 * Provides SystemApi by calling ApiModule.getSystemApi whenever get runs. It keeps only the module
 * reference and throws NullPointerException if the module returns null.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.SystemApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetSystemApiFactory implements Factory<SystemApi> {
  private final ApiModule module;

  public ApiModule_GetSystemApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SystemApi get() {  
    return Preconditions.checkNotNull(
        module.getSystemApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemApi> create(ApiModule module) {  
    return new ApiModule_GetSystemApiFactory(module);
  }
}
