/*
 * Fills the six dependency fields of a SearchFragment from providers. The constructor, or the
 * static create method, stores one provider per field. injectMembers then takes one value from
 * each provider in a fixed order and writes it straight into the fragment's field, so those fields
 * must be reachable from this package. The static inject methods set a single field each, for code
 * that needs to inject fields one at a time.
 */
package com.bralano.crew.view.business.tag;

import com.bralano.domain.interactor.like.Like;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.tag.ListAssociatedTag;
import com.bralano.domain.interactor.tag.LocateAndSearchTag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<LocateAndSearchTag> mLocateAndSearchTagProvider;
  private final Provider<Like> mLikeProvider;
  private final Provider<ListAssociatedTag> mListAssociatedTagProvider;
  private final Provider<SearchAdapter> mSearchAdapterProvider;
  private final Provider<SearchRecommendAdapter> mSearchRecommendAdapterProvider;
  private final Provider<ShowNewCount> mShowNewCountProvider;

  public SearchFragment_MembersInjector(
      Provider<LocateAndSearchTag> mLocateAndSearchTagProvider, 
      Provider<Like> mLikeProvider, 
      Provider<ListAssociatedTag> mListAssociatedTagProvider, 
      Provider<SearchAdapter> mSearchAdapterProvider, 
      Provider<SearchRecommendAdapter> mSearchRecommendAdapterProvider, 
      Provider<ShowNewCount> mShowNewCountProvider) {
    // Every provider must be non-null; the asserts check this only when assertions are enabled.
    assert mLocateAndSearchTagProvider != null;
    this.mLocateAndSearchTagProvider = mLocateAndSearchTagProvider;
    assert mLikeProvider != null;
    this.mLikeProvider = mLikeProvider;
    assert mListAssociatedTagProvider != null;
    this.mListAssociatedTagProvider = mListAssociatedTagProvider;
    assert mSearchAdapterProvider != null;
    this.mSearchAdapterProvider = mSearchAdapterProvider;
    assert mSearchRecommendAdapterProvider != null;
    this.mSearchRecommendAdapterProvider = mSearchRecommendAdapterProvider;
    assert mShowNewCountProvider != null;
    this.mShowNewCountProvider = mShowNewCountProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<LocateAndSearchTag> mLocateAndSearchTagProvider, 
      Provider<Like> mLikeProvider, 
      Provider<ListAssociatedTag> mListAssociatedTagProvider, 
      Provider<SearchAdapter> mSearchAdapterProvider, 
      Provider<SearchRecommendAdapter> mSearchRecommendAdapterProvider, 
      Provider<ShowNewCount> mShowNewCountProvider) {  
      return new SearchFragment_MembersInjector(mLocateAndSearchTagProvider, mLikeProvider, mListAssociatedTagProvider, mSearchAdapterProvider, mSearchRecommendAdapterProvider, mShowNewCountProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets the result of one get() call. Whether that value is new or shared depends on
    // how the provider is bound.
    instance.mLocateAndSearchTag = mLocateAndSearchTagProvider.get();
    instance.mLike = mLikeProvider.get();
    instance.mListAssociatedTag = mListAssociatedTagProvider.get();
    instance.mSearchAdapter = mSearchAdapterProvider.get();
    instance.mSearchRecommendAdapter = mSearchRecommendAdapterProvider.get();
    instance.mShowNewCount = mShowNewCountProvider.get();
  }

  /**
   * These helpers do not check the instance, so passing a null fragment throws a
   * NullPointerException when the field is written.
   */
  public static void injectMLocateAndSearchTag(SearchFragment instance, Provider<LocateAndSearchTag> mLocateAndSearchTagProvider) {
    instance.mLocateAndSearchTag = mLocateAndSearchTagProvider.get();
  }

  public static void injectMLike(SearchFragment instance, Provider<Like> mLikeProvider) {
    instance.mLike = mLikeProvider.get();
  }

  public static void injectMListAssociatedTag(SearchFragment instance, Provider<ListAssociatedTag> mListAssociatedTagProvider) {
    instance.mListAssociatedTag = mListAssociatedTagProvider.get();
  }

  public static void injectMSearchAdapter(SearchFragment instance, Provider<SearchAdapter> mSearchAdapterProvider) {
    instance.mSearchAdapter = mSearchAdapterProvider.get();
  }

  public static void injectMSearchRecommendAdapter(SearchFragment instance, Provider<SearchRecommendAdapter> mSearchRecommendAdapterProvider) {
    instance.mSearchRecommendAdapter = mSearchRecommendAdapterProvider.get();
  }

  public static void injectMShowNewCount(SearchFragment instance, Provider<ShowNewCount> mShowNewCountProvider) {
    instance.mShowNewCount = mShowNewCountProvider.get();
  }
}
