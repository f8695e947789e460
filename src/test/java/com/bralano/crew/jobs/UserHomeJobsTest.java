package com.bralano.crew.jobs;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentUserHomeBinding;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.WebActivity;
import com.bralano.crew.view.business.im.ConversationActivity;
import com.bralano.crew.view.business.message.MessageListActivity;
import com.bralano.crew.view.business.user.UserHomeActivity;
import com.bralano.crew.view.business.user.UserHomeFragment;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.kaede.tagview.Tag;

import static com.bralano.crew.jobs.HomeScreens.card;
import static com.bralano.crew.jobs.HomeScreens.open;
import static com.bralano.crew.jobs.HomeScreens.popupPick;
import static com.bralano.crew.jobs.HomeScreens.popupTitle;
import static com.bralano.crew.jobs.HomeScreens.pullToRefresh;
import static com.bralano.crew.jobs.HomeScreens.texts;
import static com.bralano.crew.jobs.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's home: the name card, photos and tags, like, chat, block and report. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeJobsTest {

    /**
     * These hold the user ids that signUp returns in meAndLily; tests need them to open Lily's
     * home and to query the server about her.
     */
    private String mMe;
    private String mLily;

    /**
     * Runs after every test, pass or fail, so screens left open don't carry into the next test.
     */
    @After
    public void close() {
        HomeScreens.closeAll();
    }

    /**
     * Me (tags hiking, jazz and chess), signed in; Lily (female, 28, 互联网・软件, 上海・黄浦区, tags hiking, jazz and
     * knitting, two photos or none) likes Me.
     */
    private ApplicationComponent meAndLily(boolean photos) {
        StandIn.server();
        mMe = Session.signUp("Me", 1);
        // Lily signs up last, so the repository calls below act as Lily until signInAs switches to
        // Me.
        mLily = Session.signUp("Lily", 2);
        ApplicationComponent app = Session.app();
        Session.get(app.userRepository().updateProfile("Lily", 28, 1, 101, 2, 201, null));
        // Searching a tag adds it to the searcher's tags.
        Session.get(app.tagRepository().searchTag("hiking", "121.47", "31.23", 1, 1));
        Session.get(app.tagRepository().searchTag("jazz", "121.47", "31.23", 1, 1));
        Session.get(app.tagRepository().searchTag("knitting", "121.47", "31.23", 1, 1));
        if (photos) {
            Session.get(app.albumRepository().uploadPhoto("lily-1.png"));
            Session.get(app.albumRepository().uploadPhoto("lily-2.png"));
        }
        // Lily likes Me, which puts a like message in Me's list for the first test.
        Session.get(app.likeRepository().like(mMe, 1));
        Session.signInAs(mMe);
        // Me holds hiking, jazz and chess, so the tags shared with Lily are hiking and jazz;
        // knitting and chess are each held by one side only.
        for (String tag : new String[]{"hiking", "jazz", "chess"}) {
            Session.get(app.tagRepository().searchTag(tag, "121.47", "31.23", 1, 1));
        }
        return app;
    }

    /**
     * Opens the screen the navigator started, using the intent recorded on the application.
     */
    private UserHomeActivity openLilysHome() {
        Application context = RuntimeEnvironment.getApplication();
        Session.app().navigator().navigateToUserHome(context, mLily);
        return open(UserHomeActivity.class, shadowOf(context).getNextStartedActivity());
    }

    private static List<String> tagNames(FragmentUserHomeBinding b) {
        List<String> names = new ArrayList<>();
        for (Tag tag : b.userTagview.getTags()) {
            names.add(tag.text);
        }
        return names;
    }

    @Test
    public void aLikersAvatarOpensTheirHomeWithCardPhotosAndTags() throws Exception {
        ApplicationComponent app = meAndLily(true);
        MessageListActivity likes = open(MessageListActivity.class, new Intent().putExtra("type", "2"));
        // Waits until the message list has loaded a like row to tap.
        Wait.until("the like message", () -> likes.findViewById(R.id.item_message_like_user_avatar) != null);
        likes.findViewById(R.id.item_message_like_user_avatar).performClick();
        Intent next = shadowOf(likes).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
        UserHomeActivity home = open(UserHomeActivity.class, next);

        FragmentUserHomeBinding b = card(home);
        List<String> shown = texts(b.getRoot());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "Lily", "28", "互联网・软件", "上海・黄浦区", "0", "共同标签")));
        // Only the shared tags show on the card, in this order.
        assertEquals(Arrays.asList("hiking", "jazz"), tagNames(b));
        assertEquals(View.VISIBLE, b.userChat.getVisibility());
        // With photos, the cover is the first uploaded photo, and the strip holds both.
        assertTrue(b.getCoverUrl().endsWith("/files/lily-1.png"));
        assertEquals(2, b.userHeaderHistoryRecyclerView.getAdapter().getItemCount());

        // Pull to refresh shows what changed on the server.
        Session.signInAs(mLily);
        // Lily gains chess while Me's screen stays open, so only the pull to refresh can bring it
        // in, which makes three shared tags.
        Session.get(app.tagRepository().searchTag("chess", "121.47", "31.23", 1, 1));
        Session.signInAs(mMe);
        pullToRefresh(b.userHomePtrFrame);
        Wait.until("the refreshed tags", () -> tagNames(b).contains("chess"));
        assertEquals(3, tagNames(b).size());

        // A tag opens the main page searching it.
        withText(b.userTagview, "jazz").performClick();
        // The tag tap starts HomeActivity with tab and tag extras.
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("tab"));
        assertEquals("jazz", search.getStringExtra("tag"));
    }

    @Test
    public void aRecreatedHomeShowsTheSameUserOnce() {
        meAndLily(false);
        UserHomeActivity home = openLilysHome();
        // Waits for the first card before recreating, so the recreated activity has to restore its
        // fragment rather than add one.
        card(home);
        home = HomeScreens.recreate(home);
        assertEquals("Lily", card(home).userNickName.getText().toString());
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UserHomeFragment).count());
    }

    @Test
    public void theLikeMarkTogglesTheLikeOnTheServer() {
        ApplicationComponent app = meAndLily(false);
        FragmentUserHomeBinding b = card(openLilysHome());
        b.userLike.performClick();
        Wait.until("the like shown", () -> b.userLikeCount.getText().toString().equals("1"));
        Wait.until("liked on the server", () -> Session.get(app.userRepository().getNameCard(mLily)).getNameCard().getIsLiked() == 1);
        // The count undoes it, once the first like has been answered.
        Wait.until("the second tap", () -> {
            // Tapping only while the count still reads "1" keeps a later poll from liking again
            // once the count has dropped to "0".
            if (b.userLikeCount.getText().toString().equals("1")) {
                b.userLikeCount.performClick();
            }
            return b.userLikeCount.getText().toString().equals("0");
        });
        Wait.until("unliked on the server", () -> {
            UserInfoEntity card = Session.get(app.userRepository().getNameCard(mLily)).getNameCard();
            // Both the like flag and Lily's like count must return to 0.
            return card.getIsLiked() == 0 && card.getLikedCount() == 0;
        });
    }

    @Test
    public void theChatButtonOpensThePrivateConversation() {
        meAndLily(false);
        UserHomeActivity home = openLilysHome();
        card(home).userChat.performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        // The chat intent is resolved through the package manager because the conversation screen
        // is matched by the intent's data; its targetId query parameter carries Lily's id.
        assertEquals(ConversationActivity.class.getName(),
                home.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals(mLily, chat.getData().getQueryParameter("targetId"));
        ConversationActivity conversation = open(ConversationActivity.class, chat);
        assertEquals("Lily", conversation.getTitle().toString());
        assertTrue(conversation.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof io.rong.imkit.fragment.ConversationFragment);
    }

    @Test
    public void moreBlocksUnblocksAndReports() {
        ApplicationComponent app = meAndLily(false);
        UserHomeActivity home = openLilysHome();
        card(home);
        View more = home.findViewById(R.id.toolbar_more);
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        assertEquals("拉黑", popupTitle(0));
        popupPick(0);
        Wait.until("blocked on the server", () -> Session.get(app.imRepository().isInBlackList(mLily)).getIsBlack() == 1);
        // Each poll reopens the menu and reads the first title afresh, until the block has reached
        // the screen and the menu offers unblocking.
        Wait.until("the menu offering unblock", () -> {
            more.performClick();
            return popupTitle(0).equals("取消拉黑");
        });
        popupPick(0);
        Wait.until("unblocked on the server", () -> Session.get(app.imRepository().isInBlackList(mLily)).getIsBlack() == 0);

        more.performClick();
        // Item 1 opens the report page in WebActivity, with Lily's id in the URL.
        popupPick(1);
        Intent report = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("url"), report.getStringExtra("url").endsWith("report?uid=" + mLily));
        assertEquals("举报", report.getStringExtra("title"));
    }

    @Test
    public void aPhotoTappedBecomesTheBigCover() {
        meAndLily(true);
        FragmentUserHomeBinding b = card(openLilysHome());
        RecyclerView strip = b.userHeaderHistoryRecyclerView;
        Wait.until("the photo strip", () -> strip.getChildCount() == 2);
        // Tapping the second photo in the strip makes it the cover.
        strip.getChildAt(1).performClick();
        assertTrue(b.getCoverUrl(), b.getCoverUrl().endsWith("/files/lily-2.png"));
    }

    @Test
    public void anAlbumWithOnlyTheDefaultCoverShowsIt() {
        meAndLily(false);
        FragmentUserHomeBinding b = card(openLilysHome());
        // With no uploads the album still holds one entry, the default cover.
        assertTrue(b.getCoverUrl(), b.getCoverUrl().endsWith("/files/default_cover.png"));
        assertEquals(1, b.userHeaderHistoryRecyclerView.getAdapter().getItemCount());
    }
}
