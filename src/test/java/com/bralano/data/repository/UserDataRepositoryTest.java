/*
 * Wires a real UserDataStoreFactory and UserDataRepository to a proxy UserApi that records each
 * call's arguments and answers with a status 0 response carrying a __vuser value. Login, register
 * and reset are checked by the exact argument lists the API receives. The mobile number and verify
 * code pass through unchanged, while each password arrives as its expected digest.
 */
package com.bralano.data.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bralano.data.cache.FileManager;
import com.bralano.data.cache.JsonSerializer;
import com.bralano.data.cache.UserCacheImpl;
import com.bralano.data.net.MrResponse;
import com.bralano.data.net.api.UserApi;
import com.bralano.data.repository.datasource.UserDataStoreFactory;
import com.bralano.data.repository.datasource.UserDataStoreFactory_MembersInjector;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/** Passwords leave the app only as the lower-case SHA-1 hex of password + salt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDataRepositoryTest {

  /**
   * Expected digests of the passwords used below. The proxy does no hashing, so a match means the
   * repository computed them.
   */
  private static final String SECRET1 = "7198c3fff6f2945ea342ea35462f03b4f1c7fb83";
  private static final String OTHER22 = "efe9cceb850757e12d5b8494a560d73bb1c2c262";

  @Test
  public void loginRegisterAndResetSendTheDigest() {
    List<List<Object>> calls = new ArrayList<>();
    // One response is shared by every call, and its data holds a __vuser token for any path that
    // reads the session.
    MrResponse ok = new Gson().fromJson("{\"status_code\":0,\"data\":{\"__vuser\":\"t\"}}", MrResponse.class);
    UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(),
        new Class<?>[] {UserApi.class}, (proxy, method, args) -> {
          calls.add(Arrays.asList(args));
          return Observable.just(ok);
        });
    UserDataStoreFactory factory = new UserDataStoreFactory(RuntimeEnvironment.getApplication(),
        new UserCacheImpl(RuntimeEnvironment.getApplication(), new JsonSerializer(), new FileManager(), Runnable::run));
    // Sets the factory's API member to the proxy through its members injector, using the provider
    // () -> api.
    UserDataStoreFactory_MembersInjector.create(() -> api).injectMembers(factory);
    UserDataRepository repository = new UserDataRepository(factory);

    // The assertions below rely on each call being recorded during subscribe(), which keeps the
    // entries in order 0, 1, 2.
    repository.login("13900000001", "secret1").subscribe();
    repository.register("13900000001", "secret1", "1234").subscribe();
    repository.resetPassword("13900000001", "secret1", "other22", "1234").subscribe();

    assertEquals(Arrays.asList("13900000001", SECRET1), calls.get(0));
    assertEquals(Arrays.asList("13900000001", SECRET1, "1234"), calls.get(1));
    // Reset sends the mobile, the old and new password digests, then the verify code.
    assertEquals(Arrays.asList("13900000001", SECRET1, OTHER22, "1234"), calls.get(2));
  }
}
