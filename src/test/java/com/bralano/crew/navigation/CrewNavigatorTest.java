/*
 * Tests call CrewNavigator.navigateToUrl directly. Each takes the navigator from the application's
 * component, sets a user token, then reads the started intent from the application's shadow. A
 * chat link must open the private conversation and rename its target_id parameter to targetId.
 * Empty, null and unknown links must start no activity.
 */
package com.bralano.crew.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.bralano.crew.MrApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** URL routing that no job test takes: a chat link, empty and unknown links. */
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
    public void chatLinkOpensTheConversation() {
        mNavigator.navigateToUrl(mApp, "crew://privatechat?target_id=7&title=Bo");
        Uri data = mShadowApp.getNextStartedActivity().getData();
        assertEquals("/conversation/private", data.getPath());
        assertEquals("7", data.getQueryParameter("targetId"));
    }

    @Test
    public void emptyOrUnknownLinkOpensNothing() {
        mNavigator.navigateToUrl(mApp, "");
        mNavigator.navigateToUrl(mApp, null);
        mNavigator.navigateToUrl(mApp, "ftp://example.org");
        // One check covers all three calls, since any activity they started would still be waiting
        // to be read.
        assertNull(mShadowApp.getNextStartedActivity());
    }
}
