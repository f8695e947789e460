/*
 * Builds DiscoveryAdapter instances for injection. get() creates a new adapter from the Context
 * that contextProvider supplies, runs the members injector on it and returns it, so each call
 * yields a separate adapter. create is a static shortcut for the constructor.
 */
package com.bralano.crew.view.business.tag;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoveryAdapter_Factory implements Factory<DiscoveryAdapter> {
  private final MembersInjector<DiscoveryAdapter> discoveryAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public DiscoveryAdapter_Factory(
      MembersInjector<DiscoveryAdapter> discoveryAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // Both providers are required; with assertions enabled a null one fails here instead of on the
    // first get().
    assert discoveryAdapterMembersInjector != null;
    this.discoveryAdapterMembersInjector = discoveryAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoveryAdapter get() {
    return MembersInjectors.injectMembers(
        discoveryAdapterMembersInjector, new DiscoveryAdapter(contextProvider.get()));
  }

  public static Factory<DiscoveryAdapter> create(
      MembersInjector<DiscoveryAdapter> discoveryAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new DiscoveryAdapter_Factory(discoveryAdapterMembersInjector, contextProvider);
  }
}
