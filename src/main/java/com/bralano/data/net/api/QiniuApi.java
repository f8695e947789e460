/*
 * Retrofit service with one field-less POST that fetches a Qiniu upload token.
 */
package com.bralano.data.net.api;

import com.bralano.data.net.MrResponse;

import retrofit2.http.POST;

import rx.Observable;

public interface QiniuApi {

  @POST("user/getQiniuUpToken") Observable<MrResponse> getQiniuUploadToken();
}
