/*
 * Robolectric tests for the fourth tab of HomeActivity, the signed-in user's own card, each run
 * against a server from StandIn.server() and a user from Session.signUp. A test opens the home
 * activity, taps tab_my_home and takes the card binding through card(...). Edit mode starts with
 * toolbar_edit and is finished with toolbar_right_text_button. Results are read back both from the
 * views and, through the repositories and Session.get, from the server. The dialog helpers read
 * ShadowDialog's latest dialog, so each must run right after the tap that opens its dialog.
 */
package com.bralano.crew.jobs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.databinding.FragmentUserHomeBinding;
import com.bralano.crew.internal.di.components.ApplicationComponent;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.setting.SettingActivity;
import com.bralano.domain.model.album.PhotoInfo;
import com.bralano.domain.model.tag.Tag;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.galleryfinal.PickerActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import javax.imageio.ImageIO;

import static com.bralano.crew.jobs.HomeScreens.card;
import static com.bralano.crew.jobs.HomeScreens.find;
import static com.bralano.crew.jobs.HomeScreens.open;
import static com.bralano.crew.jobs.HomeScreens.texts;
import static com.bralano.crew.jobs.HomeScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My home (the fourth tab): my card, profile editing, my tags and my photos. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeJobsTest {

    @After
    public void close() {
        // Runs after every test, pass or fail, and hands the cleanup of screens opened through
        // HomeScreens to closeAll.
        HomeScreens.closeAll();
    }

    private static HomeActivity openMyHome() {
        // A null intent starts the home activity the way a launcher would. The tab click then puts
        // the my-home fragment in front, and card(...) reads its binding from there.
        HomeActivity home = open(HomeActivity.class, null);
        home.findViewById(R.id.tab_my_home).performClick();
        return home;
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Opens a wheel dialog by tapping view, once the profile config is in. */
    private static Dialog openWheels(View view) {
        // The dialog that was latest before the tap, so the wait can tell a newly opened dialog
        // from an old one.
        Dialog before = latestDialog();
        // Wait.until retries this lambda until it returns true, so the tap is repeated until the
        // wheels open once the profile config has loaded; a single click made earlier would open
        // nothing.
        Wait.until("the wheel dialog", () -> {
            view.performClick();
            // Both checks are needed: a new dialog object alone could be one that is already
            // dismissed.
            return latestDialog() != before && latestDialog().isShowing();
        });
        return latestDialog();
    }

    /** Opens a wheel dialog by tapping view and takes the shown rows. */
    private static void pickShownRows(View view) {
        Dialog wheels = openWheels(view);
        // Without this idle, finish runs before any row is reported and sets nothing, which is the
        // case finishingAWheelBeforeItShowsARowSetsNothing checks.
        shadowOf(Looper.getMainLooper()).idle(); // the wheels report their first rows
        wheels.findViewById(R.id.button_finish).performClick();
    }

    /** In edit mode, renames me from "Me" to name through the nickname dialog. */
    private static void rename(FragmentUserHomeBinding b, String name) {
        // Needs edit mode. The wait below only passes while the current nickname is "Me", so this
        // helper works only for users signed up as "Me".
        b.userNickName.performClick();
        AlertDialog nickname = (AlertDialog) latestDialog();
        EditText field = find(nickname.getWindow().getDecorView(), EditText.class);
        // The field is filled in later than the dialog shows, so setting the text before this
        // would race with that fill.
        Wait.until("the nickname filled in", () -> field.getText().toString().equals("Me"));
        field.setText(name);
        nickname.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The edit toolbar's title is where the confirmed nickname appears, so it confirms the
        // dialog's result reached the card.
        TextView title = (TextView) b.getRoot().findViewById(R.id.toolbar_edit_title);
        Wait.until("the new nickname", () -> title.getText().toString().equals(name));
    }

    private static UserInfoEntity myCardOnServer() {
        // Blocks on the repository call through Session.get and passes an empty string as the
        // card's argument. Asserts on its result check what the server stored, not what the views
        // show.
        return Session.get(Session.app().userRepository().getNameCard("")).getNameCard();
    }

    @Test
    public void theMyHomeTabShowsMyOwnCardWithEditAndSetting() {
        StandIn.server();
        Session.signUp("Me");
        HomeActivity home = openMyHome();
        FragmentUserHomeBinding b = card(home);
        View root = b.getRoot();
        assertEquals("Me", b.userNickName.getText().toString());
        // My own card hides the chat button that other users' cards use.
        assertEquals(View.GONE, b.userChat.getVisibility());
        List<String> shown = texts(root);
        // The common-tags section is left out on my own card; the message shows every text found,
        // to help when it fails.
        assertFalse(shown.toString(), shown.contains("共同标签") || shown.contains("没有共同标签"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.toolbar_edit).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.toolbar_more).getVisibility());
        root.findViewById(R.id.toolbar_setting).performClick();
        // The settings button starts SettingActivity; the test checks the started intent rather
        // than the activity.
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editingSavesNicknameAgeAddressAndIndustry() {
        StandIn.server();
        Session.signUp("Me");
        FragmentUserHomeBinding b = card(openMyHome());
        View root = b.getRoot();
        // Edit mode must be on before the nickname row and the wheels respond.
        root.findViewById(R.id.toolbar_edit).performClick();

        rename(b, "Neo");
        // The age row is tapped through the parent of userAge, since the parent is what opens the
        // age wheel.
        pickShownRows((View) b.userAge.getParent());
        // The city and industry rows are found by their placeholder texts, which are shown only
        // until a value is picked.
        pickShownRows(withText(root, "选择城市"));
        pickShownRows(withText(root, "选择行业"));
        // Taking each wheel's first rows gives age "16" and pairs joined with "・". For example,
        // the first province and first city show as "北京・东城区".
        Wait.until("the picked values shown", () -> texts(root).containsAll(Arrays.asList("Neo", "16", "北京・东城区", "互联网・软件")));

        // Finishing edit mode sends the changes to the server.
        root.findViewById(R.id.toolbar_right_text_button).performClick();
        Wait.until("the saved toast", () -> "资料已更新".equals(ShadowToast.getTextOfLatestToast()));
        UserInfoEntity saved = myCardOnServer();
        // The server stores each joined pair as two fields. "互联网・软件" becomes industry1 and
        // industry2, "北京・东城区" becomes province and city, and age is the number 16.
        assertEquals(Arrays.asList("Neo", 16, "互联网", "软件", "北京", "东城区"), Arrays.asList(saved.getNickName(),
                saved.getAge(), saved.getIndustry1(), saved.getIndustry2(), saved.getProvince(), saved.getCity()));
        // After a save the card leaves edit mode, so the edit button shows again.
        assertEquals(View.VISIBLE, root.findViewById(R.id.toolbar_edit).getVisibility());

        // The next view of my card shows them too.
        View again = card(openMyHome()).getRoot();
        // A fresh open loads the card again, so this checks that the server values come back into
        // the views.
        assertTrue(texts(again).toString(), texts(again).containsAll(Arrays.asList("Neo", "16", "北京・东城区", "互联网・软件")));
    }

    @Test
    public void aRefusedUpdateIsSentAgainOnTheNextFinish() {
        String mobile = StandIn.newMobile();
        Session.signUp(StandIn.server(), mobile, "Me", 1);
        FragmentUserHomeBinding b = card(openMyHome());
        View root = b.getRoot();
        root.findViewById(R.id.toolbar_edit).performClick();
        rename(b, "Neo");
        // Logging out ends the session on the server, while the app still sends its old
        // credential.
        Session.app().userRepository().logout().toBlocking().single(); // the session has ended on the server
        root.findViewById(R.id.toolbar_right_text_button).performClick();
        // The wait needs both the refusal toast and at least 500 ms to have passed, so the refused
        // request has time to finish before the next step.
        long answered = System.currentTimeMillis() + 500;
        Wait.until("refused", () -> System.currentTimeMillis() > answered && "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        // Logs in again with the mobile and the password "secret1", and installs the new vuser so
        // later requests carry it.
        Session.app().userSystem().setVuser(Session.get(Session.app().userRepository().login(mobile, "secret1")).getVuser());
        root.findViewById(R.id.toolbar_edit).performClick();
        // Nothing is retyped here. The server still ends up with "Neo", so the change refused
        // earlier was kept and sent again with this finish.
        root.findViewById(R.id.toolbar_right_text_button).performClick();
        Wait.until("the saved toast", () -> "资料已更新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Neo", myCardOnServer().getNickName());
    }

    @Test
    public void finishingAWheelBeforeItShowsARowSetsNothing() {
        StandIn.server();
        Session.signUp("Me");
        View root = card(openMyHome()).getRoot();
        root.findViewById(R.id.toolbar_edit).performClick();
        // The placeholders show once edit mode has loaded the profile config.
        Wait.until("the placeholders", () -> texts(root).containsAll(Arrays.asList("选择城市", "选择行业")));
        for (String row : Arrays.asList("选择城市", "选择行业")) {
            // No idle runs between opening the wheels and tapping finish, so the wheels have not
            // yet reported a row.
            openWheels(withText(root, row)).findViewById(R.id.button_finish).performClick(); // before the wheels report a row
        }
        // Lets any pending callbacks run, so a late value would show before the placeholders are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(root).containsAll(Arrays.asList("选择城市", "选择行业")));
    }

    @Test
    public void finishingWithNothingChangedSendsNothing() {
        StandIn.server();
        Session.signUp("Me");
        FragmentUserHomeBinding b = card(openMyHome());
        View root = b.getRoot();
        View edit = root.findViewById(R.id.toolbar_edit);
        edit.performClick();
        b.userNickName.performClick();
        AlertDialog nickname = (AlertDialog) latestDialog();
        EditText field = find(nickname.getWindow().getDecorView(), EditText.class);
        Wait.until("the nickname filled in", () -> field.getText().toString().equals("Me"));
        // Confirms the dialog with the name unchanged, so no field has changed.
        nickname.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the placeholders", () -> texts(root).containsAll(Arrays.asList("选择城市", "选择行业")));
        root.findViewById(R.id.toolbar_right_text_button).performClick();
        // Finishing with no changes leaves edit mode at once; this is checked without waiting.
        assertEquals(View.VISIBLE, edit.getVisibility());
        // The placeholders belong to edit mode only, so their going shows the card redrew in view
        // mode.
        Wait.until("the placeholders cleared", () -> !texts(root).contains("选择城市") && !texts(root).contains("选择行业"));

        // Nothing reached the server: no saved toast by the time a new view of the card has loaded.
        card(openMyHome());
        // showedToast looks at every toast shown in the test, not only the latest, so a saved
        // toast shown at any point would fail this.
        assertFalse(ShadowToast.showedToast("资料已更新"));
    }

    @Test
    public void aTagsDeleteMarkRemovesItAndLeavesItsGroup() {
        StandIn.server();
        Session.signUp("Me");
        // The IM connection is needed because the test sends a group message below.
        Session.connectIm();
        ApplicationComponent app = Session.app();
        // Searching a tag from a place adds it to my tags. The coordinates go as longitude then
        // latitude, the order seed uses in TagSearchJobsTest.
        Session.get(app.tagRepository().searchTag("knitting", "116.40", "39.90", 1, 1));
        Session.get(app.tagRepository().searchTag("rowing", "116.40", "39.90", 1, 1));
        String knitting = null;
        // Finds the knitting tag's id, which is also the target id of that tag's group
        // conversation.
        for (Tag tag : Session.get(app.tagRepository().getMyTags()).getTagList()) {
            if (tag.getName().equals("knitting")) {
                knitting = tag.getId();
            }
        }
        // A message in the tag's group makes a conversation exist, so its removal can be seen
        // later.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.GROUP, knitting, TextMessage.obtain("hi"), null);
        assertTrue(hasConversation(knitting));
        FragmentUserHomeBinding b = card(openMyHome());
        // Delete marks "×" show only in edit mode.
        assertFalse(texts(b.userTagview).contains("×"));
        b.getRoot().findViewById(R.id.toolbar_edit).performClick();
        TextView label = withText(b.userTagview, "knitting");
        ((android.view.ViewGroup) label.getParent()).getChildAt(1).performClick();

        Wait.until("the deleted toast", () -> "标签已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Only the rowing label and its own mark remain.
        assertEquals(Arrays.asList("rowing", "×"), texts(b.userTagview));
        assertEquals(1, Session.get(app.tagRepository().getMyTags()).getTagList().size());
        // knitting is assigned in the loop above, so the lambda cannot capture it; this copy is
        // never reassigned.
        String group = knitting;
        Wait.until("the group conversation gone", () -> !hasConversation(group)
                && RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, group).isEmpty());
    }

    private static boolean hasConversation(String group) {
        // Scans every conversation the IM client holds for one whose target id equals group; any
        // number of matches returns true.
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            if (c.getTargetId().equals(group)) {
                return true;
            }
        }
        return false;
    }

    private static void pickFirstPicture(RecyclerView strip) {
        // In edit mode, with one photo in the album, the child at index 1 is the add tile, and
        // tapping it starts the gallery picker.
        strip.getChildAt(1).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker is opened with exactly the intent the tile started, and its first row is
        // clicked with no row view.
        PickerActivity picker = open(PickerActivity.class, pick);
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, 0, 0);
    }

    @Test
    public void photosAreAddedFromTheGallerySetAsCoverAndRemoved() throws Exception {
        StandIn.server();
        Session.signUp("Me");
        ApplicationComponent app = Session.app();
        // Uploads a first photo, so the album starts with one entry.
        Session.get(app.albumRepository().uploadPhoto("me-1.png"));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Writes a 40×30 PNG into the public pictures folder, so the picker has a picture to list.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "beach.png"));

        HomeActivity home = openMyHome();
        FragmentUserHomeBinding b = card(home);
        RecyclerView strip = b.userHeaderHistoryRecyclerView;
        b.getRoot().findViewById(R.id.toolbar_edit).performClick();
        // Two children in edit mode: the existing photo and the add tile.
        Wait.until("the add tile", () -> strip.getChildCount() == 2);
        // With the upload host down, the pick below fails.
        StandIn.uploadHostDown(); // the upload fails: its error shows and nothing is added
        pickFirstPicture(strip);
        Wait.until("the upload error", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Session.get(app.albumRepository().listPhoto("")).getPhotoList().size());
        // Calling StandIn.server() again makes the second pick's upload succeed.
        StandIn.server();
        pickFirstPicture(strip);

        Wait.until("the uploaded photo", () -> Session.get(app.albumRepository().listPhoto("")).getPhotoList().size() == 2);
        // Three items: two photos plus the add tile.
        Wait.until("the uploaded photo shown", () -> strip.getAdapter().getItemCount() == 3);
        List<PhotoInfo> photos = Session.get(app.albumRepository().listPhoto("")).getPhotoList();
        // The new upload is listed after the first photo, at index 1, and its key differs from
        // "me-1.png".
        String uploaded = photos.get(1).getImgKey();
        assertFalse(uploaded.equals("me-1.png"));

        // Tapped in edit mode, it becomes the cover.
        strip.getChildAt(1).performClick();
        Wait.until("the cover toast", () -> "封面已更换".equals(ShadowToast.getTextOfLatestToast()));
        photos = Session.get(app.albumRepository().listPhoto("")).getPhotoList();
        // The cover moves to index 0 and is marked with isCover 1.
        assertEquals(uploaded, photos.get(0).getImgKey());
        assertEquals(1, photos.get(0).getIsCover());

        // The other one's delete mark, confirmed, removes it.
        Wait.until("the strip redrawn", () -> strip.getChildCount() == 3);
        // After the redraw, the child at index 1 is the old "me-1.png" photo; tapping its delete
        // mark asks for confirmation.
        strip.getChildAt(1).findViewById(R.id.user_header_delete).performClick();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the removed photo", () -> Session.get(app.albumRepository().listPhoto("")).getPhotoList().size() == 1);
        // Two items left: the remaining photo and the add tile.
        Wait.until("the strip without it", () -> strip.getAdapter().getItemCount() == 2);
        assertEquals(uploaded, Session.get(app.albumRepository().listPhoto("")).getPhotoList().get(0).getImgKey());
    }

    @Test
    public void myAlbumWithOnlyTheDefaultCoverOffersTheAddTile() {
        StandIn.server();
        Session.signUp("Me");
        FragmentUserHomeBinding b = card(openMyHome());
        // A new user's card uses the server's default cover image.
        assertTrue(b.getCoverUrl(), b.getCoverUrl().endsWith("/files/default_cover.png"));
        // Outside edit mode the strip holds only the default cover, and edit mode adds the add
        // tile, so the count goes from 1 to 2.
        assertEquals(1, b.userHeaderHistoryRecyclerView.getAdapter().getItemCount());
        b.getRoot().findViewById(R.id.toolbar_edit).performClick();
        assertEquals(2, b.userHeaderHistoryRecyclerView.getAdapter().getItemCount());
    }
}
