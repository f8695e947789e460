/*
 * Serves account and profile operations by asking UserDataStoreFactory for a cloud data store on
 * every call and forwarding the arguments to it. Passwords are the one value altered on the way:
 * login, register and resetPassword pass them through digestPassword, so the store receives a
 * SHA-1 digest instead of the typed text. The only state is the factory handed to the constructor,
 * and the calls share nothing else, so they can be made in any order.
 */
package com.bralano.data.repository;

import com.bralano.data.repository.datasource.UserDataStoreFactory;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.SettingEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.Vuser;
import com.bralano.domain.repository.UserRepository;
import com.bralano.ext.utils.SecurityUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Implementation of {@link UserRepository} interface.
 */
@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * Set once by constructor injection and never replaced; every forwarding method reads it.
     */
    private final UserDataStoreFactory mUserDataStoreFactory;

    /**
     * Constructs a {@link UserRepository}.
     *
     * @param dataStoreFactory A factory to construct different data source implementations.
     */
    @Inject
    public UserDataRepository(UserDataStoreFactory dataStoreFactory) {
        mUserDataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<UserInfoEntity> user(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<List<UserInfoEntity>> users(String tag) {
        return Observable.empty();
    }

    @Override
    public Observable<Vuser> login(String mobile, String password) {
        // createCloudDataStore is called per request, so no store object is held between calls.
        return mUserDataStoreFactory.createCloudDataStore().login(mobile, digestPassword(password));
    }

    @Override
    public Observable<Vuser> register(String mobile, String password, String verifyCode) {
        return mUserDataStoreFactory.createCloudDataStore().register(mobile, digestPassword(password), verifyCode);
    }

    @Override
    public Observable<VerifyCode> sendVerifyCode(String mobile, String captcha, String type, String sessionId) {
        return mUserDataStoreFactory.createCloudDataStore().sendVerifyCode(mobile, captcha, type, sessionId);
    }

    @Override
    public Observable<Void> resetPassword(String mobile, String password, String rePassword, String verifyCode) {
        // Both fields are digested separately with the same function, so equal inputs still arrive
        // as equal digests.
        return mUserDataStoreFactory.createCloudDataStore().resetPassword(mobile, digestPassword(password), digestPassword(rePassword), verifyCode);
    }

    @Override
    public Observable<Void> perfect(String avatar, String nickname, int sex) {
        // Profile fields, verify codes and the avatar value are forwarded as given; only password
        // arguments are transformed.
        return mUserDataStoreFactory.createCloudDataStore().perfect(avatar, nickname, sex);
    }

    @Override
    public Observable<Void> logout() {
        return mUserDataStoreFactory.createCloudDataStore().logout();
    }

    @Override
    public Observable<NameCard> getNameCard(String userId){
        return mUserDataStoreFactory.createCloudDataStore().getNameCard(userId);
    }

    @Override
    public Observable<NameCard> getNameCardLite(String userId){
        return mUserDataStoreFactory.createCloudDataStore().getNameCardLite(userId);
    }

    @Override
    public Observable<ProfileConfig> getProfileConfig(){
        return mUserDataStoreFactory.createCloudDataStore().getProfileConfig();
    }

    @Override
    public Observable<Void> updateProfile(String nickName, int age, int industry1, int industry2,
                                          int province, int city, String signature){
        return mUserDataStoreFactory.createCloudDataStore().updateProfile(nickName, age, industry1, industry2, province, city, signature);
    }

    @Override
    public Observable<Void> changeAvatar(String avatar){
        return mUserDataStoreFactory.createCloudDataStore().changeAvatar(avatar);
    }

    @Override
    public Observable<Void> changeMobile(String mobile, String verifyCode){
        return mUserDataStoreFactory.createCloudDataStore().changeMobile(mobile, verifyCode);
    }

    @Override
    public Observable<Void> updateSetting(String field, int value){
        return mUserDataStoreFactory.createCloudDataStore().updateSetting(field, value);
    }

    @Override
    public Observable<SettingEntity> getSetting(){
        return mUserDataStoreFactory.createCloudDataStore().getSetting();
    }

    @Override
    public Observable<Void> updatePushChannel(String pushChannelId) {
        return mUserDataStoreFactory.createCloudDataStore().updatePushChannel(pushChannelId);
    }

    /**
     * Appends a fixed string to the plain password and hashes the result with SHA-1 through
     * SecurityUtils.digest; the same password always yields the same value, so the digest sent at
     * login matches the one sent at registration.
     */
    private static String digestPassword(String purePassword){
        return SecurityUtils.digest(purePassword + "<PASSWORD_SALT>", "SHA-1");
    }
}
