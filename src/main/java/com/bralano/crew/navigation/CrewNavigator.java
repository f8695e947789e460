package com.bralano.crew.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bralano.crew.MrConstants;
import com.bralano.crew.R;
import com.bralano.crew.SchemePath;
import com.bralano.crew.usersystem.UserSystem;
import com.bralano.crew.view.business.HomeActivity;
import com.bralano.crew.view.business.ViewPhotoActivity;
import com.bralano.crew.view.business.WebActivity;
import com.bralano.crew.view.business.message.MessageCenterActivity;
import com.bralano.crew.view.business.message.MessageListActivity;
import com.bralano.crew.view.business.setting.AboutUsActivity;
import com.bralano.crew.view.business.setting.FeedbackActivity;
import com.bralano.crew.view.business.setting.ResetActivity;
import com.bralano.crew.view.business.setting.SettingActivity;
import com.bralano.crew.view.business.tag.GuideActivity;
import com.bralano.crew.view.business.user.LoginActivity;
import com.bralano.crew.view.business.user.PerfectProfileActivity;
import com.bralano.crew.view.business.user.RegisterActivity;
import com.bralano.crew.view.business.user.UserHomeActivity;
import com.bralano.data.net.MrService;
import com.bralano.ext.utils.StringUtils;

import io.rong.imkit.RongIM;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Starts the app's screens. Every extra is a String, read by MrActivity.getParam; a crew:// link
 * gives its screen the link itself as intent data, so getParam reads the link's query.
 */
@Singleton
public class CrewNavigator {

    /**
     * Set by member injection after construction, not by the constructor. It stays null until
     * CrewNavigator_MembersInjector runs.
     */
    @Inject
    UserSystem mUserSystem;

    @Inject
    public CrewNavigator() {
    }

    /**
     * Delegates with no tag, so home opens without switching tab, and still only for a logged-in
     * user.
     */
    public void navigateToMainPage(Context context) {
        navigateToMainPage(context, null);
    }

