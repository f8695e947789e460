package com.bralano.testing;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bralano.crew.MrApplication;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.domain.repository.UserRepository;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;
import server.CrewServer;

import static org.robolectric.Shadows.shadowOf;

/** Test support: signs a new user up on the stand-in server through the app's own repository, as the app stores a session. */
public final class Session {

    private static final Map<String, String> sVusers = new HashMap<>();

    private Session() {
    }

    public static ApplicationComponent app() {
        return ((MrApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    public static String signUp(String nickname) {
        return signUp(nickname, 1);
    }

    /** Registers a new mobile on the stand-in server as signUp(server, mobile, nickname, sex) does. */
    public static String signUp(String nickname, int sex) {
        return signUp(StandIn.server(), StandIn.newMobile(), nickname, sex);
    }

    /**
     * Registers the mobile on this server with this nickname and sex (1 male, 2 female) and leaves the app signed in
     * as it (session, mobile, user id); returns the user id.
     */
    public static String signUp(CrewServer server, String mobile, String nickname, int sex) {
        String vuser = register(server, mobile, "secret1");
        app().userSystem().setVuser(vuser);
        app().userSystem().setMobileNumber(mobile);
        get(app().userRepository().perfect("", nickname, sex));
        String uid = get(app().userRepository().getNameCardLite("")).getNameCard().getUserId();
        app().userSystem().setUserId(uid);
        sVusers.put(uid, vuser);
        return uid;
    }

    /** Registers the mobile with this password on this server through the app's repository; returns the session token. */
    public static String register(CrewServer server, String mobile, String password) {
        UserRepository users = app().userRepository();
        get(users.sendVerifyCode(mobile, "", "register", null));
        return get(users.register(mobile, password, server.lastCode(mobile))).getVuser();
    }

    /** Signs in again as a user made by signUp. */
    public static void signInAs(String uid) {
        app().userSystem().setVuser(sVusers.get(uid));
        app().userSystem().setUserId(uid);
    }

    /** Connects the IM as the signed-in user, as the guide does: the server's IM token is stored and connects. */
    public static void connectIm() {
        String token = get(app().imRepository().getUserToken()).getUserToken();
        app().mrConfig().setImToken(token);
        ((MrApplication) RuntimeEnvironment.getApplication()).connectIm(token);
    }

    /** Gives the device a fresh position fix (what the location use cases read). */
    public static void locate(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
    }

    public static <T> T get(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).toBlocking().first();
    }
}
