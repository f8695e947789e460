/*
 * Serves every user operation by calling UserApi over the network. Most calls pass the API
 * observable and the expected result class to RepositoryUtils.extractData, and the class passed in
 * fixes the returned element type. userList returns the API stream untouched. Only userDetails
 * writes into the shared UserCache, through saveToCacheAction. That cache entry is what later lets
 * UserDataStoreFactory choose the disk store for that user.
 */
package com.bralano.data.repository.datasource;

import com.bralano.data.cache.UserCache;
import com.bralano.data.net.api.UserApi;
import com.bralano.data.repository.RepositoryUtils;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class CloudUserDataStore implements UserDataStore {

  /**
   * Network source for every call; it is not null-checked here, so a null API fails on the first
   * call with a NullPointerException.
   */
  private final UserApi mUserApi;
  /**
   * The same cache the disk store reads from; in this class only saveToCacheAction writes to it.
   */
  private final UserCache mUserCache;

  public CloudUserDataStore(UserApi userApi, UserCache userCache) {
    mUserApi = userApi;
    mUserCache = userCache;
  }

  @Override
  public Observable<List<UserInfoEntity>> userList() {
    // Returned as is, with no extractData step and no caching, unlike every other call in this
    // class.
    return mUserApi.userEntityList();
  }

  @Override
  public Observable<UserInfoEntity> userDetails(final String userId) {
    // doOnNext runs the cache write for each emitted entity before it reaches the subscriber, so a
    // user seen downstream is already in the cache; the write happens only while this returned
    // chain is subscribed.
    return mUserApi.userEntityById(userId).doOnNext(saveToCacheAction);
  }

  @Override
  public Observable<Vuser> login(String mobile, String password) {
    // The class argument selects the type extractData yields; login and register both produce a
    // Vuser, and the Void.class calls produce Observable<Void>.
    return RepositoryUtils.extractData(mUserApi.login(mobile, password), Vuser.class);
  }

  @Override
  public Observable<Vuser> register(String mobile, String password, String verifyCode) {
    return RepositoryUtils.extractData(mUserApi.register(mobile, password, verifyCode), Vuser.class);
  }

  @Override
  public Observable<VerifyCode> sendVerifyCode(String mobile, String captcha, String type, String sessionId) {
    return RepositoryUtils.extractData(mUserApi.sendVerifyCode(mobile, captcha, type, sessionId), VerifyCode.class);
  }

  @Override
  public Observable<Void> resetPassword(String mobile, String password, String rePassword, String verifyCode) {
    return RepositoryUtils.extractData(mUserApi.resetPassword(mobile, password, rePassword, verifyCode), Void.class);
  }

  @Override
  public Observable<Void> perfect(String avatar, String nickname, int sex) {
    return RepositoryUtils.extractData(mUserApi.perfect(avatar, nickname, sex), Void.class);
  }

  @Override
  public Observable<Void> logout() {
    return RepositoryUtils.extractData(mUserApi.logout(), Void.class);
  }

  @Override
  public Observable<NameCard> getNameCard(String userId) {
    return RepositoryUtils.extractData(mUserApi.getNameCard(userId), NameCard.class);
  }

  @Override
  public Observable<NameCard> getNameCardLite(String userId) {
    return RepositoryUtils.extractData(mUserApi.getNameCardLite(userId), NameCard.class);
  }

  @Override
  public Observable<Void> updateProfile(String nickName, int age, int industry1, int industry2, int province, int city, String signature) {
    return RepositoryUtils.extractData(mUserApi.updateProfile(nickName, age, industry1, industry2, province, city, signature), Void.class);
  }

  @Override
  public Observable<Void> changeAvatar(String avatar) {
    return RepositoryUtils.extractData(mUserApi.changeAvatar(avatar), Void.class);
  }

  @Override
  public Observable<Void> changeMobile(String mobile, String verifyCode) {
    return RepositoryUtils.extractData(mUserApi.changeMobile(mobile, verifyCode), Void.class);
  }

  @Override
  public Observable<ProfileConfig> getProfileConfig() {
    return RepositoryUtils.extractData(mUserApi.getProfileConfig(), ProfileConfig.class);
  }

  @Override
  public Observable<Void> updateSetting(String code, int pushStatus) {
    return RepositoryUtils.extractData(mUserApi.updateSetting(code, pushStatus), Void.class);
  }

  @Override
  public Observable<SettingEntity> getSetting() {
    return RepositoryUtils.extractData(mUserApi.getSetting(), SettingEntity.class);
  }

  @Override
  public Observable<Void> updatePushChannel(String channelId) {
    return RepositoryUtils.extractData(mUserApi.updatePushChannel(channelId), Void.class);
  }

  /** Saves the user entity into the cache. */
  private final Action1<UserInfoEntity> saveToCacheAction = new Action1<UserInfoEntity>() {
    @Override
    public void call(UserInfoEntity userEntity) {
      // A null entity is skipped so the cache never receives null; the item still passes on to the
      // subscriber unchanged.
      if (userEntity != null) {
        mUserCache.put(userEntity);
      }
    }
  };
}
