/*
 * Provides LikeApi by calling ApiModule.getLikeApi each time get runs. The module is asserted
 * non-null when assertions are on, and a null result throws NullPointerException.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.LikeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetLikeApiFactory implements Factory<LikeApi> {
  private final ApiModule module;

  public ApiModule_GetLikeApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LikeApi get() {  
    return Preconditions.checkNotNull(
        module.getLikeApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeApi> create(ApiModule module) {  
    return new ApiModule_GetLikeApiFactory(module);
  }
}