    /**
     * Opens the search tab with the tag, or the home screen as it was when the tag is null.
     */
    public void navigateToMainPage(Context context, String tag) {
        // When this is false, isLoggedIn has already started the login page, so nothing else is
        // opened here.
        if (!isLoggedIn(context)) {
            return;
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and finishes the screens above
        // it. The extras then arrive through onNewIntent instead of creating a second home.
        Intent intent = new Intent(context, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (tag != null) {
            // The tab number is sent as a String, like every other extra, so the receiver must
            // parse it back.
            intent.putExtra(SchemePath.Extra.TAB, String.valueOf(SchemePath.TAB_SEARCH));
            intent.putExtra(SchemePath.Extra.TAG, tag);
        }
        start(context, intent);
    }

    public void navigateToGuide(Context context) {
        start(context, new Intent(context, GuideActivity.class));
    }

    public void navigateToPerfectProfile(Context context) {
        start(context, new Intent(context, PerfectProfileActivity.class));
    }

    public void navigateToLoginPage(Context context) {
        // CLEAR_TASK with NEW_TASK empties the current task before login opens, so Back cannot
        // return to screens that needed a session.
        start(context, new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Register and password reset share RegisterActivity, and only the scene extra tells them
     * apart.
     */
    public void navigateToRegister(Context context) {
        start(context, new Intent(context, RegisterActivity.class)
                .putExtra(SchemePath.Extra.SCENE, RegisterActivity.KEY_SCENE_REGISTER));
    }

    public void navigateToResetPassword(Context context) {
        start(context, new Intent(context, RegisterActivity.class)
                .putExtra(SchemePath.Extra.SCENE, RegisterActivity.KEY_SCENE_RESET_PASSWORD));
    }

    /**
     * The settings variants go to ResetActivity instead, again chosen by scene: resetting the
     * password or changing the mobile number.
     */
    public void navigateToSettingResetPassword(Context context) {
        start(context, new Intent(context, ResetActivity.class)
                .putExtra(SchemePath.Extra.SCENE, ResetActivity.SCENE_RESET_PASSWORD));
    }

    public void navigateToChangeMobile(Context context) {
        start(context, new Intent(context, ResetActivity.class)
                .putExtra(SchemePath.Extra.SCENE, ResetActivity.SCENE_CHANGE_MOBILE));
    }

    public void navigateToSetting(Context context) {
        start(context, new Intent(context, SettingActivity.class));
    }

    public void navigateToAboutUs(Context context) {
        start(context, new Intent(context, AboutUsActivity.class));
    }

    public void navigateToFeedback(Context context) {
        start(context, new Intent(context, FeedbackActivity.class));
    }

    public void navigateToMessageCenter(Context context) {
        start(context, new Intent(context, MessageCenterActivity.class));
    }

    /**
     * The type is stringified to fit the all-String extras, so 2 travels as "2".
     */
    public void navigateToMessageList(Context context, int type) {
        start(context, new Intent(context, MessageListActivity.class)
                .putExtra(SchemePath.Extra.TYPE, String.valueOf(type)));
    }

    public void navigateToUserHome(Context context, String uid) {
        start(context, new Intent(context, UserHomeActivity.class).putExtra(SchemePath.Extra.UID, uid));
    }

    public void navigateToViewPhotoPage(Context context, String url) {
        start(context, new Intent(context, ViewPhotoActivity.class).putExtra(SchemePath.Extra.URL, url));
    }

    /**
     * Chats bypass start because RongIM opens them itself, so the NEW_TASK handling below does not
     * apply.
     */
    public void navigateToPrivateChat(Context context, String uid, String title) {
        RongIM.getInstance().startPrivateChat(context, uid, title);
    }

    public void navigateToChatRoom(Context context, String groupId, String title) {
        RongIM.getInstance().startGroupChat(context, groupId, title);
    }

    /**
     * The path is appended directly to MrService.baseUrl(); no separator is added here.
     */
    public void navigateToAgreement(Context context) {
        navigateToWeb(context, MrService.baseUrl() + "agreement", context.getString(R.string.setting_agreement));
    }

    public void navigateToReport(Context context, String uid) {
        // Uri.encode percent-encodes the uid, so characters such as & or spaces cannot break the
        // report query.
        navigateToWeb(context, MrService.baseUrl() + "report?uid=" + Uri.encode(uid), context.getString(R.string.more_report));
    }

    public void navigateToMarket(Context context) {
        // The market link is built from this app's own package name, so it opens this app's
        // listing.
        navigateToViewAction(context, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    public void navigateToViewAction(Context context, Uri uri) {
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * crew://PAGE?... opens that page, http(s) opens the web screen, anything else does nothing.
     */
    public void navigateToUrl(Context context, String url) {
        // Null or empty links are ignored outright, with no login redirect.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Web links skip the login check and open in WebActivity with a null title. The scheme
        // test ignores case.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            navigateToWeb(context, url, null);
            return;
        }
        // Any other scheme ends here, including none at all: a bare path parses with a null
        // scheme, which never equals SCHEME.
        if (!MrConstants.SCHEME.equals(scheme)) {
            return;
        }
        String page = uri.getHost();
        // The host is the page name. Only the register page may open without a session; every
        // other page first passes isLoggedIn, which redirects to login on failure.
        if (!SchemePath.PAGE_REGISTER.equals(page) && !isLoggedIn(context)) {
            return;
        }
        // Chat and home links act immediately. The other pages only pick a class here, and the
        // shared start below attaches the link as data. An unknown page leaves screen null, so
        // nothing opens.
        Class<? extends Activity> screen = null;
        if (SchemePath.PAGE_PRIVATE_CHAT.equals(page)) {
            // Target id and title come from the link's query. A missing parameter is passed on as
            // null.
            navigateToPrivateChat(context, uri.getQueryParameter(SchemePath.Extra.TARGET_ID), uri.getQueryParameter(SchemePath.Extra.TITLE));
        } else if (SchemePath.PAGE_CHAT_ROOM.equals(page)) {
            navigateToChatRoom(context, uri.getQueryParameter(SchemePath.Extra.TARGET_ID), uri.getQueryParameter(SchemePath.Extra.TITLE));
        } else if (SchemePath.PAGE_HOME.equals(page)) {
            // Home receives the link as its data plus the same reuse flags as navigateToMainPage,
            // so it reads its parameters from the link's query like the other pages.
            start(context, new Intent(context, HomeActivity.class).setData(uri)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (SchemePath.PAGE_USER.equals(page)) {
            screen = UserHomeActivity.class;
        } else if (SchemePath.PAGE_PHOTO.equals(page)) {
            screen = ViewPhotoActivity.class;
        } else if (SchemePath.PAGE_MESSAGE.equals(page)) {
            screen = MessageListActivity.class;
        } else if (SchemePath.PAGE_MESSAGE_CENTER.equals(page)) {
            screen = MessageCenterActivity.class;
        } else if (SchemePath.PAGE_REGISTER.equals(page)) {
            screen = RegisterActivity.class;
        } else if (SchemePath.PAGE_RESET.equals(page)) {
            screen = ResetActivity.class;
        }
        if (screen != null) {
            start(context, new Intent(context, screen).setData(uri));
        }
    }

    /**
     * The title may be null, as it is from navigateToUrl; the extra is then stored as null.
     */
    private void navigateToWeb(Context context, String url, String title) {
        start(context, new Intent(context, WebActivity.class)
                .putExtra(SchemePath.Extra.URL, url)
                .putExtra(SchemePath.Extra.TITLE, title));
    }

    /**
     * Sends anyone with no session to the login page.
     */
    private boolean isLoggedIn(Context context) {
        // A null or empty vuser means no session. The redirect happens here, so each caller only
        // has to return.
        if (StringUtils.isEmpty(mUserSystem.getVuser())) {
            navigateToLoginPage(context);
            return false;
        }
        return true;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, needs
        // NEW_TASK or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
