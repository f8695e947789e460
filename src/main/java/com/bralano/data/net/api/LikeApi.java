/*
 * Retrofit service for liking a target and paging through its likers, where both calls identify
 * the target by target_id together with target_type and return an Observable of MrResponse.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LikeApi {

  /**
   * 点赞
   */
  @FormUrlEncoded @POST("like/like") Observable<MrResponse> like(@Field("target_id") String target_id, @Field("target_type") int target_type);

  /**
   * 点赞列表
   */
  @FormUrlEncoded @POST("like/getLikerList") Observable<MrResponse> getLikerList(@Field("target_id") int target_id, @Field("target_type") int target_type, @Field("page") int page);
}
