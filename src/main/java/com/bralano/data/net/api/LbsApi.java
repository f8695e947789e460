/*
 * Retrofit service for location calls that uploads coordinates and pages through nearby results
 * for given coordinates.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LbsApi {

  /**
   * Longitude and latitude are sent as strings, so the caller decides their formatting.
   */
  @FormUrlEncoded @POST("lbs/lookAround") Observable<MrResponse> lookAround(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("page") int page);

  @FormUrlEncoded @POST("lbs/uploadLocation") Observable<MrResponse> uploadLocation(@Field("longitude") String longitude, @Field("latitude") String latitude);
}
