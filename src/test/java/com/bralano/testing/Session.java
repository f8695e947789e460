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

    /**
     * Registers a new mobile with this nickname and sex (1 male, 2 female) and leaves the app signed in as it;
     * returns the user id.
     */
    public static String signUp(String nickname, int sex) {
        String mobile = StandIn.newMobile();
        UserRepository users = app().userRepository();
        get(users.sendVerifyCode(mobile, "", "register", null));
        String vuser = get(users.register(mobile, "secret1", StandIn.server().lastCode(mobile))).getVuser();
        app().userSystem().setVuser(vuser);
        get(users.perfect("", nickname, sex));
        String uid = get(users.getNameCardLite("")).getNameCard().getUserId();
        app().userSystem().setUserId(uid);
        sVusers.put(uid, vuser);
        return uid;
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
