/*
 * Supplies the UseCase bound under the getQiniuToken name. Each get takes a GetQiniuToken from its
 * provider and passes it to QiniuModule.provideGetQiniuTokenUseCase, which returns it as a
 * UseCase.
 */
package com.bralano.crew.internal.di.modules;

import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.qiniu.GetQiniuToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QiniuModule_ProvideGetQiniuTokenUseCaseFactory implements Factory<UseCase> {
  private final QiniuModule module;

  private final Provider<GetQiniuToken> getTokenProvider;

  public QiniuModule_ProvideGetQiniuTokenUseCaseFactory(QiniuModule module,
      Provider<GetQiniuToken> getTokenProvider) {  
    // Checked only when assertions are enabled. Otherwise a null is stored and fails in get.
    assert module != null;
    this.module = module;
    assert getTokenProvider != null;
    this.getTokenProvider = getTokenProvider;
  }

  @Override
  public UseCase get() {  
    // A null from the module is rejected with NullPointerException and this message rather than
    // being returned.
    return Preconditions.checkNotNull(
    module.provideGetQiniuTokenUseCase(getTokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(QiniuModule module,
      Provider<GetQiniuToken> getTokenProvider) {  
    return new QiniuModule_ProvideGetQiniuTokenUseCaseFactory(module, getTokenProvider);
  }
}
