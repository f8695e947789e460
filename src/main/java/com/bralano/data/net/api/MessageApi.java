/*
 * Retrofit service for the inbox and its new-message counter: getInbox pages by page number and
 * last_max_id, getInbox and clearNewCount both take a type field, and showNewCount posts no
 * fields.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MessageApi {

  /**
   * 获取收件箱
   *
   * @param lastMaxId 最新消息id
   */
  @FormUrlEncoded @POST("message/inbox") Observable<MrResponse> getInbox(@Field("page") int page, @Field("last_max_id") String lastMaxId, @Field("type") int type);

  /**
   * 显示新消息条数
   */
  @POST("message/showNewCount") Observable<MrResponse> showNewCount();

  /**
   * 清除新消息条数
   */
  @FormUrlEncoded @POST("message/clearNewCount") Observable<MrResponse> clearNewCount(@Field("type") int type);
}
