/*
 * Serves ImApi by calling ApiModule.getImApi on each get. It turns a null into
 * NullPointerException and keeps no instance of its own.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.ImApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetImApiFactory implements Factory<ImApi> {
  private final ApiModule module;

  public ApiModule_GetImApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ImApi get() {  
    return Preconditions.checkNotNull(
        module.getImApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImApi> create(ApiModule module) {  
    return new ApiModule_GetImApiFactory(module);
  }
}
