package com.bralano.domain.repository;

import com.bralano.domain.model.im.GroupInfo;
import com.bralano.domain.model.user.UserInfoEntity;

/**
 * Unlike the other repositories, these methods return plain values, not Observables. Callers get
 * the result directly from the call.
 */
public interface RongCloudRepository{
    /**
     * 获取组信息
     * @param groupId 群ID
     * @return 组信息
     */
    GroupInfo getGroupInfoSynchronous(String groupId);

    /**
     * 获取个人信息卡
     * @return 个人信息卡
     */
    UserInfoEntity getNameCardLiteSynchronous(String userId);

    /**
     * 更新最新用户信息
     * @param userId   用户ID,会话中的消息为会话双方的id
     * @param name     用户名，若无可置空
     * @param portraitUri 用户头像url，若无可置空
     * @return         更新用户信息是否成功
     */
    boolean refreshUserInfo(String userId, String name, String portraitUri);

    /**
     * 是否和用户进行过通话
     * @param userId
     * @return
     */
    boolean isUserTalked(String userId);

    /**
     * 清除群组信息缓存
     */
    public void clearCache();


}
