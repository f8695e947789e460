/*
 * Supplies RongCloudDataRepository instances by constructing one and then running the members
 * injector on it, which is how mRongCloudApi gets set.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RongCloudDataRepository_Factory implements Factory<RongCloudDataRepository> {
  private final MembersInjector<RongCloudDataRepository> rongCloudDataRepositoryMembersInjector;

  public RongCloudDataRepository_Factory(
      MembersInjector<RongCloudDataRepository> rongCloudDataRepositoryMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector fails later in get.
    assert rongCloudDataRepositoryMembersInjector != null;
    this.rongCloudDataRepositoryMembersInjector = rongCloudDataRepositoryMembersInjector;
  }

  @Override
  public RongCloudDataRepository get() {
    // Builds a new object on every call; the empty constructor sets nothing, so the instance has
    // no api until the injector has run.
    return MembersInjectors.injectMembers(
        rongCloudDataRepositoryMembersInjector, new RongCloudDataRepository());
  }

  public static Factory<RongCloudDataRepository> create(
      MembersInjector<RongCloudDataRepository> rongCloudDataRepositoryMembersInjector) {
    return new RongCloudDataRepository_Factory(rongCloudDataRepositoryMembersInjector);
  }
}
