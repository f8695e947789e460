/*
 * Declares the user operations a data source offers, each returning an rx Observable so callers
 * compose results instead of blocking. The cloud store backs all of them with the network API,
 * while the disk store answers only userDetails and throws for the rest.
 */
package com.bralano.data.repository.datasource;

import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;

import java.util.List;

import rx.Observable;

public interface UserDataStore {
  Observable<List<UserInfoEntity>> userList();

  /**
   * This is the one operation both stores answer, and the factory's cache check is keyed on this
   * same userId.
   */
  Observable<UserInfoEntity> userDetails(final String userId);

  Observable<Vuser> login(String mobile, String password);

  Observable<Vuser> register(String mobile, String password, String verifyCode);

  Observable<VerifyCode> sendVerifyCode(String mobile, String captcha, String type, String sessionId);

  Observable<Void> resetPassword(String mobile, String password, String rePassword, String verifyCode);

  Observable<Void> perfect(String avatar, String nickname, int sex);

  Observable<Void> logout();

  Observable<NameCard> getNameCard(String userId);

  Observable<NameCard> getNameCardLite(String userId);

  /**
   * The numeric fields are plain ints that the cloud store forwards unchanged to the API; no range
   * check happens at this level.
   */
  Observable<Void> updateProfile(String nickName, int age,
                            int industry1, int industry2,
                            int province, int city,
                            String signature);

  Observable<Void> changeAvatar(String avatar);

  Observable<Void> changeMobile(String mobile, String verifyCode);

  Observable<ProfileConfig> getProfileConfig();

  Observable<Void> updateSetting(String code, int pushStatus);

  Observable<SettingEntity> getSetting();

  Observable<Void> updatePushChannel(String channelId);
}
