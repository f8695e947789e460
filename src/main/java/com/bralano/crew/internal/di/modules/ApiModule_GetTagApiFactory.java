/*
 * Serves TagApi by delegating each get to ApiModule.getTagApi. A null result throws
 * NullPointerException, and nothing is cached between calls.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.TagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetTagApiFactory implements Factory<TagApi> {
  private final ApiModule module;

  public ApiModule_GetTagApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TagApi get() {  
    return Preconditions.checkNotNull(
        module.getTagApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagApi> create(ApiModule module) {  
    return new ApiModule_GetTagApiFactory(module);
  }
}
