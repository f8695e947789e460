package com.bralano.crew.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bralano.crew.MrApplication;
import com.bralano.crew.view.business.SchemeActivity;
import com.bralano.crew.view.business.WebActivity;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.UserHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** URL routing: deep links through SchemeActivity, web links, empty links, no session. */
@RunWith(RobolectricTestRunner.class)
public class CrewNavigatorTest {

    private MrApplication mApp;
    private CrewNavigator mNavigator;
    private ShadowApplication mShadowApp;

    @Before
    public void setUp() {
        mApp = (MrApplication) RuntimeEnvironment.getApplication();
        mNavigator = mApp.getApplicationComponent().navigator();
        mShadowApp = shadowOf(mApp);
        mApp.getApplicationComponent().userSystem().setVuser("token");
    }

    @Test
    public void deepLinkOpensItsPageWithTheLinkAsData() {
        Uri link = Uri.parse("crew://user?uid=42");
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Intent started = mShadowApp.getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getData().getQueryParameter("uid"));
    }

    @Test
    public void chatLinkOpensTheConversation() {
        mNavigator.navigateToUrl(mApp, "crew://privatechat?target_id=7&title=Bo");
        Uri data = mShadowApp.getNextStartedActivity().getData();
        assertEquals("/conversation/private", data.getPath());
        assertEquals("7", data.getQueryParameter("targetId"));
    }

    @Test
    public void webLinkOpensTheWebScreen() {
        mNavigator.navigateToUrl(mApp, "https://example.org/a?b=c");
        Intent started = mShadowApp.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/a?b=c", started.getStringExtra("url"));
    }

    @Test
    public void emptyOrUnknownLinkOpensNothing() {
        mNavigator.navigateToUrl(mApp, "");
        mNavigator.navigateToUrl(mApp, null);
        mNavigator.navigateToUrl(mApp, "ftp://example.org");
        assertNull(mShadowApp.getNextStartedActivity());
    }

    @Test
    public void deepLinkWithoutSessionGoesToLogin() {
        mApp.getApplicationComponent().userSystem().setVuser("");
        mNavigator.navigateToUrl(mApp, "crew://message?type=2");
        assertEquals(LoginActivity.class.getName(),
                mShadowApp.getNextStartedActivity().getComponent().getClassName());
    }
}
