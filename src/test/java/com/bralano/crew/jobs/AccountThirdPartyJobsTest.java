/*
 * Runs each third-party sign-in from the login screen, and the phone bind from a deep link, under
 * Robolectric. A provider tap is followed either through WXEntryActivity, started from the
 * application, or through a sign-in screen started for a result, whose result is passed back to
 * LoginActivity by hand. Each run must reach GuideActivity with a name card. The other tests check
 * that cancel and error results leave no session, and that the bind scene of the register screen
 * stores a session for the typed phone.
 */
package com.bralano.crew.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralano.authorize.LinkedInAuthActivity;
import com.bralano.crew.R;
import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.RegisterActivity;
import com.bralano.crew.wxapi.WXEntryActivity;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.CrewServer;
import signin.SignInActivity;

import static com.bralano.crew.jobs.AccountScreens.open;
import static com.bralano.crew.jobs.AccountScreens.started;
import static com.bralano.crew.jobs.AccountScreens.startedForResult;
import static com.bralano.crew.jobs.AccountScreens.tap;
import static com.bralano.crew.jobs.AccountScreens.toast;
import static com.bralano.crew.jobs.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Third-party login with each provider, and binding a phone account from a link. */
@RunWith(RobolectricTestRunner.class)
public class AccountThirdPartyJobsTest {

    @Before
    public void setUp() {
        AccountScreens.useTapClock(true);
    }

    @After
    public void tearDown() {
        AccountScreens.useTapClock(false);
    }

    @Test
    public void eachProviderLogsInMakingTheAccountOnFirstUse() throws Exception {
        StandIn.server();
        // QQ is listed twice so the last round checks that a returning provider user gets the
        // earlier account back, not a new one.
        int[] providers = {R.string.login_wechat, R.string.login_qq, R.string.login_weibo, R.string.login_linked_in, R.string.login_qq};
        List<String> uids = new ArrayList<>();
        for (int provider : providers) {
            // Clearing the token each round keeps the login screen from forwarding straight to the
            // guide as a stored session would.
            Session.app().userSystem().setVuser("");
            LoginActivity login = open(LoginActivity.class, null);
            tap(login, provider);
            if (provider == R.string.login_wechat) {
                // The WeChat tap starts its entry activity from the application rather than from
                // LoginActivity, so the intent comes from the application's started list.
                open(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            } else {
                // startedForResult also takes the intent off the plain started list, so the later
                // check for GuideActivity sees the guide rather than this request.
                Intent request = startedForResult(login);
                Class<? extends Activity> screen = provider == R.string.login_linked_in ? LinkedInAuthActivity.class : SignInActivity.class;
                Activity signIn = open(screen, request);
                if (provider == R.string.login_linked_in) {
                    WebView page = (WebView) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
                    // The LinkedIn page's authorize URL is fetched without following redirects,
                    // and the Location it answers with goes to the page's client, which must take
                    // that URL over itself.
                    HttpURLConnection authorize = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
                    authorize.setInstanceFollowRedirects(false);
                    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, authorize.getHeaderField("Location")));
                }
                // The sign-in screen's result code and intent are delivered to the login screen
                // here, as the returned result.
                shadowOf(login).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
            }
            started(login, GuideActivity.class);
            uids.add(Session.get(Session.app().userRepository().getNameCard(null)).getNameCard().getUserId());
        }
        // Rounds one to four, one per provider, give four distinct user ids, and the fifth round's
        // QQ id matches the second round's.
        assertEquals(4, new HashSet<>(uids.subList(0, 4)).size());
        assertEquals(uids.get(1), uids.get(4));
    }

    @Test
    public void aCancelledOrFailedSignInReachesItsCallbackAndLogsNobodyIn() {
        StandIn.server();
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.string.login_qq);
        Intent request = startedForResult(login);
        shadowOf(login).receiveResult(request, Activity.RESULT_CANCELED, null);
        // A cancelled result shows only as the onAuthCancel log entry under the LoginActivity tag,
        // so the log is the evidence that the callback ran.
        assertTrue(ShadowLog.getLogsForTag("LoginActivity").stream().anyMatch(log -> log.msg.equals("onAuthCancel")));

        tap(login, R.string.login_weibo);
        request = startedForResult(login);
        // An OK result carrying an error extra counts as a failure, and its text appears in a
        // toast after the provider's prefix.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
        assertEquals("Weibo_Native Auth Error: denied", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Session.app().userSystem().getVuser());
    }

    @Test
    public void aBindLinkBindsThePhoneAccountAndOpensTheGuide() {
        CrewServer server = StandIn.server();
        LoginActivity login = open(LoginActivity.class, null);
        // Navigating to the deep link starts the register screen in its bind scene, with the
        // button labelled for binding.
        Session.app().navigator().navigateToUrl(login, "crew://register?scene=third_bind");
        RegisterActivity bind = open(RegisterActivity.class, started(login, RegisterActivity.class));
        assertEquals(bind.getString(R.string.action_bind), ((TextView) bind.findViewById(R.id.register_button)).getText().toString());
        String mobile = StandIn.newMobile();
        type(bind, R.id.register_phone, mobile);
        tap(bind.findViewById(R.id.register_get_verify_code));
        Wait.until("the bind code", () -> server.lastCode(mobile) != null);
        type(bind, R.id.register_verify_code, server.lastCode(mobile));
        type(bind, R.id.register_password, "secret1");
        tap(bind.findViewById(R.id.register_button));
        started(bind, GuideActivity.class);
        assertNotEquals("", Session.app().userSystem().getVuser());
        // Binding stores a session and records the typed mobile number as the user's.
        assertEquals(mobile, Session.app().userSystem().getMobileNumber());
    }
}
