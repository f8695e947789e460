/*
 * Creates TagDataRepository objects by calling the no-argument constructor and then injecting
 * mTagApi through the members injector.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TagDataRepository_Factory implements Factory<TagDataRepository> {
  private final MembersInjector<TagDataRepository> tagDataRepositoryMembersInjector;

  public TagDataRepository_Factory(
      MembersInjector<TagDataRepository> tagDataRepositoryMembersInjector) {
    assert tagDataRepositoryMembersInjector != null;
    this.tagDataRepositoryMembersInjector = tagDataRepositoryMembersInjector;
  }

  @Override
  public TagDataRepository get() {
    // A new instance is built on every call; sharing one object under the Singleton scope is not
    // done by get itself.
    return MembersInjectors.injectMembers(
        tagDataRepositoryMembersInjector, new TagDataRepository());
  }

  public static Factory<TagDataRepository> create(
      MembersInjector<TagDataRepository> tagDataRepositoryMembersInjector) {
    return new TagDataRepository_Factory(tagDataRepositoryMembersInjector);
  }
}
