package com.bralano.domain.repository;

import com.bralano.domain.model.im.GroupInfo;
import com.bralano.domain.model.im.GroupMemberList;
import com.bralano.domain.model.im.UserBlackList;
import com.bralano.domain.model.im.UserToken;

import rx.Observable;

/**
 * isInBlackList emits a UserBlackList whose int flag the caller must read. addToBlackList and
 * removeFromBlackList emit no value.
 */
public interface ImRepository {
    /**
     * 获取用户token
     * @return UserToken
     */
    Observable<UserToken> getUserToken();

    /**
     * 获取群详情
     * @param groupId
     * @return
     */
    Observable<GroupInfo> getGroupInfo(String groupId);

    /**
     * 获取群成员列表
     * @param groupId
     * @return
     */
    Observable<GroupMemberList> getGroupMemberList(String groupId);

    /**
     * 是否拉黑
     * @param userId
     * @return
     */
    Observable<UserBlackList> isInBlackList(String userId);

    /**
     * 拉黑
     * @param userId
     * @return
     */
    Observable<Void> addToBlackList(String userId);

    /**
     * 解除拉黑
     * @param userId
     * @return
     */
    Observable<Void> removeFromBlackList(String userId);
}
