/*
 * Produces LikeDataRepository objects. get() makes a new instance with the empty constructor and
 * passes it through the stored members injector, so its LikeApi field is set before the object is
 * returned.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LikeDataRepository_Factory implements Factory<LikeDataRepository> {
  private final MembersInjector<LikeDataRepository> likeDataRepositoryMembersInjector;

  public LikeDataRepository_Factory(
      MembersInjector<LikeDataRepository> likeDataRepositoryMembersInjector) {
    // Checked only when assertions are enabled.
    assert likeDataRepositoryMembersInjector != null;
    this.likeDataRepositoryMembersInjector = likeDataRepositoryMembersInjector;
  }

  @Override
  public LikeDataRepository get() {
    return MembersInjectors.injectMembers(
        likeDataRepositoryMembersInjector, new LikeDataRepository());
  }

  public static Factory<LikeDataRepository> create(
      MembersInjector<LikeDataRepository> likeDataRepositoryMembersInjector) {
    return new LikeDataRepository_Factory(likeDataRepositoryMembersInjector);
  }
}
