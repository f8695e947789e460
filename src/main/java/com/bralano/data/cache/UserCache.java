package com.bralano.data.cache;

import com.bralano.domain.model.user.UserInfoEntity;

import rx.Observable;

/**
 * An interface representing a UserInfo Cache.
 */
public interface UserCache {

  /**
   * Gets a {@link rx.Observable} which will emit a UserInfoEntity.
   *
   * @param userId The user id used to retrieve user data.
   */
  Observable<UserInfoEntity> get(String userId);

  /**
   * Puts and element into the cache.
   *
   * @param userEntity Element to insert in the cache.
   */
  void put(UserInfoEntity userEntity);

  /**
   * Checks if an element (User) exists in the cache.
   *
   * @param userId The id user to retrieve data.
   */
  boolean isCached(String userId);

  /**
   * Checks if the cache is expired.
   */
  boolean isExpired();

  /**
   * Evicts all the elements of the cache.
   */
  void evictAll();
}
