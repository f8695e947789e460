/*
 * Sets the mQiniuApi field of a QiniuDataRepository from a provider, asking the provider once per
 * injection.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.QiniuApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QiniuDataRepository_MembersInjector
    implements MembersInjector<QiniuDataRepository> {
  private final Provider<QiniuApi> mQiniuApiProvider;

  public QiniuDataRepository_MembersInjector(Provider<QiniuApi> mQiniuApiProvider) {
    assert mQiniuApiProvider != null;
    this.mQiniuApiProvider = mQiniuApiProvider;
  }

  public static MembersInjector<QiniuDataRepository> create(Provider<QiniuApi> mQiniuApiProvider) {
    return new QiniuDataRepository_MembersInjector(mQiniuApiProvider);
  }

  @Override
  public void injectMembers(QiniuDataRepository instance) {
    // A null target fails fast here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so mQiniuApi must be visible within this package.
    instance.mQiniuApi = mQiniuApiProvider.get();
  }

  /**
   * Unlike injectMembers, this static form skips the null check and takes the provider on each
   * call.
   */
  public static void injectMQiniuApi(
      QiniuDataRepository instance, Provider<QiniuApi> mQiniuApiProvider) {
    instance.mQiniuApi = mQiniuApiProvider.get();
  }
}
