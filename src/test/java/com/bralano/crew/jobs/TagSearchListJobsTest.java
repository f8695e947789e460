package com.bralano.crew.jobs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentUserHomeBinding;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.message.MessageCenterActivity;
import com.bralano.crew.view.business.user.UserHomeActivity;
import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.CrewServer;

import static com.bralano.crew.jobs.TagSearchJobsTest.names;
import static com.bralano.crew.jobs.TagSearchJobsTest.seed;
import static com.bralano.crew.jobs.TagSearchJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching a tag from the search tab, liking people found, and the new-message badge. */
@RunWith(RobolectricTestRunner.class)
public class TagSearchListJobsTest {

    @Test
    public void aSearchListsPeopleNearbyUnderTheChatRoomRowAndSortsThemByTimeOrDistance() {
        CrewServer server = StandIn.server();
        Session.signUp("near one");
        // This seed is about 0.0001° off the searcher on both axes, roughly 11 m north and 10 m
        // east at latitude 30, so about 15 m, which fits the 1[0-9]米 pattern. The far one's 0.1°
        // offset gives about 15 km, which fits 1[0-9.]+公里.
        seed("ts-run", 30.0001, 120.0001);
        // Advancing the server clock by 1000 makes the far one's seed the newer one, so the
        // default order puts the far one above the near one; the distance sort then swaps them.
        server.advance(1000);
        Session.signUp("far one");
        seed("ts-run", 30.1, 120.1);
        Session.signUp("searcher");
        Session.locate(30.0, 120.0);
        HomeActivity home = openSearch("ts-run").get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.search_recycler_view);
        // The footer in view loads page 2 (empty): the end text shows once no search runs.
        Wait.until("results", () -> text(list).endsWith(home.getString(R.string.no_data)));
        // Row 0 is the tag's chat-room row, so people start at index 1.
        assertTrue(text(list.getChildAt(0)), text(list.getChildAt(0)).startsWith("ts-run|3"));
        assertTrue(text(list.getChildAt(1)), text(list.getChildAt(1)).matches("far one\\|.+\\|ts-run\\|1[0-9.]+公里\\|0"));
        assertTrue(text(list.getChildAt(2)), text(list.getChildAt(2)).matches("near one\\|.+\\|ts-run\\|1[0-9]米\\|0"));
        // Searching a tag also adds it to the searcher's own tags, which are read back through the
        // repository.
        assertTrue(names(Session.get(Session.app().tagRepository().getMyTags())).contains("ts-run"));

