/*
 * Supplies the UseCase bound as "getLocation" by taking a GetLocation from its provider and
 * passing it through LbsModule.provideGetLocationUseCase.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.lbs.GetLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LbsModule_ProvideGetLocationUseCaseFactory implements Factory<UseCase> {
  private final LbsModule module;
  private final Provider<GetLocation> getLocationProvider;

  public LbsModule_ProvideGetLocationUseCaseFactory(
      LbsModule module, Provider<GetLocation> getLocationProvider) {
    assert module != null;
    this.module = module;
    assert getLocationProvider != null;
    this.getLocationProvider = getLocationProvider;
  }

  @Override
  public UseCase get() {
    // The module returns its argument, so the result is whatever the GetLocation provider yields,
    // and any reuse depends on that provider. A null becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGetLocationUseCase(getLocationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      LbsModule module, Provider<GetLocation> getLocationProvider) {
    return new LbsModule_ProvideGetLocationUseCaseFactory(module, getLocationProvider);
  }
}
