/*
 * Sends like requests and fetches liker lists through the injected LikeApi.
 * RepositoryUtils.extractData converts each response into the requested model, or into an error
 * when the status code is not zero.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.LikeApi;
import com.bralano.domain.model.like.LikerListWrapperEntity;
import com.bralano.domain.repository.LikeRepository;

import javax.inject.Inject;

import rx.Observable;

public class LikeDataRepository implements LikeRepository {

    @Inject
    protected LikeApi mApi;

    @Inject
    public LikeDataRepository() {
    }

    @Override
    public Observable<Void> like(String targetId, int targetType) {
        // A like returns Void, so only success or failure reaches the subscriber.
        return RepositoryUtils.extractData(mApi.like(targetId, targetType), Void.class);
    }

    @Override
    public Observable<LikerListWrapperEntity> getLikerList(int targetId, int targetType, int pageNumber) {
        return RepositoryUtils.extractData(mApi.getLikerList(
          targetId,targetType,pageNumber), LikerListWrapperEntity.class);
    }
}
