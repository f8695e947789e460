/*
 * Provides QiniuApi by delegating each get to ApiModule.getQiniuApi. It rejects a null result with
 * NullPointerException and leaves reuse to an outer scoped wrapper.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.QiniuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetQiniuApiFactory implements Factory<QiniuApi> {
  private final ApiModule module;

  public ApiModule_GetQiniuApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public QiniuApi get() {  
    return Preconditions.checkNotNull(
        module.getQiniuApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QiniuApi> create(ApiModule module) {  
    return new ApiModule_GetQiniuApiFactory(module);
  }
}
