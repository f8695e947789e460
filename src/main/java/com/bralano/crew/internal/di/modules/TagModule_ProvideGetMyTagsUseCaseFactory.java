/*
 * Hands out the UseCase bound under the name "getMyTags". Each get() takes a GetMyTags from its
 * provider and passes it through TagModule.provideGetMyTagsUseCase, which returns it as is.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.tag.GetMyTags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModule_ProvideGetMyTagsUseCaseFactory implements Factory<UseCase> {
  private final TagModule module;

  private final Provider<GetMyTags> getMyTagsProvider;

  public TagModule_ProvideGetMyTagsUseCaseFactory(
      TagModule module, Provider<GetMyTags> getMyTagsProvider) {
    assert module != null;
    this.module = module;
    assert getMyTagsProvider != null;
    this.getMyTagsProvider = getMyTagsProvider;
  }

  @Override
  public UseCase get() {
    // The returned object is whatever getMyTagsProvider yields, widened to UseCase. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetMyTagsUseCase(getMyTagsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      TagModule module, Provider<GetMyTags> getMyTagsProvider) {
    return new TagModule_ProvideGetMyTagsUseCaseFactory(module, getMyTagsProvider);
  }
}
