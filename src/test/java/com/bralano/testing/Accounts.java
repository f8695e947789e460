package com.bralano.testing;

import com.bralano.crew.MrApplication;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.domain.repository.UserRepository;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import server.CrewServer;

/** Test support: users made on the stand-in server through the app's own repositories. */
public final class Accounts {

    private static final Map<String, String> sVusers = new HashMap<>();

    private Accounts() {
    }

    public static ApplicationComponent app() {
        return ((MrApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /**
     * Registers a new user with this nickname and sex (1 male, 2 female) and signs them in as the
     * app does (UserSystem's vuser); later requests act as them. Returns their uid.
     */
    public static String signUp(String nickname, int sex) {
        CrewServer server = StandIn.server();
        UserRepository users = app().userRepository();
        String mobile = StandIn.newMobile();
        users.sendVerifyCode(mobile, null, "register", null).toBlocking().single();
        String vuser = users.register(mobile, "secret1", server.lastCode(mobile)).toBlocking().single().getVuser();
        app().userSystem().setVuser(vuser);
        users.perfect(null, nickname, sex).toBlocking().single();
        String uid = users.getNameCard(null).toBlocking().single().getNameCard().getUserId();
        sVusers.put(uid, vuser);
        return uid;
    }

    /** Signs in again as a user made by signUp. */
    public static void signInAs(String uid) {
        app().userSystem().setVuser(sVusers.get(uid));
        app().userSystem().setUserId(uid);
    }
}
