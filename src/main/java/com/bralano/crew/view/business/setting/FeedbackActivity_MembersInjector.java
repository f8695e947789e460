/*
 * Fills the two @Inject fields of FeedbackActivity from the providers it is built with.
 * injectMembers sets both fields, and the static helpers set one field each. Every injection calls
 * get() on the provider again, so the provider decides whether the instance is shared.
 */
package com.bralano.crew.view.business.setting;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.system.GiveFeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<GiveFeedback> mGiveFeedbackProvider;
  private final Provider<UseCase> mGetQiniuTokenUseCaseProvider;

  public FeedbackActivity_MembersInjector(Provider<GiveFeedback> mGiveFeedbackProvider, Provider<UseCase> mGetQiniuTokenUseCaseProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails
    // later, at injection.
    assert mGiveFeedbackProvider != null;
    this.mGiveFeedbackProvider = mGiveFeedbackProvider;
    assert mGetQiniuTokenUseCaseProvider != null;
    this.mGetQiniuTokenUseCaseProvider = mGetQiniuTokenUseCaseProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<GiveFeedback> mGiveFeedbackProvider, Provider<UseCase> mGetQiniuTokenUseCaseProvider) {  
      return new FeedbackActivity_MembersInjector(mGiveFeedbackProvider, mGetQiniuTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {  
    // Fails at once with a clear message instead of a bare NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGiveFeedback = mGiveFeedbackProvider.get();
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }

  public static void injectMGiveFeedback(FeedbackActivity instance, Provider<GiveFeedback> mGiveFeedbackProvider) {
    instance.mGiveFeedback = mGiveFeedbackProvider.get();
  }

  public static void injectMGetQiniuTokenUseCase(FeedbackActivity instance, Provider<UseCase> mGetQiniuTokenUseCaseProvider) {
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }
}
