/*
 * Fills both injected fields of LbsDataRepository, the LocationService and the LbsApi, from two
 * Providers held for the injector's lifetime. injectMembers sets both after rejecting a null
 * target. The two static helpers each set a single field, so a caller can inject the fields
 * separately. Every injection asks its provider again rather than reusing an earlier value.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.LbsApi;
import com.bralano.lbs.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LbsDataRepository_MembersInjector implements MembersInjector<LbsDataRepository> {
  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<LbsApi> mLbsApiProvider;

  public LbsDataRepository_MembersInjector(Provider<LocationService> mLocationServiceProvider,
      Provider<LbsApi> mLbsApiProvider) {  
    // Each provider is checked before it is stored, but only when assertions are enabled.
    assert mLocationServiceProvider != null;
    this.mLocationServiceProvider = mLocationServiceProvider;
    assert mLbsApiProvider != null;
    this.mLbsApiProvider = mLbsApiProvider;
  }

  public static MembersInjector<LbsDataRepository> create(
      Provider<LocationService> mLocationServiceProvider, Provider<LbsApi> mLbsApiProvider) {  
      return new LbsDataRepository_MembersInjector(mLocationServiceProvider, mLbsApiProvider);
  }

  @Override
  public void injectMembers(LbsDataRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two assignments are independent, so their order does not change the result.
    instance.mLocationService = mLocationServiceProvider.get();
    instance.mLbsApi = mLbsApiProvider.get();
  }

  public static void injectMLocationService(LbsDataRepository instance,
      Provider<LocationService> mLocationServiceProvider) {  
    instance.mLocationService = mLocationServiceProvider.get();
  }

  public static void injectMLbsApi(LbsDataRepository instance, Provider<LbsApi> mLbsApiProvider) {  
    instance.mLbsApi = mLbsApiProvider.get();
  }
}
