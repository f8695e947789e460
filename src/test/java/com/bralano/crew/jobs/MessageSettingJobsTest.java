/*
 * Robolectric tests of the message center, the like and system message lists, the settings screen,
 * and the reset-password and change-mobile flows, run against a CrewServer. Each test first calls
 * a signIn overload, which records the server, mobile and uid that later server queries such as
 * notice and lastCode depend on. The before and after hooks turn AccountScreens' tap clock on and
 * off around every test. next() builds whichever screen the previous one started, so the tests
 * walk from screen to screen through started intents. Waits poll for server-driven view and toast
 * changes before the asserts run.
 */
package com.bralano.crew.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralano.authorize.LinkedInAuthActivity;
import com.bralano.crew.R;
import com.bralano.crew.databinding.ActivityMessageCenterBinding;
import com.bralano.crew.databinding.ActivityResetBinding;
import com.bralano.crew.databinding.ActivitySettingBinding;
import com.bralano.crew.usersystem.UserSystem;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.WebActivity;
import com.bralano.crew.view.business.message.MessageCenterActivity;
import com.bralano.crew.view.business.message.MessageListActivity;
import com.bralano.crew.view.business.setting.ResetActivity;
import com.bralano.crew.view.business.setting.SettingActivity;
import com.bralano.crew.view.business.tag.SearchFragment;
import com.bralano.crew.view.business.user.MyHomeFragment;
import com.bralano.crew.view.business.user.UserHomeActivity;
import com.bralano.crew.wxapi.WXEntryActivity;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import server.CrewServer;
import signin.SignInActivity;

