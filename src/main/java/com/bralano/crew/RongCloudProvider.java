/*
 * Serves the RongIM SDK's lookups for group, group-member and user details. Each lookup reads the
 * repository synchronously and wraps the result in an SDK model object, returning null when the
 * repository returns null. getGroupUserInfo is built on getUserInfo, so a member's entry carries
 * that user's general nickname. Beyond lookups, the class starts private or group chats, removes a
 * group conversation together with its messages, pushes changed user details into the SDK cache,
 * and answers location requests from the injected location service. It holds no state besides the
 * injected repository and location service.
 */
package com.bralano.crew;

import android.content.Context;
import android.net.Uri;

import com.bralano.data.repository.CrewGroupUtils;
import com.bralano.domain.model.im.GroupInfo;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.repository.RongCloudRepository;
import com.bralano.ext.component.logger.Logger;
import com.bralano.lbs.LocationService;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RongCloudProvider implements RongIM.GroupInfoProvider, RongIM.GroupUserInfoProvider, RongIM.UserInfoProvider, RongIM.LocationProvider {

    /**
     * Tag attached to the log lines written by the deleteGroup callbacks.
     */
    private static final String TAG = "RongCloudProvider";

    private final RongCloudRepository mRepository;
    private final LocationService mLocationService;

    @Inject
    public RongCloudProvider(RongCloudRepository repository, LocationService locationService) {
        mRepository = repository;
        mLocationService = locationService;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        // The stored name is passed through CrewGroupUtils.makeGroupName before the SDK sees it,
        // and the portrait string is parsed into a Uri.
        GroupInfo info = mRepository.getGroupInfoSynchronous(groupId);
        return info != null ? new Group(info.getId(), CrewGroupUtils.makeGroupName(info.getName()),
                Uri.parse(info.getPortraitUri())) : null;
    }

    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        UserInfo info = getUserInfo(userId);
        // The member name is the user's nickname from getUserInfo, so no per-group name is used.
        // An unknown user yields null here as well.
        return info != null ? new GroupUserInfo(groupId, info.getUserId(), info.getName()) : null;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        UserInfoEntity info = mRepository.getNameCardLiteSynchronous(userId);
        return info != null ? new UserInfo(info.getUserId(), info.getNickName(),
                Uri.parse(info.getHeaderImageUrl())) : null;
    }

    public void refreshUserInfoCache(String userId, String nickName, String headerImageUrl) {
        // The SDK cache is refreshed only when the repository reports that it changed something,
        // which avoids redundant cache updates.
        if (mRepository.refreshUserInfo(userId, nickName, headerImageUrl)) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, nickName, Uri.parse(headerImageUrl)));
        }
    }

    public void deleteGroup(String groupId) {
        // Both removal calls are issued back to back without waiting for each other. Their
        // callbacks only log, so the caller learns nothing of success or failure.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.i(TAG, "removeConversation onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e(TAG, "removeConversation onError: " + errorCode.getMessage());
            }
        });

        RongIMClient.getInstance().clearMessages(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.i(TAG, "clearMessages onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.e(TAG, "clearMessages onError: " + errorCode.getMessage());
            }
        });
    }

    /**
     * Delegates directly to the SDK, and the title is what the chat screen shows.
     */
    public void chatWith(Context context, String userId, String title) {
        RongIM.getInstance().startPrivateChat(context, userId, title);
    }

    public void chatInGroup(Context context, String groupId, String title) {
        RongIM.getInstance().startGroupChat(context, groupId, title);
    }


    @Override
    public void onStartLocation(Context context, LocationCallback callback) {
        // The callback is invoked only when a location exists; otherwise it is never called. The
        // map image is centred on "longitude,latitude", for example "116.40,39.91", and sized 300
        // by 200 at zoom 16.
        if (mLocationService.getLocation() != null) {
            // Static map thumbnail centred on the current position
            Uri imageUri = Uri.parse("http://api.map.baidu.com/staticimage/v2").buildUpon()
                    .appendQueryParameter("ak", "YOUR_BAIDU_MAP_AK")
                    .appendQueryParameter("mcode", "YOUR_BAIDU_MAP_MCODE")
                    .appendQueryParameter("center", mLocationService.getLocation().getLongitude() +
                            "," +
                            mLocationService.getLocation().getLatitude())
                    .appendQueryParameter("width", "300")
                    .appendQueryParameter("height", "200")
                    .appendQueryParameter("zoom", "16")
                    .build();
            // obtain takes latitude first and then longitude, the reverse of the map centre order,
            // followed by the address string and the map image Uri.
            callback.onSuccess(LocationMessage.obtain(mLocationService.getLocation().getLatitude(),
                    mLocationService.getLocation().getLongitude(),
                    mLocationService.getLocation().getAddrStr(),
                    imageUri));
        }
    }
}
