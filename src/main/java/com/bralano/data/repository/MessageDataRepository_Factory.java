/*
 * Dagger factory for MessageDataRepository. get builds one with the no-argument constructor, then
 * fills its injected fields through the members injector before returning it.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageDataRepository_Factory implements Factory<MessageDataRepository> {
  private final MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector;

  public MessageDataRepository_Factory(
      MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector) {
    assert messageDataRepositoryMembersInjector != null;
    this.messageDataRepositoryMembersInjector = messageDataRepositoryMembersInjector;
  }

  @Override
  public MessageDataRepository get() {
    // Each call produces a new repository. Fields are set after construction, so the constructor
    // cannot use them.
    return MembersInjectors.injectMembers(
        messageDataRepositoryMembersInjector, new MessageDataRepository());
  }

  public static Factory<MessageDataRepository> create(
      MembersInjector<MessageDataRepository> messageDataRepositoryMembersInjector) {
    return new MessageDataRepository_Factory(messageDataRepositoryMembersInjector);
  }
}
