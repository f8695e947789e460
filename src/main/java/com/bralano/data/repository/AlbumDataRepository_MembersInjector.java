/*
 * Fills the injected AlbumApi field of AlbumDataRepository from a Provider, either through the
 * MembersInjector contract or through a static helper that sets just that field. Each call asks
 * the provider again, so whether instances share one AlbumApi depends on how the provider is
 * scoped.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.AlbumApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumDataRepository_MembersInjector implements MembersInjector<AlbumDataRepository> {
  private final Provider<AlbumApi> mAlbumApiProvider;

  public AlbumDataRepository_MembersInjector(Provider<AlbumApi> mAlbumApiProvider) {  
    assert mAlbumApiProvider != null;
    this.mAlbumApiProvider = mAlbumApiProvider;
  }

  public static MembersInjector<AlbumDataRepository> create(Provider<AlbumApi> mAlbumApiProvider) {  
      return new AlbumDataRepository_MembersInjector(mAlbumApiProvider);
  }

  @Override
  public void injectMembers(AlbumDataRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAlbumApi = mAlbumApiProvider.get();
  }

  /**
   * Unlike injectMembers, this writes the field with no explicit null check on the instance.
   */
  public static void injectMAlbumApi(AlbumDataRepository instance, Provider<AlbumApi> mAlbumApiProvider) {  
    instance.mAlbumApi = mAlbumApiProvider.get();
  }
}
