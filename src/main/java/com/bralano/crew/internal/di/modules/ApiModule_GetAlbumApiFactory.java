/*
 * Serves AlbumApi by calling ApiModule.getAlbumApi on every get. A null result throws
 * NullPointerException, and any Singleton reuse is left to whatever wraps this factory.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.data.net.api.AlbumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GetAlbumApiFactory implements Factory<AlbumApi> {
  private final ApiModule module;

  public ApiModule_GetAlbumApiFactory(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AlbumApi get() {  
    return Preconditions.checkNotNull(
        module.getAlbumApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumApi> create(ApiModule module) {  
    return new ApiModule_GetAlbumApiFactory(module);
  }
}
