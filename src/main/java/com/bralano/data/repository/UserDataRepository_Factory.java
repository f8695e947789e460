/*
 * Builds UserDataRepository through its constructor, taking the UserDataStoreFactory from a
 * provider; no members injector is involved, since the dependency arrives as a constructor
 * argument.
 */
package com.bralano.data.repository;

import com.bralano.data.repository.datasource.UserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserDataStoreFactory> dataStoreFactoryProvider;

  public UserDataRepository_Factory(Provider<UserDataStoreFactory> dataStoreFactoryProvider) {
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public UserDataRepository get() {
    // The provider is queried on each get, and each call yields a new repository.
    return new UserDataRepository(dataStoreFactoryProvider.get());
  }

  public static Factory<UserDataRepository> create(
      Provider<UserDataStoreFactory> dataStoreFactoryProvider) {
    return new UserDataRepository_Factory(dataStoreFactoryProvider);
  }
}
