/*
 * Fills the injected api field of an existing RongCloudDataRepository from a Provider of
 * RongCloudApi, both for objects the factory builds and for ones built elsewhere.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.RongCloudApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RongCloudDataRepository_MembersInjector
    implements MembersInjector<RongCloudDataRepository> {
  /**
   * Queried on each injection, so whether instances share one api object depends on the provider's
   * own scope.
   */
  private final Provider<RongCloudApi> mRongCloudApiProvider;

  public RongCloudDataRepository_MembersInjector(Provider<RongCloudApi> mRongCloudApiProvider) {
    assert mRongCloudApiProvider != null;
    this.mRongCloudApiProvider = mRongCloudApiProvider;
  }

  public static MembersInjector<RongCloudDataRepository> create(
      Provider<RongCloudApi> mRongCloudApiProvider) {
    return new RongCloudDataRepository_MembersInjector(mRongCloudApiProvider);
  }

  @Override
  public void injectMembers(RongCloudDataRepository instance) {
    // Null is rejected explicitly here; the static injectMRongCloudApi below has no such check and
    // sets only the one field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRongCloudApi = mRongCloudApiProvider.get();
  }

  public static void injectMRongCloudApi(
      RongCloudDataRepository instance, Provider<RongCloudApi> mRongCloudApiProvider) {
    instance.mRongCloudApi = mRongCloudApiProvider.get();
  }
}
