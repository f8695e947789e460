/*
 * Checks RongCloudDataRepository's user and group caching against a dynamic proxy of RongCloudApi
 * that counts every call and answers with a canned successful MrResponse. A cached read leaves the
 * counter unchanged, and each fetch raises it by one, so the counter shows which reads hit the
 * cache. The second test covers isUserTalked per id and how it behaves across clearCache.
 */
package com.bralano.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralano.data.net.MrResponse;
import com.bralano.data.net.api.RongCloudApi;
import com.bralano.ext.Ext;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;

/** The IM's user/group cache (fetched once, refreshed on change, cleared) and the talked flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RongCloudDataRepositoryTest {

  /**
   * Counts every method call on the proxied API, whatever the method. JUnit creates a new instance
   * for each test, so the count starts at zero in both tests.
   */
  private final AtomicInteger fetches = new AtomicInteger();
  private RongCloudDataRepository repository;

  @Before
  public void setUp() {
    Ext.init(RuntimeEnvironment.getApplication());
    repository = new RongCloudDataRepository();
    // Replaces the API field directly. The proxy answers getGroupInfoSynchronous with group JSON
    // and every other method with a name_card payload, each using args[0] as the id.
    repository.mRongCloudApi = (RongCloudApi) Proxy.newProxyInstance(
        RongCloudApi.class.getClassLoader(), new Class<?>[] {RongCloudApi.class}, (p, m, args) -> {
          fetches.incrementAndGet();
          String data = m.getName().equals("getGroupInfoSynchronous")
              ? "{\"id\":\"" + args[0] + "\",\"name\":\"a|b\",\"portrait_uri\":\"g.png\"}"
              : "{\"name_card\":{\"uid\":\"" + args[0] + "\",\"nickname\":\"Ann\",\"headimgurl\":\"a.png\"}}";
          // Wraps the payload with status_code 0. The returned Call proxy answers any method,
          // including execute, with Response.success of that body.
          MrResponse body = new Gson().fromJson("{\"status_code\":0,\"data\":" + data + "}", MrResponse.class);
          return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
              (call, method, none) -> Response.success(body));
        });
  }

  @Test
  public void usersAndGroupsAreFetchedOnceThenServedFromTheCache() {
    assertEquals("Ann", repository.getNameCardLiteSynchronous("7").getNickName());
    assertEquals("Ann", repository.getNameCardLiteSynchronous("7").getNickName());
    // Two reads of user 7 make only one API call, so the second read came from the cache.
    assertEquals(1, fetches.get());

    // refreshUserInfo returns false when the nickname and portrait match the cached entry. It
    // returns true when they differ and updates the cache without a fetch, so the count stays at
    // 1.
    assertFalse(repository.refreshUserInfo("7", "Ann", "a.png"));
    assertTrue(repository.refreshUserInfo("7", "Bob", "b.png"));
    assertEquals("b.png", repository.getNameCardLiteSynchronous("7").getHeaderImageUrl());
    assertEquals(1, fetches.get());

    repository.getGroupInfoSynchronous("g1");
    // The server name "a|b" comes back as "a ・ b". The first read fetched the group and the second
    // was cached, giving 2 calls.
    assertEquals("a ・ b", repository.getGroupInfoSynchronous("g1").getName());
    assertEquals(2, fetches.get());

    repository.clearCache();
    assertEquals("Ann", repository.getNameCardLiteSynchronous("7").getNickName());
    repository.getGroupInfoSynchronous("g1");
    // After clearCache, both the user and the group are fetched again: 2 + 2 = 4 calls.
    assertEquals(4, fetches.get());
  }

  @Test
  public void userTalkedIsTrueOnlyTheFirstTimeEvenAfterClearCache() {
    assertTrue(repository.isUserTalked("7"));
    assertFalse(repository.isUserTalked("7"));
    repository.clearCache();
    assertFalse(repository.isUserTalked("7"));
    // The talked record survives clearCache. Id 8 still gives true, which shows the flag is kept
    // per id rather than as one switch.
    assertTrue(repository.isUserTalked("8"));
  }
}
