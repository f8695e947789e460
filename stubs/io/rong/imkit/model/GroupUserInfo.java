// Stand-in for RongCloud IM (io.rong.imkit.model): a member's nickname within a group.
package io.rong.imkit.model;

public class GroupUserInfo {
    private final String mGroupId;
    private final String mUserId;
    private final String mNickname;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        mGroupId = groupId;
        mUserId = userId;
        mNickname = nickname;
    }

}
