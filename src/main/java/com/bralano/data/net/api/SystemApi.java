/*
 * Retrofit service for app-level calls covering startup, log upload, user feedback and upgrade
 * checks, each returning an Observable of MrResponse.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * In feedback, Retrofit sends one img_keys field per list element, so an empty list sends none.
 */
public interface SystemApi {

  /**
   * 启动接口
   */
  @POST("main/boot") Observable<MrResponse> boot();

  /**
   * 上报日志
   */
  @FormUrlEncoded @POST("main/addLog") Observable<MrResponse> addLog(@Field("app_id") String app_id, @Field("name") String name, @Field("level") String level, @Field("content") String content);

  /**
   * 用户反馈
   */
  @FormUrlEncoded @POST("user/feedback") Observable<MrResponse> feedback(@Field("content") String content, @Field("model_name") String model_name, @Field("system_version") String system_version, @Field("img_keys") List<String> img_keys);

  /**
   * 检测升级
   */
  @POST("main/checkUpgrade") Observable<MrResponse> checkUpgrade();
}
