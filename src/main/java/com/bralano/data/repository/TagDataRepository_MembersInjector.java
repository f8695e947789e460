/*
 * Sets mTagApi on a TagDataRepository from a Provider of TagApi, either through injectMembers,
 * which rejects a null target, or through the static injectMTagApi.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.TagApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagDataRepository_MembersInjector
    implements MembersInjector<TagDataRepository> {
  private final Provider<TagApi> mTagApiProvider;

  public TagDataRepository_MembersInjector(Provider<TagApi> mTagApiProvider) {
    assert mTagApiProvider != null;
    this.mTagApiProvider = mTagApiProvider;
  }

  public static MembersInjector<TagDataRepository> create(Provider<TagApi> mTagApiProvider) {
    return new TagDataRepository_MembersInjector(mTagApiProvider);
  }

  @Override
  public void injectMembers(TagDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider afresh, so injecting the same object twice may replace its
    // api with another instance, depending on the provider.
    instance.mTagApi = mTagApiProvider.get();
  }

  public static void injectMTagApi(
      TagDataRepository instance, Provider<TagApi> mTagApiProvider) {
    instance.mTagApi = mTagApiProvider.get();
  }
}
