/*
 * Robolectric tests for the pages reached from SettingActivity: about with its upgrade check,
 * feedback with a picture upload, clearing the cache, rating, the agreement, and WebActivity with
 * its JavaScript bridge. Before each test the tap clock is turned on, a server is started and kept
 * in mServer, and "Me" signs up; after each test the tap clock is turned off. Most tests reach a
 * page by tapping a settings row with tapRow and taking the started activity with next, both from
 * MessageSettingJobsTest. They then check toasts, started intents and what mServer recorded.
 */
package com.bralano.crew.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.view.business.ViewPhotoActivity;
import com.bralano.crew.view.business.WebActivity;
import com.bralano.crew.view.business.setting.AboutUsActivity;
import com.bralano.crew.view.business.setting.FeedbackActivity;
import com.bralano.crew.view.business.setting.SettingActivity;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import cn.finalteam.galleryfinal.PickerActivity;
import server.CrewServer;

import static com.bralano.crew.jobs.AccountScreens.tap;
import static com.bralano.crew.jobs.AccountScreens.useTapClock;
import static com.bralano.crew.jobs.HomeScreens.texts;
import static com.bralano.crew.jobs.MessageSettingJobsTest.next;
import static com.bralano.crew.jobs.MessageSettingJobsTest.tapRow;
import static com.bralano.crew.jobs.MessageSettingJobsTest.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About and upgrade, feedback, cache, rating, the agreement and web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesJobsTest {

    /**
     * The application, used for its package info and for intents started from the application
     * context.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private CrewServer mServer;

    @Before
    public void signIn() {
        // Turns on the clock that AccountScreens.tap uses; realClock turns it off after every
        // test.
        useTapClock(true);
        mServer = StandIn.server();
        Session.signUp("Me", 1);
    }

    @After
    public void realClock() {
        useTapClock(false);
    }

    private SettingActivity settings() {
        // A new SettingActivity for each call, taken through its whole start-up and made visible,
        // so clicks and dialogs behave as on screen.
        return Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
    }

    @Test
    public void aboutShowsTheVersionAndChecksForAnUpgrade() throws Exception {
        SettingActivity settings = settings();
        tapRow(settings, R.string.setting_about_us);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        PackageInfo app = mApp.getPackageManager().getPackageInfo(mApp.getPackageName(), 0);
        assertNotNull(app.versionName);
        // The page shows the version as versionName, a dot and versionCode; for example, name
        // "1.0" with code 3 shows "1.0.3".
        assertTrue(texts(about.getWindow().getDecorView()).contains(app.versionName + "." + app.versionCode));
        tap(about.findViewById(R.id.about_us_check_upgrade));
        // With no upgrade set on the server, the check says the app is the newest.
        waitForToast(about, R.string.prompt_newest);

        // Sets an upgrade; its message, "Faster search", is what the dialog shows.
        mServer.setUpgrade("9.9", 1, "Faster search", mServer.url() + "crew.apk");
        try {
            tap(about.findViewById(R.id.about_us_check_upgrade));
            Wait.until("upgrade dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Faster search", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the positive button's handling run, so the APK's view intent is started before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent apk = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, apk.getAction());
            assertEquals(mServer.url() + "crew.apk", apk.getDataString());
            // With 1 as the second argument the dialog closes after the positive button. In
            // TagSearchJobsTest, with 2, it stays open and the negative button is disabled.
            assertFalse(dialog.isShowing());
        } finally {
            // Clears the upgrade even when an assertion above fails.
            mServer.setUpgrade(null, 0, null, null);
        }
    }

    /** Picks the newest picture on the device through the gallery stand-in. */
    private void pickPicture(RecyclerView images) {
        // With no picture picked, the only child is the add tile, and tapping it starts the
        // picker.
        images.getChildAt(0).performClick();
        // The picker starts from the application context, so its intent is read from the
        // application's shadow.
        Activity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks the first row with the view the adapter builds for it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // After a pick there is one child and it has a delete mark, so the thumbnail has replaced
        // the add tile.
        Wait.until("thumbnail", () -> images.getChildCount() == 1 && images.getChildAt(0).findViewById(R.id.feedback_image_delete) != null);
    }

    @Test
    public void feedbackWithAPictureUploadsItAndSendsItsKey() throws Exception {
        // An 8×8 PNG in the public pictures folder gives the picker something to list and gives
        // the upload known bytes to compare later.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shot.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SettingActivity settings = settings();
        tapRow(settings, R.string.setting_feedback);
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        RecyclerView images = (RecyclerView) feedback.findViewById(R.id.feedback_recycler_view);
        pickPicture(images);
        // Tapping the thumbnail opens ViewPhotoActivity with the local file path in the "url"
        // extra.
        images.getChildAt(0).performClick();
        Intent view = shadowOf(feedback).getNextStartedActivity();
        assertEquals(ViewPhotoActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(picture.getPath(), view.getStringExtra("url"));
        // Deleting the picture brings back the add tile alone, with no delete mark.
        images.getChildAt(0).findViewById(R.id.feedback_image_delete).performClick();
        Wait.until("the add tile again", () -> images.getChildCount() == 1
                && images.getChildAt(0).findViewById(R.id.feedback_image_delete) == null);
        pickPicture(images);

        ((TextView) feedback.findViewById(R.id.feedback_text)).setText("Great app");
        // With the upload host down, the picture's upload fails and the form stays.
        StandIn.uploadHostDown(); // the picture's upload fails: its error shows and the form stays
        tap(feedback, R.string.action_submit);
        waitForToast(feedback, R.string.error_upload_error);
        // The progress dialog shown while sending has been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
        StandIn.server();
        // The count before sending gives the index of the new entry, whatever earlier tests left
        // behind.
        int before = mServer.feedback().size();
        tap(feedback, R.string.action_submit);
        waitForToast(feedback, R.string.feedback_success);
        assertTrue(feedback.isFinishing());
        assertEquals(before + 1, mServer.feedback().size());
        Map<String, Object> sent = mServer.feedback().get(before);
        assertEquals("Great app", sent.get("content"));
        // The feedback carries the uploaded picture's key rather than the picture itself.
        List<?> keys = (List<?>) sent.get("img_keys");
        assertEquals(1, keys.size());
        // Downloads the file stored under that key from the server and checks its bytes match the
        // local file exactly.
        try (InputStream in = new URL(mServer.url() + "files/" + keys.get(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), readAll(in));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // read(byte[]) blocks until it has at least one byte or returns -1 at the end, so the loop
        // stops only at the end of the stream.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void emptyOrRefusedFeedbackSendsNothingAndKeepsTheForm() {
        // Built directly rather than through the settings row.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        int sent = mServer.feedback().size();
        tap(feedback, R.string.action_submit);
        // Empty text is refused on the page itself: a required toast shows and no dialog is ever
        // opened.
        waitForToast(feedback, R.string.error_feedback_required);
        assertNull(ShadowDialog.getLatestDialog());

        Session.app().userRepository().logout().toBlocking().single(); // the session has ended on the server
        // Clears earlier toasts, so the count below counts only the refusal.
        ShadowToast.reset();
        ((TextView) feedback.findViewById(R.id.feedback_text)).setText("Hello?");
        tap(feedback, R.string.action_submit);
        // The text of the refusal is not checked, only that exactly one toast appeared.
        Wait.until("refused", () -> ShadowToast.shownToastCount() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
        // The server recorded nothing from the refused send.
        assertEquals(sent, mServer.feedback().size());
    }

    @Test
    public void clearCacheRateTheAppAndTheAgreement() {
        SettingActivity settings = settings();
        tapRow(settings, R.string.setting_clear_cache);
        // Clearing the cache answers only with a toast.
        waitForToast(settings, R.string.prompt_cache_cleaned);
        tapRow(settings, R.string.setting_rank);
        Intent market = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Rating opens the store page for the app's package id through a market: URI.
        assertEquals("market://details?id=com.bralano.crew", market.getDataString());
        tapRow(settings, R.string.setting_agreement);
        WebActivity agreement = next(settings, WebActivity.class);
        assertEquals(settings.getString(R.string.setting_agreement), agreement.getTitle().toString());
        // The agreement page shows in WebActivity, titled with the row's own text, and loads the
        // server's "agreement" path.
        assertEquals(mServer.url() + "agreement", shadowOf((BridgeWebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aWebPageGetsTheSessionAndItsBridgeAnswersAndCloses() {
        String url = mServer.url() + "event?id=7";
        // Navigates with the application context, so the started intent is read from the
        // application's shadow.
        Session.app().navigator().navigateToUrl(mApp, url);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().visible().get();
        BridgeWebView view = (BridgeWebView) web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The page is loaded with a VUSER header carrying the current session's vuser.
        assertEquals(Session.app().userSystem().getVuser(), shadowOf(view).getLastAdditionalHttpHeaders().get("VUSER"));

        // Running the page-load callbacks readies the bridge before the page posts to it.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        BridgeWebView.PageInterface page = (BridgeWebView.PageInterface) shadowOf(view).getJavascriptInterface("AndroidBridge");
        // post takes a handler name, the data as JSON and a callback id. The reply is checked by
        // that id ("js_1") in the script run back on the page.
        page.post("submitFromWeb", "{\"a\":1}", "js_1");
        Wait.until("answer to the page", () -> shadowOf(view).getLastEvaluatedJavascript().startsWith("WebViewJavascriptBridge._reply(\"js_1\","));
        assertFalse(web.isFinishing());

        // The page asks for a file: the picker opens and the picked one goes back to the page.
        Uri[][] chosen = new Uri[1][];
        // Returning true means the chooser will answer through the callback later.
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> chosen[0] = uris, null));
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Feeds a picked content URI back as the picker's result, which the page's callback then
        // receives.
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        assertArrayEquals(new Uri[]{Uri.parse("content://media/7")}, chosen[0]);
        page.post("exitWebView", null, "");
        // The page's "exitWebView" message closes the activity.
        Wait.until("closed", web::isFinishing);
    }
}
