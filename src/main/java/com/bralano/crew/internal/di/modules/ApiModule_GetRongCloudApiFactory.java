/*
 * Serves RongCloudApi through ApiModule.getRongCloudApi, which uses the synchronous MrService
 * instance. Each get calls the module again, and a null result throws NullPointerException instead
 * of being returned.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.RongCloudApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetRongCloudApiFactory implements Factory<RongCloudApi> {
  private final ApiModule module;

  public ApiModule_GetRongCloudApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RongCloudApi get() {  
    return Preconditions.checkNotNull(
        module.getRongCloudApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RongCloudApi> create(ApiModule module) {  
    return new ApiModule_GetRongCloudApiFactory(module);
  }
}
