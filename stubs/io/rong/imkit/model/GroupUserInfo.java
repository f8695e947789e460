// Stand-in for RongCloud IM (io.rong.imkit.model): a member's nickname within a group. The kit stand-in
// shows no per-group nicknames, so nothing of it is kept.
package io.rong.imkit.model;

public class GroupUserInfo {

    public GroupUserInfo(String groupId, String userId, String nickname) {
    }
}
