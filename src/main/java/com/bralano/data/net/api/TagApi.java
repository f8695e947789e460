/*
 * Retrofit service for tags: reading the user's own, hot and pinned tags, deleting one of the
 * user's tags by tag_id, and looking tags up by name either as an associated-name list or as a
 * search.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * searchTag also posts the coordinates as strings, alongside sort_type and page.
 */
public interface TagApi {

  /**
   * 获取用户的标签
   */
  @POST("tag/myTags") Observable<MrResponse> getMyTags();

  /**
   * 获取热点标签
   */
  @POST("tag/hotTags") Observable<MrResponse> getHotTags();

  /**
   * 删除用户的标签
   */
  @FormUrlEncoded @POST("tag/deleteMyTag") Observable<MrResponse> deleteMyTag(@Field("tag_id") String tag_id);

  /**
   * 搜索标签
   */
  @FormUrlEncoded @POST("tag/tagAssociatedList") Observable<MrResponse> listAssociatedTag(@Field("tag_name") String tagName);

  /**
   * 搜索标签--搜索、发现列表标签
   */
  @FormUrlEncoded @POST("tag/searchTag") Observable<MrResponse> searchTag(@Field("tag_name") String tag_name, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("sort_type") int sort_type, @Field("page") int page);

  /**
   * 获得置顶标签
   */
  @FormUrlEncoded @POST("tag/topTags") Observable<MrResponse> getTopTags(@Field("page") int page);
}
