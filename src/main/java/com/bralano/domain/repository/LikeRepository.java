package com.bralano.domain.repository;

import com.bralano.domain.model.like.LikerListWrapperEntity;

import rx.Observable;

/**
 * Both calls take (targetId, likeType); like takes the id as a String, getLikerList as an int.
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
     * @param targetId 目标
     * @param likeType 点赞类型
     * @param page 页码
     * @return LikerListWrapperEntity
     */
    Observable<LikerListWrapperEntity> getLikerList(int targetId, int likeType, int page);
}
