/*
 * Injects mSystemApi into a SystemDataRepository, taking a value from the provider each time.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.SystemApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemDataRepository_MembersInjector
    implements MembersInjector<SystemDataRepository> {
  private final Provider<SystemApi> mSystemApiProvider;

  public SystemDataRepository_MembersInjector(Provider<SystemApi> mSystemApiProvider) {
    assert mSystemApiProvider != null;
    this.mSystemApiProvider = mSystemApiProvider;
  }

  public static MembersInjector<SystemDataRepository> create(Provider<SystemApi> mSystemApiProvider) {
    return new SystemDataRepository_MembersInjector(mSystemApiProvider);
  }

  @Override
  public void injectMembers(SystemDataRepository instance) {
    // Null targets are rejected with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, which needs mSystemApi to be at least package-visible.
    instance.mSystemApi = mSystemApiProvider.get();
  }

  /**
   * Static variant for a given instance and provider, with no null check on the instance.
   */
  public static void injectMSystemApi(
      SystemDataRepository instance, Provider<SystemApi> mSystemApiProvider) {
    instance.mSystemApi = mSystemApiProvider.get();
  }
}