        // The sort button opens a popup whose list findList digs out; item 0 is the distance order
        // this test expects.
        home.findViewById(R.id.toolbar_sort).performClick();
        findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        Wait.until("sorted by distance", () -> text(list.getChildAt(1)).startsWith("near one"));
        assertTrue(text(list.getChildAt(2)).startsWith("far one"));
    }

    @Test
    public void moreResultsLoadOnScrollingUntilTheEndText() {
        StandIn.server();
        // Longitudes from 100.000 to 100.020 in steps of 0.001° (about 85 m at latitude 40) give
        // each of the 21 people a different distance.
        for (int i = 0; i < 21; i++) {
            Session.signUp("pager " + i);
            seed("ts-page", 40, 100 + i / 1000.0);
        }
        Session.signUp("pager searcher");
        Session.locate(40, 100);
        HomeActivity home = openSearch("ts-page").get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.search_recycler_view);
        Wait.until("first page", () -> list.getAdapter().getItemCount() == 22);
        // Scrolling to the last position brings the footer into view, which asks for the next
        // page; going from 22 to 23 items means that page adds a single row.
        list.scrollToPosition(21);
        Wait.until("second page", () -> list.getAdapter().getItemCount() == 23);
        // The next request finds nothing, so the footer turns into the end text and the count
        // stays at 23.
        list.scrollToPosition(22);
        Wait.until("end text", () -> text(list).endsWith(home.getString(R.string.no_data)));
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    public void aTagNobodyElseHasShowsTheEmptyState() {
        StandIn.server();
        Session.signUp("lonely");
        Session.locate(50, 10);
        // Only the searcher holds ts-nobody, so the result is empty and the adapter has no rows at
        // all, not even the chat-room row.
        HomeActivity home = openSearch("ts-nobody").get();
        TextView state = (TextView) home.findViewById(R.id.progress_state_text);
        Wait.until("empty state", () -> home.getString(R.string.progress_none).contentEquals(state.getText()));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.search_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theSearchBarSuggestsTagsWhileTypingAndRejectsAnInvalidTag() {
        StandIn.server();
        Session.signUp("suggester");
        // The suggester carries both ts-sugar and ts-sushi, so typing "ts-su" below yields exactly
        // two suggestions.
        seed("ts-sugar|ts-sushi", 20, 20);
        Session.signUp("typist");
        Session.locate(20, 20);
        HomeActivity home = openSearch("ts-sugar").get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.search_recycler_view);
        Wait.until("first search", () -> text(list).endsWith(home.getString(R.string.no_data)));
        EditText bar = (EditText) home.findViewById(R.id.toolbar_search_edit_text);
        RecyclerView suggestions = (RecyclerView) home.findViewById(R.id.search_recommend_recycler_view);
        bar.requestFocus();
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        bar.setText("ts-su");
        // Moves the main looper clock 300 ms ahead so that suggestion work posted with a delay
        // while typing can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Wait.until("suggestions", () -> suggestions.getChildCount() == 2);
        assertTrue(text(suggestions), text(suggestions).contains("sushi"));
        // The two suggestions come in no fixed order, so the sushi row is picked by its text.
        View sushi = text(suggestions.getChildAt(0)).contains("sushi") ? suggestions.getChildAt(0) : suggestions.getChildAt(1);
        sushi.performClick();
        assertEquals(View.GONE, suggestions.getVisibility());
        Wait.until("sushi searched", () -> text(list.getChildAt(0)).startsWith("ts-sushi"));

        bar.setText("a tag that is much too long");
        // The IME search action checks the text, and the toast is posted to the main looper, hence
        // the idle before reading it.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.error_search_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLikeMarkTogglesTheCountAndSendsTheLikedUserALikeMessage() {
        StandIn.server();
        Session.signUp("liked one");
        // The token read right after each sign-up belongs to that user; both tokens are kept to
        // switch users later.
        String likedToken = Session.app().userSystem().getVuser();
        seed("ts-like", 60, 60);
        Session.signUp("liker");
        String likerToken = Session.app().userSystem().getVuser();
        Session.locate(60, 60);
        HomeActivity home = openSearch("ts-like").get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.search_recycler_view);
        // Three children are shown, and index 1 is the first person row after the chat-room row.
        Wait.until("result", () -> list.getChildCount() == 3);
        View row = list.getChildAt(1);
        row.findViewById(R.id.item_search_user_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertLike(row.findViewById(R.id.item_search_user_like), true, "1");
        // Re-runs the search through the repository until the first user found shows the like as
        // stored on the server.
        Wait.until("like saved", () -> Session.get(Session.app().tagRepository().searchTag("ts-like", "60", "60", 1, 1))
                .getUserList().get(0).getUserInfo().getIsLiked() == 1);
        // Switching to the liked user's token reads their inbox, where the newest message names
        // the liker.
        Session.app().userSystem().setVuser(likedToken);
        InboxBean inbox = Session.get(Session.app().messageRepository().getInbox(1, "", 2));
        assertEquals("liker", inbox.getMsgList().get(0).getUserInfo().getNickName());

        Session.app().userSystem().setVuser(likerToken);
        row.findViewById(R.id.item_search_user_avatar).performClick();
        Intent userHome = shadowOf(home).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(UserHomeActivity.class, userHome).setup().get();
        FragmentUserHomeBinding binding = DataBindingUtil.getBinding(
                ((UserHomeActivity) card).getSupportFragmentManager().getFragments().get(0).getView());
        Wait.until("card liked", () -> "1".contentEquals(binding.userLikeCount.getText()));
        binding.userLike.performClick();
        Wait.until("card unliked", () -> "0".contentEquals(binding.userLikeCount.getText()));
        Wait.until("unlike saved", () -> Session.get(Session.app().tagRepository().searchTag("ts-like", "60", "60", 1, 1))
                .getUserList().get(0).getUserInfo().getIsLiked() == 0);
    }

    @Test
    public void theMessageIconShowsNewCountsRefreshedOnResumeAndOpensTheMessageCenter() {
        StandIn.server();
        Session.signUp("admirer");
        String admirerToken = Session.app().userSystem().getVuser();
        String uid = Session.signUp("admired");
        String admiredToken = Session.app().userSystem().getVuser();
        Session.locate(70, 70);
        ActivityController<HomeActivity> controller = openSearch("ts-badge");
        HomeActivity home = controller.get();
        TextView count = (TextView) home.findViewById(R.id.toolbar_message_count);
        // A fresh account already has one new message, so the badge starts visible at 1.
        Wait.until("welcome message counted", () -> count.getVisibility() == View.VISIBLE && "1".contentEquals(count.getText()));

        Session.app().userSystem().setVuser(admirerToken);
        Session.get(Session.app().likeRepository().like(uid, 1));
        Session.app().userSystem().setVuser(admiredToken);
        // Pausing and resuming refreshes the badge, which now also counts the like.
        controller.pause().resume();
        Wait.until("like counted", () -> "2".contentEquals(count.getText()));

        home.findViewById(R.id.toolbar_message).performClick();
        assertEquals(MessageCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Opens the search tab searching the tag, through the navigator's intent. */
    private static ActivityController<HomeActivity> openSearch(String tag) {
        // The navigator starts the activity on the application context, so the intent is taken
        // from the application's shadow and replayed into a controller whose setup runs create,
        // start and resume. Callers get the controller so they can pause and resume it.
        Session.app().navigator().navigateToMainPage(RuntimeEnvironment.getApplication(), tag);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /**
     * Depth-first search that returns the first ListView in the tree. A view that is not a
     * ViewGroup ends the loop at once, and null comes back if no ListView is found.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The like view must be a ViewGroup with the mark ImageView at child 0 and the count TextView
     * at child 1. The mark is checked by the drawable resource it was created from.
     */
    private static void assertLike(View like, boolean liked, String count) {
        ImageView mark = (ImageView) ((ViewGroup) like).getChildAt(0);
        assertEquals(liked ? R.drawable.ic_list_like_selected : R.drawable.ic_list_like,
                shadowOf(mark.getDrawable()).getCreatedFromResId());
        assertEquals(count, ((TextView) ((ViewGroup) like).getChildAt(1)).getText().toString());
    }
}
