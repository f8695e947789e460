/*
 * Provides ThirdPartyApi by calling ApiModule.getThirdPartyApi on every get. The factory holds
 * only the module, with no cached instance, and turns a null result into NullPointerException.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.ThirdPartyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetThirdPartyApiFactory implements Factory<ThirdPartyApi> {
  private final ApiModule module;

  public ApiModule_GetThirdPartyApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ThirdPartyApi get() {  
    return Preconditions.checkNotNull(
        module.getThirdPartyApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyApi> create(ApiModule module) {  
    return new ApiModule_GetThirdPartyApiFactory(module);
  }
}
