/*
 * Declares the album endpoints as a Retrofit service: each method POSTs a form-encoded body to a
 * path relative to the client's base URL and returns an RxJava Observable of the shared MrResponse
 * wrapper.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AlbumApi {

  @FormUrlEncoded @POST("album/photoList") Observable<MrResponse> listPhoto(@Field("uid") String taId);

  @FormUrlEncoded @POST("album/uploadPhoto") Observable<MrResponse> uploadPhoto(@Field("img_key") String imgKey);

  @FormUrlEncoded @POST("album/removePhoto") Observable<MrResponse> removePhoto(@Field("photo_id") String photoId);

  @FormUrlEncoded @POST("album/setAvatar") Observable<MrResponse> setAvatar(@Field("photo_id") String photoId);
}
