/*
 * Returns Retrofit Call objects rather than Observables, so callers can execute() them and block
 * for a user's name card or a group's info.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RongCloudApi {

  @FormUrlEncoded @POST("user/nameCardLite") Call<MrResponse> getNameCardLiteSynchronous(@Field("uid") String uid);

  @FormUrlEncoded @POST("im/getGroupInfo") Call<MrResponse> getGroupInfoSynchronous(@Field("group_id") String groupId);
}
