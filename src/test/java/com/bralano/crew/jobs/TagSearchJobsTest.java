/*
 * Robolectric tests for GuideActivity, the four tabs of HomeActivity with the work done when it
 * starts, and the discovery grid's paging and pull-to-refresh, each on a server from
 * StandIn.server(). Tags are seeded by having a user search them; expected values are read back
 * through the repositories and compared with the views. The static helpers are package-private, so
 * other tests in this package can use them. text flattens the visible texts of a view tree,
 * assertShown checks that exactly one fragment is not hidden, and assertSearchTabIntent checks an
 * intent that opens the search tab with a tag.
 */
package com.bralano.crew.jobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.im.ConversationListWrapFragment;
import com.bralano.crew.view.business.tag.DiscoveryFragment;
import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.tag.SearchFragment;
import com.bralano.crew.view.business.user.MyHomeFragment;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.tag.Tag;
import com.bralano.domain.model.tag.TagList;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.CrewServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide, the home tabs with their start-up calls, and the discovery grid. */
@RunWith(RobolectricTestRunner.class)
public class TagSearchJobsTest {

    @Test
    public void guideShowsHotTagsAndAPickedOrTypedTagOpensTheSearchTab() {
        StandIn.server();
        Session.signUp("guide seeder");
        // One user seeds a tag, then a second user signs up, so the guide is shown to a user who
        // did not make it.
        seed("guide-tag", 31.2, 121.4);
        String uid = Session.signUp("guide user");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView hot = (RecyclerView) guide.findViewById(R.id.guide_tag_recycler_view);
        List<String> want = names(Session.get(Session.app().tagRepository().getHotTags()));
        // Waits until the adapter holds all the hot tags and at least one row is laid out.
        Wait.until("hot tags shown", () -> hot.getAdapter().getItemCount() == want.size() && hot.getChildCount() > 0);
        assertEquals(want.get(0), text(hot.getChildAt(0)));
        Wait.until("IM token stored", () -> Session.app().mrConfig().getImToken() != null
                && !Session.app().mrConfig().getImToken().isEmpty());
        // Connection is seen through the log line MrApplication writes with the user's id.
        Wait.until("IM connected", () -> ShadowLog.getLogsForTag("MrApplication").stream()
                .anyMatch(l -> l.msg.equals("IM connected: " + uid)));

        // Tapping a hot tag opens the search tab with that tag and finishes the guide.
        hot.getChildAt(0).performClick();
        assertSearchTabIntent(shadowOf(guide).getNextStartedActivity(), want.get(0));
        assertTrue(guide.isFinishing());

        GuideActivity typed = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ((TextView) typed.findViewById(R.id.guide_tag_input)).setText("this tag is far too long");
        typed.findViewById(R.id.guide_enter).performClick();
        // The toast is posted to the main looper, so idling shows it before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(typed.getString(R.string.error_search_hint), ShadowToast.getTextOfLatestToast());
        ((TextView) typed.findViewById(R.id.guide_tag_input)).setText("my own tag");
        typed.findViewById(R.id.guide_enter).performClick();
        assertSearchTabIntent(shadowOf(typed).getNextStartedActivity(), "my own tag");
    }

