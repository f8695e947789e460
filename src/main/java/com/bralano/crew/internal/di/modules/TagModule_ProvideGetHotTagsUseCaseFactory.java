/*
 * Hands out the UseCase bound under the name "getHotTags". Each get() takes a GetHotTags from its
 * provider and passes it through TagModule.provideGetHotTagsUseCase, which returns it unchanged.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.tag.GetHotTags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagModule_ProvideGetHotTagsUseCaseFactory implements Factory<UseCase> {
  private final TagModule module;

  private final Provider<GetHotTags> getHotTagsProvider;

  public TagModule_ProvideGetHotTagsUseCaseFactory(
      TagModule module, Provider<GetHotTags> getHotTagsProvider) {
    assert module != null;
    this.module = module;
    assert getHotTagsProvider != null;
    this.getHotTagsProvider = getHotTagsProvider;
  }

  @Override
  public UseCase get() {
    // Whether repeated calls share one instance depends only on getHotTagsProvider. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetHotTagsUseCase(getHotTagsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      TagModule module, Provider<GetHotTags> getHotTagsProvider) {
    return new TagModule_ProvideGetHotTagsUseCaseFactory(module, getHotTagsProvider);
  }
}
