/*
 * Contract for account, profile and setting operations, each returned as an rx Observable so the
 * caller decides threading and when the work starts by subscribing. Calls that yield no data are
 * typed Observable<Void>, so subscribers react only to completion or error. Reads return the model
 * types of the user package: UserInfoEntity, NameCard, ProfileConfig, SettingEntity and
 * VerifyCode.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;

import java.util.List;

import rx.Observable;

public interface UserRepository {
    Observable<UserInfoEntity> user(String userId);

    Observable<List<UserInfoEntity>> users(String tag);

    Observable<Vuser> login(String mobile, String password);

    Observable<Vuser> register(String mobile, String password, String verifyCode);

    /**
     * Returns a VerifyCode whose captcha and session fields tell the caller what the next request
     * needs.
     */
    Observable<VerifyCode> sendVerifyCode(String mobile, String captcha, String type, String sessionId);

    Observable<Void> resetPassword(String mobile, String password, String rePassword, String verifyCode);

    Observable<Void> perfect(String avatar, String nickname, int sex);

    Observable<Void> logout();

    Observable<NameCard> getNameCard(String userId);

    Observable<NameCard> getNameCardLite(String userId);

    Observable<ProfileConfig> getProfileConfig();

    /**
     * Unlike UserInfoEntity, which carries industry and place as display-name strings, this takes
     * all four as int values.
     */
    Observable<Void> updateProfile(String nickName, int age, int industry1, int industry2,
                                   int province, int city, String signature);

    Observable<Void> changeAvatar(String avatar);

    Observable<Void> changeMobile(String mobile, String verifyCode);

    /**
     * A setting is written by field name with an int value, matching the int recv_msg_switch that
     * getSetting reads back.
     */
    Observable<Void> updateSetting(String field, int value);

    Observable<SettingEntity> getSetting();

    Observable<Void> updatePushChannel(String pushChannelId);
}
