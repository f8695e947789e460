/*
 * Fills the field-injected UserApi of a UserDataStoreFactory from a provider; this step must
 * follow construction before the factory can build cloud stores.
 */
package com.bralano.data.repository.datasource;

import com.bralano.data.net.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataStoreFactory_MembersInjector
    implements MembersInjector<UserDataStoreFactory> {
  private final Provider<UserApi> mUserApiProvider;

  public UserDataStoreFactory_MembersInjector(Provider<UserApi> mUserApiProvider) {
    assert mUserApiProvider != null;
    this.mUserApiProvider = mUserApiProvider;
  }

  public static MembersInjector<UserDataStoreFactory> create(Provider<UserApi> mUserApiProvider) {
    return new UserDataStoreFactory_MembersInjector(mUserApiProvider);
  }

  @Override
  public void injectMembers(UserDataStoreFactory instance) {
    // Unlike injectMUserApi, this method rejects a null instance with a NullPointerException
    // carrying its own message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether factories share one API instance
    // depends on the provider.
    instance.mUserApi = mUserApiProvider.get();
  }

  public static void injectMUserApi(
      UserDataStoreFactory instance, Provider<UserApi> mUserApiProvider) {
    instance.mUserApi = mUserApiProvider.get();
  }
}
