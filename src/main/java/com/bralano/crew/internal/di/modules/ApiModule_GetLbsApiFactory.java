/*
 * Provides LbsApi by delegating each get to ApiModule.getLbsApi. A null throws
 * NullPointerException, and nothing is cached, so scoping must come from outside.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.LbsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetLbsApiFactory implements Factory<LbsApi> {
  private final ApiModule module;

  public ApiModule_GetLbsApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LbsApi get() {  
    return Preconditions.checkNotNull(
        module.getLbsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LbsApi> create(ApiModule module) {  
    return new ApiModule_GetLbsApiFactory(module);
  }
}
