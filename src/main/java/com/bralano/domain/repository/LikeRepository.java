package com.bralano.domain.repository;

import com.bralano.domain.model.like.LikerListWrapperEntity;

import rx.Observable;

/**
 * Argument order and types differ between the two calls. like takes (targetId, likeType) with a
 * String id, while getLikerList takes (likeType, targetId) with an int id.
 */
public interface LikeRepository {
    /**
     * 点赞
     * @param targetId 目标
     * @param likeType 点赞类型
     */
    Observable<Void> like(String targetId, int likeType);

    /**
     *
     * @param likeType 点赞类型
     * @param targetId 目标
     * @param page 页码
     * @return LikerListWrapperEntity
     */
    Observable<LikerListWrapperEntity> getLikerList(int likeType, int targetId, int page);
}
