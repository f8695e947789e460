/*
 * Drives the account screens end to end under Robolectric against the CrewServer from StandIn,
 * using AccountScreens to type, tap, follow started activities and read toasts. Each tap advances
 * the tap clock by a second, so throttled buttons accept it. Each test checks both what the screen
 * does and what is persisted: the token under "vuser" in the "account" store, the user system's
 * fields, and the name card the server returns. Codes and captchas are read back from the server,
 * and Wait.until covers the steps that finish asynchronously.
 */
package com.bralano.crew.jobs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.crew.view.business.setting.SettingActivity;
import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.PerfectProfileActivity;
import com.bralano.crew.view.business.user.RegisterActivity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.repository.UserRepository;
import com.bralano.ext.component.cache.sp.ConfigManager;
import com.bralano.testing.Session;
import com.bralano.testing.StandIn;
import com.bralano.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.finalteam.galleryfinal.PickerActivity;
import server.CrewServer;

import static com.bralano.crew.jobs.AccountScreens.open;
import static com.bralano.crew.jobs.AccountScreens.started;
import static com.bralano.crew.jobs.AccountScreens.tap;
import static com.bralano.crew.jobs.AccountScreens.toast;
import static com.bralano.crew.jobs.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register (with the captcha), reset the password, perfect the profile, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // Routes RxJava's computation scheduler to the tap clock so click throttling only moves
        // when tap advances it; tearDown turns the hook off so it does not carry into later tests.
        AccountScreens.useTapClock(true);
    }

    @After
    public void tearDown() {
        AccountScreens.useTapClock(false);
    }

    @Test
    public void logInStoresTheSessionAndOpensTheGuide() {
        String mobile = StandIn.newMobile();
        // The account is created on the server first, so the login form has real credentials to
        // check.
        Session.register(StandIn.server(), mobile, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_phone, mobile);
        type(login, R.id.login_password, "secret1");
        tap(login, R.string.action_login);
        started(login, GuideActivity.class);
        assertTrue(login.isFinishing());
        // A non-empty token under "vuser" is what the launcher treats as a stored session.
        assertNotEquals("", ConfigManager.getString("vuser", "", "account"));
        // Fetching the name card with the new session shows that the server accepts the stored
        // token.
        assertNotNull(Session.get(Session.app().userRepository().getNameCard(null)).getNameCard());
    }

    @Test
    public void loginFieldErrorsSendNothingAndAWrongPasswordShowsTheServersMessage() {
        String mobile = StandIn.newMobile();
        Session.register(StandIn.server(), mobile, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        // Five characters with an empty phone: the form rejects both fields locally, the password
        // as invalid rather than missing.
        EditText password = type(login, R.id.login_password, "12345");
        tap(login, R.string.action_login);
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.login_phone)).getError().toString());
        assertEquals(login.getString(R.string.error_invalid_password), password.getError().toString());
        // The empty mobile number shows the rejected form did not log anyone in.
        assertEquals("", Session.app().userSystem().getMobileNumber());

        type(login, R.id.login_phone, mobile);
        // The same password field is reused, and the login is submitted through its editor action,
        // the keyboard path, instead of the button.
        password.setText("secret2");
        password.onEditorAction(R.id.login);
        TextView error = (TextView) login.findViewById(R.id.login_error);
        // The wrong-password reply arrives asynchronously, so the test waits for the error line
        // before comparing it with the server's message text.
        Wait.until("the login error line", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("密码错误", error.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Session.app().userSystem().getVuser());
    }

    @Test
    public void registerSignsInAndOpensPerfectProfile() {
        CrewServer server = StandIn.server();
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.string.action_go_register);
        RegisterActivity register = open(RegisterActivity.class, started(login, RegisterActivity.class));
        // Asking for a code with no phone fails locally on the phone field.
        tap(register.findViewById(R.id.register_get_verify_code));
        EditText phone = (EditText) register.findViewById(R.id.register_phone);
        assertEquals(register.getString(R.string.error_field_required), phone.getError().toString());
        // Registering with every field empty marks the code as required and puts some error on the
        // password.
        tap(register.findViewById(R.id.register_button));
        assertEquals(register.getString(R.string.error_field_required),
                ((EditText) register.findViewById(R.id.register_verify_code)).getError().toString());
        assertNotNull(((EditText) register.findViewById(R.id.register_password)).getError());

        String mobile = StandIn.newMobile();
        phone.setText(mobile);
        TextView getCode = (TextView) register.findViewById(R.id.register_get_verify_code);
        tap(getCode);
        // A disabled button marks the running countdown, and its label shows the full 60 seconds
        // right after the tap.
        Wait.until("the countdown", () -> !getCode.isEnabled());
        assertEquals(register.getString(R.string.register_resend_verify_code, 60), getCode.getText().toString());
        // The code is read from the server's record for this number.
        type(register, R.id.register_verify_code, server.lastCode(mobile));
        type(register, R.id.register_password, "secret1");
        tap(register.findViewById(R.id.register_button));
        started(register, PerfectProfileActivity.class);
        assertNotEquals("", ConfigManager.getString("vuser", "", "account"));
    }

    @Test
    public void askingForASecondCodeInTheCountdownNeedsTheCaptchaShownWithItsCookie() {
        CrewServer server = StandIn.server();
        String mobile = StandIn.newMobile();
        // The scene extra opens the register screen directly in register mode; both screens below
        // are opened from this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("scene", RegisterActivity.KEY_SCENE_REGISTER);
        RegisterActivity first = open(RegisterActivity.class, intent);
        type(first, R.id.register_phone, mobile);
        tap(first.findViewById(R.id.register_get_verify_code));
        // Waits for the first code so that the second screen's request falls while that code is
        // still recent.
        Wait.until("the first code", () -> server.lastCode(mobile) != null);
        String firstCode = server.lastCode(mobile);

        // A fresh screen has no countdown of its own, so its button is enabled and the second
        // request is answered with the captcha row and prompt instead of a code.
        RegisterActivity again = open(RegisterActivity.class, intent);
        type(again, R.id.register_phone, mobile);
        TextView getCode = (TextView) again.findViewById(R.id.register_get_verify_code);
        tap(getCode);
        View captchaRow = again.findViewById(R.id.register_capture);
        Wait.until("the captcha row", () -> captchaRow.getVisibility() == View.VISIBLE);
        assertEquals(again.getString(R.string.prompt_verify_code_need), toast());
        ImageView image = (ImageView) again.findViewById(R.id.register_capture_code_image);
        Wait.until("the captcha image", () -> image.getDrawable() != null);
        // The answered-with-captcha request left the number's last code unchanged.
        assertEquals(firstCode, server.lastCode(mobile));

        // The captcha answer is read from the server; once it is filled in, the same button gets a
        // new code, starts the countdown and hides the captcha row.
        type(again, R.id.register_capture_code, server.lastCaptcha());
        tap(getCode);
        Wait.until("the countdown", () -> !getCode.isEnabled());
        assertEquals(View.GONE, captchaRow.getVisibility());
        assertNotEquals(firstCode, server.lastCode(mobile));
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        CrewServer server = StandIn.server();
        String mobile = StandIn.newMobile();
        Session.register(server, mobile, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.string.action_forget_password);
        RegisterActivity reset = open(RegisterActivity.class, started(login, RegisterActivity.class));
        TextView button = (TextView) reset.findViewById(R.id.register_button);
        // Opened from the forgot-password action, the shared register screen labels its button for
        // a reset.
        assertEquals(reset.getString(R.string.action_reset_password), button.getText().toString());
        type(reset, R.id.register_phone, mobile);
        tap(reset.findViewById(R.id.register_get_verify_code));
        // The countdown starting shows the reset code was requested.
        Wait.until("the reset code", () -> !reset.findViewById(R.id.register_get_verify_code).isEnabled());
        type(reset, R.id.register_verify_code, server.lastCode(mobile));
        type(reset, R.id.register_password, "secret9");
        tap(button);
        LoginActivity again = open(LoginActivity.class, started(reset, LoginActivity.class));
        // The success toast is checked once the reset screen has handed back to the login screen.
        assertEquals(reset.getString(R.string.toast_reset_password_success), toast());

        type(again, R.id.login_phone, mobile);
        type(again, R.id.login_password, "secret9");
        tap(again, R.string.action_login);
        started(again, GuideActivity.class);
    }

    @Test
    public void perfectProfileUploadsTheAvatarAndSavesNicknameAndSex() throws Exception {
        CrewServer server = StandIn.server();
        // The token returned by registering becomes the session, so the profile screen acts for
        // that account.
        Session.app().userSystem().setVuser(Session.register(server, StandIn.newMobile(), "secret1"));
        // A 60 by 40 PNG in the public pictures folder gives the photo picker an item for
        // pickAvatar to click.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "face.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PerfectProfileActivity profile = open(PerfectProfileActivity.class, null);
        View finish = profile.findViewById(R.id.perfect_button_finish);
        // Finishing with no avatar is refused before the nickname is checked.
        tap(finish);
        assertEquals(profile.getString(R.string.error_avatar_required), toast());

        StandIn.uploadHostDown(); // the avatar's upload fails: it stays required
        pickAvatar(profile);
        // Waits for a dialog that exists and is no longer showing; the upload's dialog closing
        // marks the end of the failed attempt.
        Wait.until("the failed upload", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        tap(finish);
        assertEquals(profile.getString(R.string.error_avatar_required), toast());

        // StandIn.server() is called again before the second pick, after which the test expects
        // the upload to succeed.
        StandIn.server();
        pickAvatar(profile);
        String uploaded = profile.getString(R.string.prompt_upload_avatar_success);
        Wait.until("the avatar upload", () -> uploaded.equals(toast()));
        ImageView avatar = (ImageView) profile.findViewById(R.id.perfect_avatar);
        Wait.until("the round avatar", () -> avatar.getDrawable() != null);

        // With the avatar in place, the next missing field reported is the nickname.
        tap(finish);
        assertEquals(profile.getString(R.string.error_nickname_required), toast());
        type(profile, R.id.perfect_nickname, "Lin");
        tap(profile.findViewById(R.id.perfect_sex_female));
        tap(finish);
        started(profile, GuideActivity.class);
        UserInfoEntity me = Session.get(Session.app().userRepository().getNameCard(null)).getNameCard();
        assertEquals("Lin", me.getNickName());
        // Choosing the female option saves sex as 2.
        assertEquals(2, me.getSex());
        // The saved avatar URL lies under the server's files/ path, and fetching it returns a body
        // of more than 100 bytes, so the image itself was stored.
        assertTrue(me.getHeaderImageUrl().startsWith(server.url() + "files/"));
        HttpURLConnection image = (HttpURLConnection) new URL(me.getHeaderImageUrl()).openConnection();
        assertEquals(200, image.getResponseCode());
        assertTrue(image.getContentLength() > 100);
    }

    /**
     * Opens the picker from the intent that the profile screen started and clicks its first list
     * item, taking the list as the first child of the picker's content view.
     */
    private static void pickAvatar(PerfectProfileActivity profile) {
        tap(profile.findViewById(R.id.perfect_add_face));
        PickerActivity picker = open(PickerActivity.class, started(profile, PickerActivity.class));
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(list).performItemClick(0);
    }

    @Test
    public void logOutDropsTheSessionAndShowsTheLoginForm() {
        StandIn.server();
        // Session.signUp gives the app a logged-in account; its token is kept so the server can be
        // tested after logout.
        Session.signUp("leaving");
        UserRepository users = Session.app().userRepository();
        String token = Session.app().userSystem().getVuser();
        SettingActivity setting = open(SettingActivity.class, null);
        tap(setting, R.string.setting_logout);
        LoginActivity login = open(LoginActivity.class, started(setting, LoginActivity.class));
        // Logging out clears the stored token and leaves the login form showing without
        // forwarding.
        assertEquals("", ConfigManager.getString("vuser", "", "account"));
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phone).getVisibility());

        // The dropped token is put back locally so the name card request carries it; the server
        // must reject it, which Session.get surfaces as a RuntimeException.
        Session.app().userSystem().setVuser(token);
        try {
            Session.get(users.getNameCard(null));
            fail("the server still takes the dropped token");
        } catch (RuntimeException expected) {
            // the server answers "log in first"
        }
    }
}
