/*
 * Sets the two use-case fields of a PerfectProfileActivity from providers that the constructor or
 * create stores. injectMembers calls get() once on each provider and writes the result straight
 * into the activity's fields, so those fields must be reachable from this package. The two static
 * inject methods do the same for one field each, using a provider passed in by the caller.
 */
package com.bralano.crew.view.business.user;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.user.PerfectProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectProfileActivity_MembersInjector
    implements MembersInjector<PerfectProfileActivity> {
  /**
   * Holds the provider for the field typed as the general UseCase, not a narrower subtype, so any
   * UseCase binding satisfies it.
   */
  private final Provider<UseCase> mGetQiniuTokenUseCaseProvider;
  private final Provider<PerfectProfile> mPerfectProfileUseCaseProvider;

  public PerfectProfileActivity_MembersInjector(
      Provider<UseCase> mGetQiniuTokenUseCaseProvider,
      Provider<PerfectProfile> mPerfectProfileUseCaseProvider) {
    // These null checks are Java asserts, which run only when assertions are enabled; without them
    // a null provider is stored and fails at its first get().
    assert mGetQiniuTokenUseCaseProvider != null;
    this.mGetQiniuTokenUseCaseProvider = mGetQiniuTokenUseCaseProvider;
    assert mPerfectProfileUseCaseProvider != null;
    this.mPerfectProfileUseCaseProvider = mPerfectProfileUseCaseProvider;
  }

  public static MembersInjector<PerfectProfileActivity> create(
      Provider<UseCase> mGetQiniuTokenUseCaseProvider,
      Provider<PerfectProfile> mPerfectProfileUseCaseProvider) {
    return new PerfectProfileActivity_MembersInjector(
        mGetQiniuTokenUseCaseProvider, mPerfectProfileUseCaseProvider);
  }

  @Override
  public void injectMembers(PerfectProfileActivity instance) {
    // Rejects a null target before any provider is touched, so no provider is called for a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether two activities share one use case depends on the
    // provider, not on this class.
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
    instance.mPerfectProfileUseCase = mPerfectProfileUseCaseProvider.get();
  }

  /**
   * Static form that injects just one field from a caller-given provider and does no null check on
   * the instance.
   */
  public static void injectMGetQiniuTokenUseCase(
      PerfectProfileActivity instance, Provider<UseCase> mGetQiniuTokenUseCaseProvider) {
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }

  public static void injectMPerfectProfileUseCase(
      PerfectProfileActivity instance, Provider<PerfectProfile> mPerfectProfileUseCaseProvider) {
    instance.mPerfectProfileUseCase = mPerfectProfileUseCaseProvider.get();
  }
}
