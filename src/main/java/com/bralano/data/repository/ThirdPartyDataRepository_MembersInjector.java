/*
 * Fills the mThirdPartyApi field of a ThirdPartyDataRepository with whatever the provider returns
 * at injection time.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ThirdPartyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyDataRepository_MembersInjector
    implements MembersInjector<ThirdPartyDataRepository> {
  private final Provider<ThirdPartyApi> mThirdPartyApiProvider;

  public ThirdPartyDataRepository_MembersInjector(Provider<ThirdPartyApi> mThirdPartyApiProvider) {
    assert mThirdPartyApiProvider != null;
    this.mThirdPartyApiProvider = mThirdPartyApiProvider;
  }

  public static MembersInjector<ThirdPartyDataRepository> create(Provider<ThirdPartyApi> mThirdPartyApiProvider) {
    return new ThirdPartyDataRepository_MembersInjector(mThirdPartyApiProvider);
  }

  @Override
  public void injectMembers(ThirdPartyDataRepository instance) {
    // Throws NullPointerException for a null instance rather than ignoring it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether instances share one api object
    // depends on that provider.
    instance.mThirdPartyApi = mThirdPartyApiProvider.get();
  }

  /**
   * Static helper doing the same assignment without the null check.
   */
  public static void injectMThirdPartyApi(
      ThirdPartyDataRepository instance, Provider<ThirdPartyApi> mThirdPartyApiProvider) {
    instance.mThirdPartyApi = mThirdPartyApiProvider.get();
  }
}
