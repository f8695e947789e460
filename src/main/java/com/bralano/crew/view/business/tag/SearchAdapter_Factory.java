/*
 * Builds a SearchAdapter for Dagger. Each call to get() creates a new adapter from the context the
 * provider returns, then runs the members injector on that adapter before returning it. create is
 * the static entry point and wraps both providers in a new factory.
 */
package com.bralano.crew.view.business.tag;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final MembersInjector<SearchAdapter> searchAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public SearchAdapter_Factory(
      MembersInjector<SearchAdapter> searchAdapterMembersInjector, Provider<Context> contextProvider) {
    // These asserts reject null arguments only when assertions are enabled at run time.
    assert searchAdapterMembersInjector != null;
    this.searchAdapterMembersInjector = searchAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchAdapter get() {
    return MembersInjectors.injectMembers(
        searchAdapterMembersInjector, new SearchAdapter(contextProvider.get()));
  }

  public static Factory<SearchAdapter> create(
      MembersInjector<SearchAdapter> searchAdapterMembersInjector, Provider<Context> contextProvider) {
    return new SearchAdapter_Factory(searchAdapterMembersInjector, contextProvider);
  }
}
