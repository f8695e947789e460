package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;
import com.bralano.domain.model.user.UserInfoEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Form fields are named after the value that arrives in each position from CloudUserDataStore
 * (UserDataRepository passes them in its own order). Null fields are left out.
 */
public interface UserApi {

  @GET("user/list") Observable<List<UserInfoEntity>> userEntityList();

  @GET("user/detail") Observable<UserInfoEntity> userEntityById(@Query("uid") String userId);

  /**
   * password is the SHA-1 hex digest made by UserDataRepository.
   */
  @FormUrlEncoded @POST("user/login") Observable<MrResponse> login(@Field("mobile") String mobile, @Field("password") String password);

  @FormUrlEncoded @POST("user/register") Observable<MrResponse> register(@Field("mobile") String mobile, @Field("password") String password, @Field("vcode") String verifyCode);

  /**
   * type is the scene (register / reset_pwd / change_info); sessionId is the captcha cookie
   * "name=value".
   */
  @FormUrlEncoded @POST("user/sendVcode") Observable<MrResponse> sendVerifyCode(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("type") String type, @Header("Cookie") String sessionId);

  @FormUrlEncoded @POST("user/resetPassword") Observable<MrResponse> resetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("re_password") String rePassword, @Field("vcode") String verifyCode);

  @FormUrlEncoded @POST("user/perfect") Observable<MrResponse> perfect(@Field("avatar") String avatar, @Field("nickname") String nickname, @Field("sex") int sex);

  @POST("user/logout") Observable<MrResponse> logout();

  /**
   * A null uid asks for the caller's own card.
   */
  @FormUrlEncoded @POST("user/nameCard") Observable<MrResponse> getNameCard(@Field("uid") String uid);

  @FormUrlEncoded @POST("user/nameCardLite") Observable<MrResponse> getNameCardLite(@Field("uid") String uid);

  /**
   * The ints are ids from profileConfig; -1 keeps the stored value.
   */
  @FormUrlEncoded @POST("user/updateProfile") Observable<MrResponse> updateProfile(@Field("nickname") String nickname, @Field("age") int age, @Field("industry1") int industry1, @Field("industry2") int industry2, @Field("province") int province, @Field("city") int city, @Field("signature") String signature);

  @FormUrlEncoded @POST("user/changeAvatar") Observable<MrResponse> changeAvatar(@Field("avatar") String avatar);

  @FormUrlEncoded @POST("user/changeMobile") Observable<MrResponse> changeMobile(@Field("mobile") String mobile, @Field("vcode") String verifyCode);

  @POST("user/profileConfig") Observable<MrResponse> getProfileConfig();

  @FormUrlEncoded @POST("user/updateSetting") Observable<MrResponse> updateSetting(@Field("code") String code, @Field("value") int value);

  @POST("user/getSetting") Observable<MrResponse> getSetting();

  @FormUrlEncoded @POST("user/updatePushChannel") Observable<MrResponse> updatePushChannel(@Field("channel_id") String channelId);
}
