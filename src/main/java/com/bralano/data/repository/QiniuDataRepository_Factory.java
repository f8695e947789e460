/*
 * Each get creates a QiniuDataRepository with its no-argument constructor and hands it to the
 * members injector, which sets mQiniuApi, before returning it.
 */
package com.bralano.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QiniuDataRepository_Factory implements Factory<QiniuDataRepository> {
  private final MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector;

  public QiniuDataRepository_Factory(
      MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector) {
    // As an assert, this null check runs only with assertions enabled.
    assert qiniuDataRepositoryMembersInjector != null;
    this.qiniuDataRepositoryMembersInjector = qiniuDataRepositoryMembersInjector;
  }

  @Override
  public QiniuDataRepository get() {
    return MembersInjectors.injectMembers(
        qiniuDataRepositoryMembersInjector, new QiniuDataRepository());
  }

  public static Factory<QiniuDataRepository> create(
      MembersInjector<QiniuDataRepository> qiniuDataRepositoryMembersInjector) {
    // create just wraps the constructor.
    return new QiniuDataRepository_Factory(qiniuDataRepositoryMembersInjector);
  }
}
