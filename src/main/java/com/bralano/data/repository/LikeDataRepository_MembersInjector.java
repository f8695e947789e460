/*
 * Injects LikeApi into the field of LikeDataRepository from a stored Provider. This happens either
 * through injectMembers, which first rejects a null target, or through the static injectMApi
 * helper. Each injection performs a new provider lookup.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.LikeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeDataRepository_MembersInjector implements MembersInjector<LikeDataRepository> {
  private final Provider<LikeApi> mApiProvider;

  public LikeDataRepository_MembersInjector(Provider<LikeApi> mApiProvider) {  
    // Checked only when assertions are enabled.
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LikeDataRepository> create(Provider<LikeApi> mApiProvider) {  
      return new LikeDataRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LikeDataRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(LikeDataRepository instance, Provider<LikeApi> mApiProvider) {  
    instance.mApi = mApiProvider.get();
  }
}
