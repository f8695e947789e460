/*
 * Fills the two injectable fields of GuideActivity. injectMembers rejects a null activity, then
 * sets mGetHotTags from a provider typed only as UseCase and mGetImToken from a GetImToken
 * provider, calling each provider once. The static injectMGetHotTags and injectMGetImToken each
 * assign a single field without checking the instance. These direct writes need both fields to be
 * visible from this package.
 */
package com.bralano.crew.view.business.tag;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.im.GetImToken;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<UseCase> mGetHotTagsProvider;

  private final Provider<GetImToken> mGetImTokenProvider;

  public GuideActivity_MembersInjector(
      Provider<UseCase> mGetHotTagsProvider,
      Provider<GetImToken> mGetImTokenProvider) {
    // Both providers are required; with assertions enabled a null one fails at construction
    // instead of at injection time.
    assert mGetHotTagsProvider != null;
    this.mGetHotTagsProvider = mGetHotTagsProvider;
    assert mGetImTokenProvider != null;
    this.mGetImTokenProvider = mGetImTokenProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<UseCase> mGetHotTagsProvider,
      Provider<GetImToken> mGetImTokenProvider) {
    return new GuideActivity_MembersInjector(mGetHotTagsProvider, mGetImTokenProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetHotTags = mGetHotTagsProvider.get();
    instance.mGetImToken = mGetImTokenProvider.get();
  }

  public static void injectMGetHotTags(
      GuideActivity instance, Provider<UseCase> mGetHotTagsProvider) {
    instance.mGetHotTags = mGetHotTagsProvider.get();
  }

  public static void injectMGetImToken(
      GuideActivity instance, Provider<GetImToken> mGetImTokenProvider) {
    instance.mGetImToken = mGetImTokenProvider.get();
  }
}