    @Test
    public void homeSwitchesTabsOffersTheUpgradeUploadsTheLocationAndReportsThePushId() {
        CrewServer server = StandIn.server();
        // An upgrade with 2 as the second argument makes a dialog whose negative button is
        // disabled and which stays open after the positive one.
        server.setUpgrade("9.9", 2, "please upgrade", "http://127.0.0.1/crew.apk");
        try {
            String uid = Session.signUp("home user");
            // Sets the device location that the home screen uploads.
            Session.locate(10.001, 20.001);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Discovery is the tab shown first.
            assertShown(home, DiscoveryFragment.class);
            home.findViewById(R.id.tab_search).performClick();
            assertShown(home, SearchFragment.class);
            home.findViewById(R.id.tab_conversation).performClick();
            assertShown(home, ConversationListWrapFragment.class);
            home.findViewById(R.id.tab_my_home).performClick();
            assertShown(home, MyHomeFragment.class);
            assertTrue(home.findViewById(R.id.tab_my_home).isSelected());

            Wait.until("upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertEquals("http://127.0.0.1/crew.apk", shadowOf(home).getNextStartedActivity().getDataString());
            assertTrue(dialog.isShowing());

            // Waits until the server holds the push client's registration id for this user.
            Wait.until("push id reported", () -> server.pushChannel(uid).equals(push.PushClient.getRegistrationId(home)));
            Session.signUp("neighbour");
            // A second user looks around the same point, passing longitude before latitude, and
            // finds the first user at distance "0米", which shows the location was uploaded.
            AroundPeopleEntity around = Session.get(Session.app().lbsRepository().lookAround("20.001", "10.001", 1));
            assertEquals(uid, around.getUserList().get(0).getUserInfo().getUserId());
            assertEquals("0米", around.getUserList().get(0).getPoiInfo().getDistance());
        } finally {
            server.setUpgrade(null, 0, null, null);
        }
    }

    @Test
    public void discoveryPagesTheTopTagsToTheEndAndATapSearchesTheTag() {
        StandIn.server();
        Session.signUp("discovery seeder");
        // Builds "disc-0|disc-1|…|disc-20", which is 21 tags in one search.
        StringBuilder many = new StringBuilder("disc-0");
        for (int i = 1; i < 21; i++) {
            many.append("|disc-").append(i);
        }
        seed(many.toString(), 1, 1);
        List<String> all = new ArrayList<>();
        // Keeps fetching while every earlier page was full, at 20 tags per page. With only these
        // 21 tags, page 1 gives 20 and page 2 gives 1, so the size is 21, not 40, and the loop
        // stops.
        for (int page = 1; all.size() == (page - 1) * 20; page++) {
            all.addAll(names(Session.get(Session.app().tagRepository().getTopTags(page))));
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Lets the first load start before the grid is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.discovery_recycler_view);
        // 21 items are the 20 tags of the first page plus one trailing item.
        Wait.until("first page", () -> grid.getAdapter().getItemCount() == 21);
        assertEquals(all.get(0), text(grid.getChildAt(0)));
        // Scrolling to the last item loads the next page. The loop stops once the no-data text
        // shows, and after at most 20 rounds.
        for (int i = 0; i < 20 && !text(grid).contains(home.getString(R.string.no_data)); i++) {
            int before = grid.getAdapter().getItemCount();
            grid.scrollToPosition(before - 1);
            Wait.until("next page or end", () -> grid.getAdapter().getItemCount() > before
                    || text(grid).contains(home.getString(R.string.no_data)));
        }
        // Every tag ends up in the grid, plus the trailing item.
        assertEquals(all.size() + 1, grid.getAdapter().getItemCount());

        grid.scrollToPosition(0);
        PtrFrameLayout pull = (PtrFrameLayout) home.findViewById(R.id.discovery_ptr_frame);
        pull.setDurationToCloseHeader(0); // the header's animations run on a clock that idling does not move
        // A refresh goes back to the first page, so the count returns to 21.
        pull.autoRefresh(true, 0);
        Wait.until("refreshed to the first page", () -> grid.getAdapter().getItemCount() == 21);
        // Lets the header finish closing before the grid is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.getChildAt(0).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertSearchTabIntent(search, all.get(0));
        // Hands the search intent to the same activity, which switches to the search tab.
        controller.newIntent(search);
        assertShown(home, SearchFragment.class);

        // A refresh that fails puts its header away too.
        Session.app().userRepository().logout().toBlocking().single(); // the session has ended on the server
        // With the session ended, the refresh is refused.
        pull.autoRefresh(true, 0);
        Wait.until("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until("the header put away", () -> {
            // Each poll idles the main looper for 100 ms, so the header's close can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !pull.isRefreshing();
        });
    }

    // ---- helpers ----

    /** The current user searches these tags ("a|b") from this place, so the server has them. */
    static AroundPeopleEntity seed(String tags, double lat, double lng) {
        // searchTag takes longitude before latitude, so the two are swapped here from this
        // method's parameter order.
        return Session.get(Session.app().tagRepository().searchTag(tags, String.valueOf(lng), String.valueOf(lat), 1, 1));
    }

    static List<String> names(TagList list) {
        // Keeps the server's order, which the tests compare with the views' order.
        List<String> names = new ArrayList<>();
        for (Tag tag : list.getTagList()) {
            names.add(tag.getName());
        }
        return names;
    }

    static void assertSearchTabIntent(Intent intent, String tag) {
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The "tab" extra "1" is what selects the search tab.
        assertEquals("1", intent.getStringExtra("tab"));
        assertEquals(tag, intent.getStringExtra("tag"));
    }

    static void assertShown(HomeActivity home, Class<? extends Fragment> type) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Skips null entries; a second fragment that is not hidden fails here.
            if (f != null && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        assertNotNull(shown);
        assertEquals(type, shown.getClass());
    }

    /** All visible texts under a view, joined by "|". */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    String inner = text(((ViewGroup) view).getChildAt(i));
                    out.append(out.length() > 0 && !inner.isEmpty() ? "|" : "").append(inner);
                }
            }
        }
        return out.toString();
    }
}
