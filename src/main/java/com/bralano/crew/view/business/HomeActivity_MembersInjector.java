/*
 * Fills four fields of a HomeActivity from Dagger providers: the location lookup use case, the
 * location upload, the boot step and the push channel update. The providers are kept from
 * construction, and each injectMembers call asks every provider for a value and writes it straight
 * into the matching field. The static inject methods set one field on their own from a provider
 * passed in the call, without needing an injector instance.
 */
package com.bralano.crew.view.business;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.lbs.UploadLocation;
import com.bralano.domain.interactor.system.Boot;
import com.bralano.domain.interactor.user.UpdatePushChannel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UseCase> mGetLocationUseCaseProvider;

  private final Provider<UploadLocation> mUploadLocationUseCaseProvider;

  private final Provider<Boot> mBootProvider;

  private final Provider<UpdatePushChannel> mUpdatePushChannelProvider;

  public HomeActivity_MembersInjector(
      Provider<UseCase> mGetLocationUseCaseProvider,
      Provider<UploadLocation> mUploadLocationUseCaseProvider,
      Provider<Boot> mBootProvider,
      Provider<UpdatePushChannel> mUpdatePushChannelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, at get() inside injectMembers.
    assert mGetLocationUseCaseProvider != null;
    this.mGetLocationUseCaseProvider = mGetLocationUseCaseProvider;
    assert mUploadLocationUseCaseProvider != null;
    this.mUploadLocationUseCaseProvider = mUploadLocationUseCaseProvider;
    assert mBootProvider != null;
    this.mBootProvider = mBootProvider;
    assert mUpdatePushChannelProvider != null;
    this.mUpdatePushChannelProvider = mUpdatePushChannelProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UseCase> mGetLocationUseCaseProvider,
      Provider<UploadLocation> mUploadLocationUseCaseProvider,
      Provider<Boot> mBootProvider,
      Provider<UpdatePushChannel> mUpdatePushChannelProvider) {
    return new HomeActivity_MembersInjector(mGetLocationUseCaseProvider, mUploadLocationUseCaseProvider, mBootProvider, mUpdatePushChannelProvider); 
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetLocationUseCase = mGetLocationUseCaseProvider.get();
    instance.mUploadLocationUseCase = mUploadLocationUseCaseProvider.get();
    instance.mBoot = mBootProvider.get();
    instance.mUpdatePushChannel = mUpdatePushChannelProvider.get();
  }

  /**
   * The instance is not checked here, so a null instance fails with a NullPointerException at the
   * field write.
   */
  public static void injectMGetLocationUseCase(
      HomeActivity instance, Provider<UseCase> mGetLocationUseCaseProvider) {
    instance.mGetLocationUseCase = mGetLocationUseCaseProvider.get();
  }

  public static void injectMUploadLocationUseCase(
      HomeActivity instance, Provider<UploadLocation> mUploadLocationUseCaseProvider) {
    instance.mUploadLocationUseCase = mUploadLocationUseCaseProvider.get();
  }

  public static void injectMBoot(HomeActivity instance, Provider<Boot> mBootProvider) {
    instance.mBoot = mBootProvider.get();
  }

  public static void injectMUpdatePushChannel(
      HomeActivity instance, Provider<UpdatePushChannel> mUpdatePushChannelProvider) {
    instance.mUpdatePushChannel = mUpdatePushChannelProvider.get();
  }
}
