/*
 * Builds UserDataStoreFactory instances for the injection graph. get pulls a Context and a
 * UserCache from their providers, runs the constructor, and then lets the members injector set the
 * field-injected UserApi. This order matters because the constructor cannot receive the API, so a
 * factory used before injection would build cloud stores with a null API.
 */
package com.bralano.data.repository.datasource;

import android.content.Context;

import com.bralano.data.cache.UserCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<UserCache> userCacheProvider;

  public UserDataStoreFactory_Factory(
      MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<UserCache> userCacheProvider) {
    // These asserts act only when the JVM runs with assertions enabled; otherwise a null provider
    // fails later, inside get.
    assert userDataStoreFactoryMembersInjector != null;
    this.userDataStoreFactoryMembersInjector = userDataStoreFactoryMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Each call constructs a new instance and queries the providers again; the constructor rejects
    // a null context or cache with IllegalArgumentException.
    return MembersInjectors.injectMembers(
        userDataStoreFactoryMembersInjector,
        new UserDataStoreFactory(contextProvider.get(), userCacheProvider.get()));
  }

  public static Factory<UserDataStoreFactory> create(
      MembersInjector<UserDataStoreFactory> userDataStoreFactoryMembersInjector,
      Provider<Context> contextProvider,
      Provider<UserCache> userCacheProvider) {
    return new UserDataStoreFactory_Factory(
        userDataStoreFactoryMembersInjector, contextProvider, userCacheProvider);
  }
}
