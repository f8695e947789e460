/*
 * Answers user queries from the local UserCache only. userDetails delegates to UserCache.get, and
 * every other operation throws UnsupportedOperationException as soon as it is called, before any
 * observable exists, so onError never sees it. UserDataStoreFactory.create hands out this store
 * only when the cache is unexpired and holds the requested user. Code holding a store from create
 * should therefore call only userDetails on it and use createCloudDataStore for anything else.
 */
package com.bralano.data.repository.datasource;

import com.bralano.data.cache.UserCache;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;

import java.util.List;

import rx.Observable;

public class DiskUserDataStore implements UserDataStore {

  /**
   * Shared with the cloud store, which fills it; this class only reads from it.
   */
  private final UserCache userCache;

  public DiskUserDataStore(UserCache userCache) {
    this.userCache = userCache;
  }

  @Override
  public Observable<List<UserInfoEntity>> userList() {
    // Thrown synchronously, so a caller chaining operators on the result never receives an
    // Observable; the same holds for every method below except userDetails.
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<UserInfoEntity> userDetails(final String userId) {
    // Whatever the cache emits, including its handling of a missing or stale entry, passes
    // straight through; the factory checks isCached and isExpired beforehand so that this path is
    // normally taken only for a fresh, known user.
    return this.userCache.get(userId);
  }

  @Override
  public Observable<Vuser> login(String mobile, String password) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Vuser> register(String mobile, String password, String verifyCode) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<VerifyCode> sendVerifyCode(String mobile, String captcha, String type, String sessionId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> resetPassword(String mobile, String password, String rePassword, String verifyCode) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> perfect(String avatar, String nickname, int sex) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> logout() {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<NameCard> getNameCard(String userId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<NameCard> getNameCardLite(String userId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> updateProfile(String nickName, int age, int industry1, int industry2, int province, int city, String signature) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> changeAvatar(String avatar) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> changeMobile(String mobile, String verifyCode) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<ProfileConfig> getProfileConfig() {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> updateSetting(String code, int pushStatus) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<SettingEntity> getSetting() {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }

  @Override
  public Observable<Void> updatePushChannel(String channelId) {
    throw new UnsupportedOperationException("Operation is not available!!!");
  }
}
