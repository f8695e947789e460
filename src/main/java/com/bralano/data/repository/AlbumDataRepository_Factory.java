/*
 * Builds AlbumDataRepository instances. Each get() calls the no-argument constructor, then hands
 * the new object to the stored members injector, which sets its AlbumApi field before the instance
 * is returned.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlbumDataRepository_Factory implements Factory<AlbumDataRepository> {
  private final MembersInjector<AlbumDataRepository> albumDataRepositoryMembersInjector;

  public AlbumDataRepository_Factory(
      MembersInjector<AlbumDataRepository> albumDataRepositoryMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert albumDataRepositoryMembersInjector != null;
    this.albumDataRepositoryMembersInjector = albumDataRepositoryMembersInjector;
  }

  @Override
  public AlbumDataRepository get() {
    return MembersInjectors.injectMembers(
        albumDataRepositoryMembersInjector, new AlbumDataRepository());
  }

  public static Factory<AlbumDataRepository> create(
      MembersInjector<AlbumDataRepository> albumDataRepositoryMembersInjector) {
    return new AlbumDataRepository_Factory(albumDataRepositoryMembersInjector);
  }
}
