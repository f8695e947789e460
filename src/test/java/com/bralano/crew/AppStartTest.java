/*
 * Launches LoginActivity under Robolectric and checks that the first screen depends on the session
 * stored under "vuser" in ConfigManager's "account" store. With no token written, the login form
 * stays open on the phone field. With a token, it starts GuideActivity and finishes itself.
 */
package com.bralano.crew;

import android.content.Intent;
import android.view.View;

import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.ext.component.cache.sp.ConfigManager;
import com.bralano.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: the login form without a stored session, the guide with one. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAtTheLoginFormWithNoStoredSession() {
        StandIn.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phone).getVisibility());
        // No next started activity means the launcher forwarded nowhere.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aStoredSessionGoesOnToTheGuide() {
        StandIn.server();
        // The token is written before the activity is built because the forward is already visible
        // right after setup(), so the check runs during the activity's start.
        ConfigManager.putString("vuser", "stored-token", "account");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
