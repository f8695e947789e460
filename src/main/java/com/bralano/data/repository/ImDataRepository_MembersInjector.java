/*
 * Sets the ImApi field of an ImDataRepository from a Provider and asks the provider for a value on
 * every call. injectMembers rejects a null target before touching it, while the static helper
 * writes the one field directly.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ImApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImDataRepository_MembersInjector implements MembersInjector<ImDataRepository> {
  private final Provider<ImApi> mImApiProvider;

  public ImDataRepository_MembersInjector(Provider<ImApi> mImApiProvider) {  
    assert mImApiProvider != null;
    this.mImApiProvider = mImApiProvider;
  }

  public static MembersInjector<ImDataRepository> create(Provider<ImApi> mImApiProvider) {  
      return new ImDataRepository_MembersInjector(mImApiProvider);
  }

  @Override
  public void injectMembers(ImDataRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so whether repositories share one ImApi depends
    // on the provider's scope.
    instance.mImApi = mImApiProvider.get();
  }

  public static void injectMImApi(ImDataRepository instance, Provider<ImApi> mImApiProvider) {  
    instance.mImApi = mImApiProvider.get();
  }
}
