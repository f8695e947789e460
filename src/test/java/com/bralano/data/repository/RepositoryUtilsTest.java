/*
 * Tests RepositoryUtils.extractData on single-response observables. extract parses the JSON into
 * an MrResponse with Gson, subscribes a TestSubscriber and returns it for the checks. Status 0
 * must yield the data converted to the requested class, or a single null value when the data field
 * is null. Any other status must fail with a ResponseException carrying the status message, and a
 * null response with a NetworkConnectionException.
 */
package com.bralano.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralano.data.exception.NetworkConnectionException;
import com.bralano.data.exception.ResponseException;
import com.bralano.data.net.MrResponse;
import com.bralano.domain.model.user.UserInfoEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.observers.TestSubscriber;

/** The envelope rules: status 0 gives the typed data, another status or no answer an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryUtilsTest {

  private static <T> TestSubscriber<T> extract(String json, Class<T> clazz) {
    // A null JSON string gives a null response, which extractData must treat as no answer.
    MrResponse response = json == null ? null : new Gson().fromJson(json, MrResponse.class);
    TestSubscriber<T> subscriber = new TestSubscriber<>();
    RepositoryUtils.extractData(Observable.just(response), clazz).subscribe(subscriber);
    return subscriber;
  }

  @Test
  public void statusZeroGivesTheData() {
    TestSubscriber<UserInfoEntity> user = extract(
        "{\"status_code\":0,\"status_msg\":\"\",\"data\":{\"uid\":123,\"nickname\":\"Ann\",\"age\":30}}",
        UserInfoEntity.class);
    user.assertNoErrors();
    UserInfoEntity entity = user.getOnNextEvents().get(0);
    // The numeric uid 123 comes out as the string "123".
    assertEquals("123", entity.getUserId());
    assertEquals("Ann", entity.getNickName());
    assertEquals(30, entity.getAge());

    // With Void as the type, the envelope still emits exactly one value, and it is null.
    TestSubscriber<Void> empty = extract("{\"status_code\":0,\"data\":null}", Void.class);
    empty.assertNoErrors();
    empty.assertValueCount(1);
    assertNull(empty.getOnNextEvents().get(0));
  }

  @Test
  public void otherStatusGivesResponseExceptionAndNoAnswerANetworkError() {
    TestSubscriber<UserInfoEntity> failed = extract(
        "{\"status_code\":1001,\"status_msg\":\"wrong password\",\"data\":null}", UserInfoEntity.class);
    failed.assertNoValues();
    ResponseException error = (ResponseException) failed.getOnErrorEvents().get(0);
    assertEquals("wrong password", error.getMessage());

    TestSubscriber<UserInfoEntity> none = extract(null, UserInfoEntity.class);
    none.assertNoValues();
    assertTrue(none.getOnErrorEvents().get(0) instanceof NetworkConnectionException);
  }
}
