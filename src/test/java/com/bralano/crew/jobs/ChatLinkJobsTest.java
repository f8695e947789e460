package com.bralano.crew.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.SchemePath;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.SchemeActivity;
import com.bralano.crew.view.business.WebActivity;
import com.bralano.crew.view.business.im.ConversationActivity;
import com.bralano.crew.view.business.message.MessageCenterActivity;
import com.bralano.crew.view.business.tag.SearchFragment;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.UserHomeActivity;
import com.bralano.data.model.UserPo;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;
import com.bralano.uikit.AsyncRoundImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private chat, tag chat rooms, the chat list, leaving a tag's group, deep links. */
@RunWith(RobolectricTestRunner.class)
public class ChatLinkJobsTest {

    /**
     * A per-test tag, so the tag's search results, group room and chat titles hold only users made
     * in this test.
     */
    private String mTag;

    @Before
    public void setUp() {
        StandIn.server();
        // These coordinates match the "121.47", "31.23" pair that member passes to searchTag.
        Session.locate(31.23, 121.47);
        // The tail of a fresh mobile (from index 7 on) is appended, so each test builds a
        // different tag.
        mTag = "chess" + StandIn.newMobile().substring(7);
    }

    @Test
    public void privateChatFromASearchRow() {
        // Bo is signed up before Me, so Me is the user who searches and chats, and Bo is found
        // because member ran his tag search.
        String bo = member("Bo");
        Session.signUp("Me");
        Session.connectIm();
        HomeActivity home = search();
        // Row 1 is Bo: search() waits for exactly three rows, with the group at 0, the one user at
        // 1 and the footer at 2.
        click((RecyclerView) home.findViewById(R.id.search_recycler_view), 1);
        Intent chat = shadowOf(home).getNextStartedActivity();
        // The chat intent is resolved through the package manager rather than read for a
        // component, so the check also holds for an implicit link intent.
        assertEquals(ConversationActivity.class.getName(),
                home.getPackageManager().resolveActivity(chat, 0).activityInfo.name);

        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        AsyncRoundImageView avatar = views(conversation.findViewById(android.R.id.content), AsyncRoundImageView.class).get(0);
        assertEquals(View.VISIBLE, ((View) avatar.getParent()).getVisibility());
        // A GradientDrawable counts as not yet loaded, so the wait ends only once a real image has
        // replaced it.
        Wait.until("Bo's avatar loaded", () -> avatar.getDrawable() != null && !(avatar.getDrawable() instanceof GradientDrawable));
        View im = conversation.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        TextView name = views(im, TextView.class).get(0);
        Wait.until("the name from the server", () -> "Bo".equals(name.getText().toString()));
        views(im, EditText.class).get(0).setText("hello Bo");
        views(im, Button.class).get(0).performClick();
        ListView messages = views(im, ListView.class).get(0);
        Wait.until("the message listed", () -> messages.getCount() == 1);
        // Each list item is a plain string formed as sender, colon, text.
        assertEquals("Me: hello Bo", messages.getItemAtPosition(0));
        // The default Realm configuration is read directly, to prove the chat screen stored Bo's
        // server name under his uid.
        UserPo cached = Realm.getInstance(new RealmConfiguration.Builder(RuntimeEnvironment.getApplication()).build())
                .where(UserPo.class).equalTo("id", bo).findFirst();
        assertEquals("Bo", cached.getName());

        // Opening the same chat a second time hides the avatar hint whose parent was visible on
        // the first open.
        ConversationActivity again = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        View hint = (View) views(again.findViewById(android.R.id.content), AsyncRoundImageView.class).get(0).getParent();
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void tagChatRoomShowsItsMembersAndName() {
        String bo = member("Bo");
        Session.signUp("Me");
        HomeActivity home = search();
        // Row 0 is the group row, which opens the tag's chat room rather than a user.
        click((RecyclerView) home.findViewById(R.id.search_recycler_view), 0);
        Intent room = shadowOf(home).getNextStartedActivity();
        assertEquals("/conversation/group", room.getData().getPath());

        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, room).setup().get();
        RecyclerView members = (RecyclerView) conversation.findViewById(R.id.conversation_header_recycler_view);
        // Two members means Bo and Me, the two users who searched the tag.
        Wait.until("both members", () -> members.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, ((View) members.getParent()).getVisibility());
        // The first header member is Bo, so his uid must be in the UserHomeActivity extra.
        click(members, 0);
        Intent userHome = shadowOf(conversation).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), userHome.getComponent().getClassName());
        assertEquals(bo, userHome.getStringExtra(SchemePath.Extra.UID));
        View im = conversation.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        TextView name = views(im, TextView.class).get(0);
        Wait.until("the group's name from the server", () -> mTag.equals(name.getText().toString()));
    }

    @Test
    public void chatListShowsEachConversationAndOpensIt() {
        // The names include the tag so that row() matches only this test's conversations.
        String bo = Session.signUp("Bo " + mTag);
        String al = Session.signUp("Al " + mTag);
        Session.signUp("Me");
        Session.connectIm();
        // Me sends directly through the IM client with no callback, which gives the chat list two
        // private conversations to show.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, bo, TextMessage.obtain("see you"), null);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, al, TextMessage.obtain("hi Al"), null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_conversation).performClick();
        ListView list = views(home.findViewById(R.id.fragment_container), ListView.class).get(0);
        Wait.until("both rows named", () -> row(list, "Bo " + mTag) >= 0 && row(list, "Al " + mTag) >= 0);
        // Each list item is a map, and "last" holds the newest message text of that conversation.
        assertEquals("see you", item(list, row(list, "Bo " + mTag)).get("last"));
        assertEquals("hi Al", item(list, row(list, "Al " + mTag)).get("last"));

        int at = row(list, "Bo " + mTag);
        // The row view is made by the adapter, since performItemClick needs one and the row may
        // not be laid out.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        Uri opened = shadowOf(home).getNextStartedActivity().getData();
        assertEquals("/conversation/private", opened.getPath());
        assertEquals(bo, opened.getQueryParameter("targetId"));

        // A new user on the same device must see an empty conversation list.
        Session.signUp("Next on this device");
        Session.connectIm();
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        next.findViewById(R.id.tab_conversation).performClick();
        assertEquals(0, views(next.findViewById(R.id.fragment_container), ListView.class).get(0).getCount());
    }

    @Test
    public void schemeLinksOpenTheirPages() {
        String bo = Session.signUp("Bo");
        Session.signUp("Me");
        // Only the user link is passed as data; the others go in as the push extra, and null
        // stands for no target at all.
        assertEquals(UserHomeActivity.class, scheme("crew://user?uid=" + bo, true));
        assertEquals(MessageCenterActivity.class, scheme("crew://message_center", false));
        assertEquals(WebActivity.class, scheme("http://127.0.0.1/about", false));
        assertEquals(HomeActivity.class, scheme(null, false));

        // tab=1 with a tag should land on the search tab with that tag passed as the fragment's
        // "tag" argument.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("crew://home?tab=1&tag=" + mTag));
        Intent started = shadowOf(Robolectric.buildActivity(SchemeActivity.class, link).setup().get()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        SearchFragment search = (SearchFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(search.isVisible());
        assertEquals(mTag, search.getArguments().getString("tag"));

        // With the vuser set to an empty string, the asserts expect both a page link and a plain
        // start to end on LoginActivity.
        Session.app().userSystem().setVuser("");
        assertEquals(LoginActivity.class, scheme("crew://message_center", false));
        assertEquals(LoginActivity.class, scheme(null, false));
    }

    /** Starts SchemeActivity with the URL as a push extra or as link data; returns the screen it opened. */
    private static Class<?> scheme(String url, boolean asData) {
        // A null url is only used with asData false, so it goes into the extra and never reaches
        // Uri.parse.
        Intent intent = asData ? new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                : new Intent().putExtra(SchemeActivity.KEY_TARGET_URL, url);
        Activity activity = Robolectric.buildActivity(SchemeActivity.class, intent).setup().get();
        // SchemeActivity must finish itself once it has forwarded to the target screen.
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        try {
            // Turning the started component's name into a Class lets callers compare screens with
            // assertEquals.
            return Class.forName(started.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError, so a missing class fails the test.
            throw new AssertionError(e);
        }
    }

    /** A user who searched this test's tag, so they show in its results and chat room. */
    private String member(String nickname) {
        // The search runs as the new user, with page 1 and size 1, and Session.get blocks until it
        // completes.
        String uid = Session.signUp(nickname);
        Session.get(Session.app().tagRepository().searchTag(mTag, "121.47", "31.23", 1, 1));
        return uid;
    }

    /** The search tab opened with this test's tag, as navigateToMainPage(tag) opens it; waits for the group row and one user. */
    private HomeActivity search() {
        // The tab is sent as a String extra, and the tag is the one this test searched.
        Intent intent = new Intent().putExtra(SchemePath.Extra.TAB, String.valueOf(SchemePath.TAB_SEARCH))
                .putExtra(SchemePath.Extra.TAG, mTag);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) home.findViewById(R.id.search_recycler_view);
        // Three items means the group row, the one member and the footer; with more members this
        // count would differ.
        Wait.until("the group row, one user and the list footer", () -> rows.getAdapter().getItemCount() == 3);
        return home;
    }

    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the wait
        // comes before the click.
        Wait.until("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> item(ListView list, int position) {
        // The chat list's adapter items are maps of strings, so the cast is left unchecked.
        return (Map<String, String>) list.getItemAtPosition(position);
    }

    /**
     * Returns the first row whose "title" equals title, or -1 if none does, which the wait in the
     * chat list test checks with >= 0.
     */
    private static int row(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(item(list, i).get("title"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects root first, then each child's subtree in child order, so get(0) is the first match
     * in a depth-first pre-order walk.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
