/*
 * Builds a SearchRecommendAdapter for Dagger. get() asks the context provider for a context,
 * creates a new adapter with it, runs the members injector on that adapter and returns it, so each
 * call produces a separate instance. create is the static entry point that wraps the two providers
 * in a new factory.
 */
package com.bralano.crew.view.business.tag;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchRecommendAdapter_Factory implements Factory<SearchRecommendAdapter> {
  private final MembersInjector<SearchRecommendAdapter> searchRecommendAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public SearchRecommendAdapter_Factory(
      MembersInjector<SearchRecommendAdapter> searchRecommendAdapterMembersInjector, Provider<Context> contextProvider) {
    // Null providers are rejected here only when assertions are enabled at run time.
    assert searchRecommendAdapterMembersInjector != null;
    this.searchRecommendAdapterMembersInjector = searchRecommendAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchRecommendAdapter get() {
    // The adapter is fully constructed before member injection runs on it.
    return MembersInjectors.injectMembers(
        searchRecommendAdapterMembersInjector, new SearchRecommendAdapter(contextProvider.get()));
  }

  public static Factory<SearchRecommendAdapter> create(
      MembersInjector<SearchRecommendAdapter> searchRecommendAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SearchRecommendAdapter_Factory(searchRecommendAdapterMembersInjector, contextProvider);
  }
}
