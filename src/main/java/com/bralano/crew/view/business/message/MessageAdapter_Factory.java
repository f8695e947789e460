/*
 * Builds MessageAdapter instances for Dagger. Each get() reads a Context and an Integer type from
 * the stored providers, calls the constructor, then runs the members injector on the new adapter,
 * so every call yields a separate adapter.
 */
package com.bralano.crew.view.business.message;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  private final MembersInjector<MessageAdapter> messageAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Integer> typeProvider;

  public MessageAdapter_Factory(
      MembersInjector<MessageAdapter> messageAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<Integer> typeProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise null providers are stored
    // without a check.
    assert messageAdapterMembersInjector != null;
    this.messageAdapterMembersInjector = messageAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
  }

  @Override
  public MessageAdapter get() {
    // The Integer from typeProvider is unboxed for the int parameter, so a null value throws
    // NullPointerException.
    return MembersInjectors.injectMembers(
        messageAdapterMembersInjector,
        new MessageAdapter(contextProvider.get(), typeProvider.get()));
  }

  public static Factory<MessageAdapter> create(
      MembersInjector<MessageAdapter> messageAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<Integer> typeProvider) {
    return new MessageAdapter_Factory(messageAdapterMembersInjector, contextProvider, typeProvider);
  }
}
