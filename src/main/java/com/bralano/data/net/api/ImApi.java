/*
 * Declares messaging-related server calls as a Retrofit service returning Observables of
 * MrResponse: fetching a token, reading a group's details and members by group_id, and managing
 * the blacklist.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ImApi {

  /**
   * 获取用户Token
   */
  @POST("im/getUserToken") Observable<MrResponse> getUserToken();

  /**
   * 获取群组信息
   */
  @FormUrlEncoded @POST("im/getGroupInfo") Observable<MrResponse> getGroupInfo(@Field("group_id") String group_id);

  /**
   * 获取群组成员信息
   */
  @FormUrlEncoded @POST("im/getGroupMemberList") Observable<MrResponse> getGroupMemberList(@Field("group_id") String group_id);

  /**
   * 加入黑名单
   */
  @FormUrlEncoded @POST("im/userBlackListAdd") Observable<MrResponse> addToBlackList(@Field("black_uid") String taId);

  /**
   * 从黑名单移除
   */
  @FormUrlEncoded @POST("im/userBlackListRemove") Observable<MrResponse> removeFromBlackList(@Field("black_uid") String taId);

  /**
   * 是否在黑名单
   */
  @FormUrlEncoded @POST("im/userBlackListIn") Observable<MrResponse> isInBlackList(@Field("black_uid") String taId);
}
