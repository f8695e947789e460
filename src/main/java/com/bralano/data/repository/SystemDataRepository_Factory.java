/*
 * Dagger factory whose get makes a SystemDataRepository through its no-argument constructor. It
 * then runs the members injector on it, which assigns mSystemApi, before returning it.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemDataRepository_Factory implements Factory<SystemDataRepository> {
  private final MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector;

  public SystemDataRepository_Factory(
      MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector) {
    assert systemDataRepositoryMembersInjector != null;
    this.systemDataRepositoryMembersInjector = systemDataRepositoryMembersInjector;
  }

  @Override
  public SystemDataRepository get() {
    // Makes a new repository per call. The injected field is still null while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        systemDataRepositoryMembersInjector, new SystemDataRepository());
  }

  public static Factory<SystemDataRepository> create(
      MembersInjector<SystemDataRepository> systemDataRepositoryMembersInjector) {
    return new SystemDataRepository_Factory(systemDataRepositoryMembersInjector);
  }
}
