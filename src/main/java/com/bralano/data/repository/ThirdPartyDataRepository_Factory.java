/*
 * Builds a ThirdPartyDataRepository for Dagger. Construction uses the no-argument constructor,
 * then the members injector sets mThirdPartyApi, and the filled instance is returned.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ThirdPartyDataRepository_Factory implements Factory<ThirdPartyDataRepository> {
  private final MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector;

  public ThirdPartyDataRepository_Factory(
      MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector) {
    // Checked only when assertions are on; a null injector would otherwise fail on the first get.
    assert thirdPartyDataRepositoryMembersInjector != null;
    this.thirdPartyDataRepositoryMembersInjector = thirdPartyDataRepositoryMembersInjector;
  }

  @Override
  public ThirdPartyDataRepository get() {
    // Every call yields a new instance.
    return MembersInjectors.injectMembers(
        thirdPartyDataRepositoryMembersInjector, new ThirdPartyDataRepository());
  }

  public static Factory<ThirdPartyDataRepository> create(
      MembersInjector<ThirdPartyDataRepository> thirdPartyDataRepositoryMembersInjector) {
    return new ThirdPartyDataRepository_Factory(thirdPartyDataRepositoryMembersInjector);
  }
}
