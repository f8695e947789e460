/*
 * Turns MrResponse server envelopes into typed models. One variant works on Observable streams and
 * one is a blocking variant for Retrofit calls. Both re-serialize the envelope's data field with
 * one shared Gson and parse the result into the requested class.
 */
package com.bralano.data.repository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.bralano.data.exception.NetworkConnectionException;
import com.bralano.data.exception.ResponseException;
import com.bralano.data.net.MrResponse;
import com.bralano.ext.component.logger.Logger;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;

public class RepositoryUtils {

  private static final String TAG = "RepositoryUtils";

  /**
   * The date format yyyy-MM-dd HH:mm:ss set here decides how date strings inside data are parsed
   * by both methods.
   */
  private static Gson mGson = new GsonBuilder()
      .setDateFormat("yyyy-MM-dd HH:mm:ss")
      .create();

  public static <T> Observable<T> extractData(Observable<MrResponse> observable,
      final Class<T> clazz) {
    // A null envelope becomes a NetworkConnectionException, status 0 becomes the parsed payload,
    // and any other status is logged and becomes a ResponseException carrying the whole envelope.
    // For example, status 3 emits an error instead of data. A parse exception thrown in this
    // function reaches subscribers as onError.
    return observable.flatMap(mrResponse -> {
      Observable<T> result;
      if (mrResponse == null) {
        result = Observable.error(new NetworkConnectionException());
      } else if (mrResponse.getStatusCode() == 0) {
        result = Observable.just(mGson.fromJson(mGson.toJson(mrResponse.data), clazz));
      } else {
        Logger.e(TAG, mrResponse.data);
        result = Observable.error(new ResponseException(mrResponse));
      }
      return result;
    });
  }

  /**
   * Blocking variant that runs the call on the current thread. It returns null on IOException, an
   * unsuccessful HTTP status or malformed JSON, and does not check the response's status code.
   */
  public static <T> T extractData(Call<MrResponse> call, final Class<T> clazz) {
    T model = null;
    try {
      Response<MrResponse> mrResponse = call.execute();
      if (mrResponse.isSuccessful()) {
        model = mGson.fromJson(mGson.toJson(mrResponse.body().data), clazz);
      }
    } catch (IOException e) {
      Logger.e(TAG, e.getMessage());
    } catch (JsonSyntaxException exception) {
      Logger.e(TAG, exception.getMessage());
    }
    return model;
  }
}
