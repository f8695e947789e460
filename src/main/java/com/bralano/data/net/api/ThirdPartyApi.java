/*
 * Retrofit service for linking third-party accounts: redirectOAuth forwards the OAuth source, code
 * and token fields to the server, bindingAccountLite binds with mobile, password and vcode, and
 * hasBindedThird posts nothing.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * All fields travel form-encoded in the POST body rather than in the URL.
 */
public interface ThirdPartyApi {
  /**
   * 获取accessToken回调地址。
   */
  @FormUrlEncoded @POST("account3rd/redirectOAuth") Observable<MrResponse> redirectOAuth(@Field("source") String source, @Field("code") String code, @Field("access_token") String access_token, @Field("expires_in") String expires_in, @Field("refresh_token") String refresh_token, @Field("openid") String openid);

  /**
   * 轻量版绑定接口
   */
  @FormUrlEncoded @POST("account3rd/bindingAccountLite") Observable<MrResponse> bindingAccountLite(@Field("mobile") String mobile, @Field("password") String password, @Field("vcode") String vcode);

  /**
   * 是否已绑定第三方帐号
   */
  @POST("user/hasBindedThird") Observable<MrResponse> hasBindedThird();
}
