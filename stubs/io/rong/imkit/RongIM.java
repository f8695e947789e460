// Stand-in for RongCloud IM's kit (io.rong.imkit), with no chat server. Set up with init(Context)
// and the four provider setters; connect(token, callback) hands on to RongIMClient. startPrivateChat
// and startGroupChat open the app's conversation screen with an ACTION_VIEW intent whose data is
// rong://<app package>/conversation/<private|group>?targetId=ID&title=TITLE. Names and portraits
// come from the app's providers, called on a worker thread, and are cached until
// refreshUserInfoCache replaces one.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface LocationProvider {
        void onStartLocation(Context context, LocationCallback callback);

        interface LocationCallback {
            void onSuccess(LocationMessage message);
        }
    }

    /** Receives a conversation's title and portrait (null if none) on the main thread. */
    public interface ConversationInfoCallback {
        void onInfo(String name, Uri portraitUri);
    }

    private static final RongIM sInstance = new RongIM();

    private final Map<String, UserInfo> mUserCache = new ConcurrentHashMap<>();
    private final Map<String, Group> mGroupCache = new ConcurrentHashMap<>();
    private final Executor mWorker = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UserInfoProvider mUserInfoProvider;
    private GroupInfoProvider mGroupInfoProvider;
    private GroupUserInfoProvider mGroupUserInfoProvider;
    private LocationProvider mLocationProvider;

    /** The start-up call of the app; with no chat server there is nothing to open. */
    public static void init(Context context) {
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    public static void connect(String token, RongIMClient.ResultCallback<String> callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider) {
        sInstance.mUserInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider) {
        sInstance.mGroupInfoProvider = provider;
    }

    /** Kept for group member names; with no chat server every message shown is this user's own. */
    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider) {
        sInstance.mGroupUserInfoProvider = provider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        sInstance.mLocationProvider = provider;
    }

    public LocationProvider getLocationProvider() {
        return mLocationProvider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        mUserCache.put(userInfo.getUserId(), userInfo);
    }

    public void startPrivateChat(Context context, String userId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, userId, title);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title);
    }

    /** Opens the app's conversation screen for one conversation. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.ROOT))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Looks up the user's or group's name and portrait off the main thread (the target id if none). */
    public void getConversationInfo(final Conversation.ConversationType type, final String targetId,
                                    final ConversationInfoCallback callback) {
        mWorker.execute(() -> {
            String name = targetId;
            Uri portrait = null;
            if (type == Conversation.ConversationType.GROUP) {
                Group group = mGroupCache.get(targetId);
                if (group == null && mGroupInfoProvider != null && (group = mGroupInfoProvider.getGroupInfo(targetId)) != null) {
                    mGroupCache.put(targetId, group);
                }
                if (group != null) {
                    name = group.getName();
                    portrait = group.getPortraitUri();
                }
            } else {
                UserInfo user = mUserCache.get(targetId);
                if (user == null && mUserInfoProvider != null && (user = mUserInfoProvider.getUserInfo(targetId)) != null) {
                    mUserCache.put(targetId, user);
                }
                if (user != null) {
                    name = user.getName();
                    portrait = user.getPortraitUri();
                }
            }
            final String foundName = name;
            final Uri foundPortrait = portrait;
            mMainHandler.post(() -> callback.onInfo(foundName, foundPortrait));
        });
    }
}