import static com.bralano.crew.jobs.AccountScreens.tap;
import static com.bralano.crew.jobs.AccountScreens.useTapClock;
import static com.bralano.crew.jobs.HomeScreens.texts;
import static com.bralano.crew.jobs.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message center and lists, settings, reset password and change mobile. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingJobsTest {

    /**
     * The application whose shared preferences and started intents some tests read or change.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * These three fields are filled by signIn and stay null until it runs.
     */
    private CrewServer mServer;
    private String mMobile;
    private String mUid;

    @Before
    public void tapClock() {
        // Paired with realClock, so the tap clock is switched off again after every test.
        useTapClock(true);
    }

    @After
    public void realClock() {
        useTapClock(false);
    }

    /** Me: a new user with this mobile on this server, signed in. */
    private void signIn(CrewServer server, String mobile) {
        mServer = server;
        mMobile = mobile;
        // The uid is kept for liking, notices and signing back in.
        mUid = Session.signUp(server, mobile, "Me", 1);
    }

    private void signIn() {
        signIn(StandIn.server(), StandIn.newMobile());
    }

    /** A new user of this name likes me; I am signed in again afterwards. */
    private String likedBy(String name) {
        // Signing up the liker makes them the one who likes mUid, so signInAs is needed to make Me
        // current again.
        String uid = Session.signUp(name, 2);
        Session.app().likeRepository().like(mUid, 1).toBlocking().single();
        Session.signInAs(mUid);
        return uid;
    }

    /** Builds and shows the screen that the activity started last, which must be of this type. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // Takes the next started intent and checks its target class before building that screen
        // from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Taps the settings row showing this text. */
    static void tapRow(Activity activity, int text) {
        ((View) withText(activity.getWindow().getDecorView(), activity.getString(text)).getParent()).performClick();
    }

    private static String toolbarTitle(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    static void waitForToast(Context context, int text) {
        // The toast may appear only after a server reply, so the latest toast text is polled
        // rather than checked once.
        Wait.until("toast " + context.getString(text), () -> context.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View shownFragmentView(HomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // A fragment that is added but hidden is skipped, so only the tab on show is returned.
            if (type.isInstance(f) && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private MessageCenterActivity center() {
        return Robolectric.buildActivity(MessageCenterActivity.class).setup().visible().get();
    }

    private static ActivityMessageCenterBinding dots(MessageCenterActivity center) {
        // findBinding from a row view returns the whole message center binding, which holds both
        // dot rows.
        return DataBindingUtil.findBinding(center.findViewById(R.id.message_center_system));
    }

    private static boolean dotShown(View row) {
        // Child 1 of a center row is its dot, and the dot counts as shown only when it is VISIBLE.
        return ((ViewGroup) row).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static int rows(MessageListActivity list) {
        // The last adapter item is the footer, so for example 21 items mean 20 message rows.
        return ((RecyclerView) list.findViewById(R.id.message_list_recycler_view)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void theMessageIconOpensTheCenterWithADotOnLikesAndSystemMessages() {
        signIn();
        likedBy("Ann");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.tab_search).performClick();
        View search = shownFragmentView(home, SearchFragment.class);
        TextView badge = (TextView) search.findViewById(R.id.toolbar_message_count);
        // The badge must read 2, made up of the like from Ann and the welcome message.
        Wait.until("badge of 1 like and 1 welcome message", () -> "2".equals(badge.getText().toString()));

        search.findViewById(R.id.toolbar_message).performClick();
        ActivityMessageCenterBinding b = dots(next(home, MessageCenterActivity.class));
        Wait.until("both dots", () -> dotShown(b.messageCenterLike) && dotShown(b.messageCenterSystem));
    }

    @Test
    public void theLikesRowListsWhoLikedMeNewestFirstClearsTheCountAndOpensTheirHome() {
        signIn();
        likedBy("Ann");
        String bob = likedBy("Bob");
        MessageCenterActivity center = center();
        tap(dots(center).messageCenterLike);
        MessageListActivity likes = next(center, MessageListActivity.class);
        assertEquals(likes.getString(R.string.message_like), toolbarTitle(likes));
        RecyclerView list = (RecyclerView) likes.findViewById(R.id.message_list_recycler_view);
        // Requiring at least two laid-out children lets the next lines read rows 0 and 1 safely.
        Wait.until("two likes", () -> rows(likes) == 2 && list.getChildCount() >= 2);
        // Bob liked last and is listed first, which shows the list is newest first.
        assertTrue(texts(list.getChildAt(0)).contains("Bob"));
        assertTrue(texts(list.getChildAt(1)).contains("Ann"));
        // Opening the likes list must reset the server's new-like count to zero.
        Wait.until("new likes cleared", () -> Session.app().messageRepository().showNewCount()
                .toBlocking().single().getNewLikeCount() == 0);

        list.getChildAt(0).findViewById(R.id.item_message_like_user_avatar).performClick();
        Intent home = shadowOf(likes).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(bob, home.getStringExtra("uid"));

        // A fresh center shows the system dot, but the like dot stays hidden now that the likes
        // have been seen.
        ActivityMessageCenterBinding after = dots(center());
        Wait.until("system dot only", () -> dotShown(after.messageCenterSystem));
        assertFalse(dotShown(after.messageCenterLike));
    }

    @Test
    public void theSystemRowListsMessagesAndALinkOpensItsPage() {
        signIn();
        mServer.notice(mUid, "New feature", "Tap to read", mServer.url() + "news");
        MessageCenterActivity center = center();
        tap(dots(center).messageCenterSystem);
        MessageListActivity system = next(center, MessageListActivity.class);
        assertEquals(system.getString(R.string.message_system), system.getTitle().toString());
        RecyclerView list = (RecyclerView) system.findViewById(R.id.message_list_recycler_view);
        // Two rows are the notice sent above plus the welcome message.
        Wait.until("two messages", () -> rows(system) == 2 && list.getChildCount() >= 2);
        List<String> first = texts(list.getChildAt(0));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("New feature", "Tap to read")));
        // One text must start with a four-digit year, then month and day, then a space.
        assertTrue(first.toString(), first.stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d .*")));

        list.getChildAt(0).performClick();
        Intent page = shadowOf(system).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(mServer.url() + "news", page.getStringExtra("url"));
    }

    @Test
    public void aMessageListPagesOnScrollingToItsEnd() {
        signIn();
        // With 25 notices plus the welcome message the list holds 26 in all, newest first, so
        // "notice 25" is on top.
        for (int i = 1; i <= 25; i++) {
            mServer.notice(mUid, "notice " + i, "", "");
        }
        MessageListActivity system = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("type", "1")).setup().visible().get();
        RecyclerView list = (RecyclerView) system.findViewById(R.id.message_list_recycler_view);
        Wait.until("first page", () -> rows(system) == 20);
        assertTrue(texts(list.getChildAt(0)).contains("notice 25"));
        // Position 20 is the footer after the first page of 20, and reaching it loads the next
        // page.
        list.scrollToPosition(20);
        Wait.until("second page", () -> rows(system) == 26);
        // Scrolling to the new footer at 26 asks for more, and the empty result shows the end
        // text.
        list.scrollToPosition(26);
        String end = system.getString(R.string.footer_end);
        Wait.until("the end", () -> texts(list).contains(end));
        assertEquals(26, rows(system));
    }

    @Test
    public void settingsShowMyMobileAndSwitchAndBindThirdPartyAccounts() throws Exception {
        CrewServer own = CrewServer.start(0); // sign-in stand-ins give fixed accounts: no other test's users
        try {
            String url = own.url();
            // The app is pointed at this server: server_url is the url itself, and upload_host is
            // the url without its last character.
            mApp.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("server_url", url)
                    .putString("upload_host", url.substring(0, url.length() - 1)).commit();
            // A fixed mobile, so the masked form keeps its first three and last four digits.
            signIn(own, "18618610042");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
            home.findViewById(R.id.tab_my_home).performClick();
            shownFragmentView(home, MyHomeFragment.class).findViewById(R.id.toolbar_setting).performClick();
            SettingActivity settings = next(home, SettingActivity.class);
            assertEquals(settings.getString(R.string.setting), toolbarTitle(settings));
            ActivitySettingBinding b = DataBindingUtil.findBinding(settings.findViewById(R.id.phone_number));
            assertTrue(texts(b.getRoot()).contains("186****0042"));
            Wait.until("switch on, from the server", () -> b.settingReceiveNewMessage.isChecked());

            // Turning the switch off must reach the server, checked by reading the setting back.
            b.settingReceiveNewMessage.performClick();
            Wait.until("switch off saved", () -> Session.app().userRepository().getSetting()
                    .toBlocking().single().getRecvMsgSwitch() == 0);

            ShadowActivity shadow = shadowOf(settings);
            // QQ and Weibo sign-in starts SignInActivity for a result, and creating it yields the
            // result that is handed back to settings.
            for (View row : new View[]{b.settingBindQq, b.settingBindWeibo}) {
                tap(row);
                ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
                Activity answer = Robolectric.buildActivity(SignInActivity.class, signIn.intent).create().get();
                shadow.receiveResult(signIn.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
            }
            tap(b.settingBindWechat);
            // WeChat's request is started from the application rather than for a result, and
            // creating WXEntryActivity with it delivers the response.
            Robolectric.buildActivity(WXEntryActivity.class, shadowOf(mApp).getNextStartedActivity()).create();
            tap(b.settingBindLinkedIn);
            ShadowActivity.IntentForResult web = shadow.getNextStartedActivityForResult();
            LinkedInAuthActivity linkedIn = Robolectric.buildActivity(LinkedInAuthActivity.class, web.intent).setup().get();
            WebView page = (WebView) linkedIn.findViewById(com.bralano.authorize.R.id.linked_in_web_view);
            // The authorize URL is fetched with redirects off, so its Location header, the
            // redirect, can be read.
            HttpURLConnection authorize = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
            authorize.setInstanceFollowRedirects(false);
            // The redirect is passed to the web view client as if the page had gone there, which
            // makes LinkedInAuthActivity set its result.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, authorize.getHeaderField("Location"));
            shadow.receiveResult(web.intent, shadowOf(linkedIn).getResultCode(), shadowOf(linkedIn).getResultIntent());

            String bound = settings.getString(R.string.setting_binded);
            View[] rows = {b.settingBindQq, b.settingBindWeibo, b.settingBindWechat, b.settingBindLinkedIn};
            // Every row must show the bound text, and the user system must report all four
            // accounts as bound.
            Wait.until("all four bound", () -> Arrays.stream(rows).allMatch(r -> texts(r).contains(bound)));
            UserSystem me = Session.app().userSystem();
            assertTrue(me.isBindQQ() && me.isBindWeibo() && me.isBindWechat() && me.isBindLinkedIn());
        } finally {
            // Stopped in finally, so this test's own server never outlives it, even when an assert
            // fails.
            own.stop();
        }
    }

    @Test
    public void aRefusedSettingFlipsTheSwitchBack() {
        signIn();
        Session.app().userRepository().logout().toBlocking().single(); // the session has ended on the server
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        ActivitySettingBinding b = DataBindingUtil.findBinding(settings.findViewById(R.id.phone_number));
        // Both loads on opening settings fail, and each shows one toast.
        Wait.until("both loads refused", () -> ShadowToast.shownToastCount() == 2);

        b.settingReceiveNewMessage.performClick();
        // The click flips the switch on at once, before the server has answered.
        assertTrue(b.settingReceiveNewMessage.isChecked());
        Wait.until("refused, flipped back", () -> ShadowToast.shownToastCount() == 3 && !b.settingReceiveNewMessage.isChecked());
        // Waits 300 ms of real time to see that flipping back sends no further request and shows
        // no fourth toast.
        long settled = System.currentTimeMillis() + 300;
        Wait.until("no request after the flip back", () -> System.currentTimeMillis() > settled);
        assertFalse(b.settingReceiveNewMessage.isChecked());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void resetPasswordFromSettingsWithTheCountdownAndCaptcha() {
        signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        tapRow(settings, R.string.setting_reset_password);
        ResetActivity reset = next(settings, ResetActivity.class);
        assertEquals(reset.getString(R.string.action_reset_password), reset.getTitle().toString());
        ActivityResetBinding r = DataBindingUtil.findBinding(reset.findViewById(R.id.reset_verify_code));
        // The mobile field comes filled with the signed-in user's number.
        assertEquals(mMobile, r.resetMobile.getText().toString());

        // The old code is kept so the next asserts can show that the tap made the server issue a
        // new one.
        String old = mServer.lastCode(mMobile);
        tap(r.resetGetVerifyCode);
        Wait.until("countdown", () -> !r.resetGetVerifyCode.isEnabled());
        // The button is disabled and shows the resend text counting from 60.
        assertEquals(reset.getString(R.string.register_resend_verify_code, 60), r.resetGetVerifyCode.getText().toString());
        assertFalse(old.equals(mServer.lastCode(mMobile)));
        // Runs 61 seconds of main-looper time, so the 60-second countdown ends and the button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(r.resetGetVerifyCode.isEnabled());

        tap(r.resetGetVerifyCode); // again within the server's minute: a captcha first
        Wait.until("captcha shown", () -> r.resetCaptureCode.isShown());
        // The captcha the server issued last is typed in, after which the next tap gets a new
        // code.
        r.resetCaptureCode.setText(mServer.lastCaptcha());
        String first = mServer.lastCode(mMobile);
        tap(r.resetGetVerifyCode);
        Wait.until("new code", () -> !first.equals(mServer.lastCode(mMobile)) && !r.resetGetVerifyCode.isEnabled());

        r.resetVerifyCode.setText(mServer.lastCode(mMobile));
        r.resetPassword.setText("newpass1");
        tap(r.resetSubmit);
        waitForToast(reset, R.string.prompt_reset_password_success);
        assertTrue(reset.isFinishing());
        // toBlocking().single() rethrows a failed login, so this checks that the new password
        // works on the server.
        Session.app().userRepository().login(mMobile, "newpass1").toBlocking().single();
    }

    @Test
    public void changeMobileFromSettingsShowsTheNewNumber() {
        signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        tapRow(settings, R.string.setting_mobile);
        ResetActivity change = next(settings, ResetActivity.class);
        assertEquals(change.getString(R.string.change_mobile), change.getTitle().toString());
        ActivityResetBinding r = DataBindingUtil.findBinding(change.findViewById(R.id.reset_verify_code));
        String mobile = StandIn.newMobile();
        // The new number is typed into the same field that reset shows prefilled.
        r.resetMobile.setText(mobile);
        tap(r.resetGetVerifyCode);
        Wait.until("code sent", () -> mServer.lastCode(mobile) != null);
        r.resetVerifyCode.setText(mServer.lastCode(mobile));
        tap(r.resetSubmit);
        waitForToast(change, R.string.prompt_change_mobile_success);
        assertTrue(change.isFinishing());
        // Logging in with the new mobile checks that the server has taken the change.
        Session.app().userRepository().login(mobile, "secret1").toBlocking().single();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        // The expected text keeps the first three characters, then ****, then the characters from
        // index 7 on.
        assertTrue(texts(again.getWindow().getDecorView()).contains(mobile.substring(0, 3) + "****" + mobile.substring(7)));
    }
}
