/*
 * Supplies ImDataRepository instances. Each get() builds a fresh object with the no-argument
 * constructor and runs the stored members injector on it, so the returned repository already has
 * its ImApi field set.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImDataRepository_Factory implements Factory<ImDataRepository> {
  private final MembersInjector<ImDataRepository> imDataRepositoryMembersInjector;

  public ImDataRepository_Factory(
      MembersInjector<ImDataRepository> imDataRepositoryMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert imDataRepositoryMembersInjector != null;
    this.imDataRepositoryMembersInjector = imDataRepositoryMembersInjector;
  }

  @Override
  public ImDataRepository get() {
    return MembersInjectors.injectMembers(
        imDataRepositoryMembersInjector, new ImDataRepository());
  }

  public static Factory<ImDataRepository> create(
      MembersInjector<ImDataRepository> imDataRepositoryMembersInjector) {
    return new ImDataRepository_Factory(imDataRepositoryMembersInjector);
  }
}
