/*
 * Fills the two injectable fields of DiscoveryFragment. injectMembers rejects a null fragment,
 * then assigns mGetTopTags and mAdapter from their providers, calling each provider once per
 * injection. The static injectMGetTopTags and injectMAdapter set one field each and do not check
 * the fragment for null. These direct writes need both fields to stay visible from this package.
 */
package com.bralano.crew.view.business.tag;

import com.bralano.domain.interactor.tag.GetTopTags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<GetTopTags> mGetTopTagsProvider;

  private final Provider<DiscoveryAdapter> mAdapterProvider;

  public DiscoveryFragment_MembersInjector(
      Provider<GetTopTags> mGetTopTagsProvider,
      Provider<DiscoveryAdapter> mAdapterProvider) {
    assert mGetTopTagsProvider != null;
    this.mGetTopTagsProvider = mGetTopTagsProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DiscoveryFragment> create(
      Provider<GetTopTags> mGetTopTagsProvider,
      Provider<DiscoveryAdapter> mAdapterProvider) {
    return new DiscoveryFragment_MembersInjector(mGetTopTagsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // A null instance fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetTopTags = mGetTopTagsProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMGetTopTags(
      DiscoveryFragment instance, Provider<GetTopTags> mGetTopTagsProvider) {
    instance.mGetTopTags = mGetTopTagsProvider.get();
  }

  public static void injectMAdapter(
      DiscoveryFragment instance, Provider<DiscoveryAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
