/*
 * Creates LbsDataRepository objects by calling the no-argument constructor and then running the
 * stored members injector. The injector fills the location service and API fields before get()
 * returns the instance.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LbsDataRepository_Factory implements Factory<LbsDataRepository> {
  private final MembersInjector<LbsDataRepository> lbsDataRepositoryMembersInjector;

  public LbsDataRepository_Factory(
      MembersInjector<LbsDataRepository> lbsDataRepositoryMembersInjector) {
    assert lbsDataRepositoryMembersInjector != null;
    this.lbsDataRepositoryMembersInjector = lbsDataRepositoryMembersInjector;
  }

  @Override
  public LbsDataRepository get() {
    // Every get() builds a new object, and this class keeps no cached instance.
    return MembersInjectors.injectMembers(
        lbsDataRepositoryMembersInjector, new LbsDataRepository());
  }

  public static Factory<LbsDataRepository> create(
      MembersInjector<LbsDataRepository> lbsDataRepositoryMembersInjector) {
    return new LbsDataRepository_Factory(lbsDataRepositoryMembersInjector);
  }
}
