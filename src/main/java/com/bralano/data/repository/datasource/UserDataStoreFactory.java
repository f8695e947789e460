/*
 * Chooses where user data comes from. create returns a cache-backed store when the cache is fresh
 * and holds the user, and a network store otherwise. The API arrives by field injection after
 * construction, so injection must finish before createCloudDataStore is used.
 */
package com.bralano.data.repository.datasource;

import android.content.Context;

import com.bralano.data.cache.UserCache;
import com.bralano.data.net.api.UserApi;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataStoreFactory {

  private final Context mContext;
  private final UserCache mUserCache;

  /**
   * Stays null until members injection runs; a cloud store built before that would hold a null
   * API.
   */
  @Inject
  protected UserApi mUserApi;

  @Inject
  public UserDataStoreFactory(Context context, UserCache userCache) {
    if (context == null || userCache == null) {
      throw new IllegalArgumentException("Constructor parameters cannot be null!!!");
    }
    mContext = context.getApplicationContext();
    mUserCache = userCache;
  }

  public UserDataStore create(String userId) {
    UserDataStore userDataStore;

    // Expiry is tested first, so an expired cache yields the cloud store without isCached even
    // being called, even for a user that is cached.
    if (!mUserCache.isExpired() && mUserCache.isCached(userId)) {
      userDataStore = new DiskUserDataStore(mUserCache);
    } else {
      userDataStore = createCloudDataStore();
    }

    return userDataStore;
  }

  public UserDataStore createCloudDataStore() {
    return new CloudUserDataStore(mUserApi, mUserCache);
  }
}
