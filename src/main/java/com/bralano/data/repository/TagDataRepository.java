/*
 * Forwards tag requests to TagApi, wrapping each call with RepositoryUtils.extractData and the
 * domain type the caller expects, so the returned Observable emits that type. Each method maps to
 * one api call, with nothing cached or combined. The class is marked Singleton and receives
 * mTagApi through member injection after the empty constructor runs.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.TagApi;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.tag.AssociatedTagList;
import com.bralano.domain.model.tag.TagList;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Implementation of {@link TagRepository} interface.
 */
@Singleton
public class TagDataRepository implements TagRepository {

    @Inject
    protected TagApi mTagApi;

    @Inject
    public TagDataRepository() {
    }

    @Override
    public Observable<TagList> getTopTags(int page) {
        return RepositoryUtils.extractData(mTagApi.getTopTags(page), TagList.class);
    }

    @Override
    public Observable<TagList> getHotTags() {
        return RepositoryUtils.extractData(mTagApi.getHotTags(), TagList.class);
    }

    @Override
    public Observable<TagList> getMyTags() {
        return RepositoryUtils.extractData(mTagApi.getMyTags(), TagList.class);
    }

    @Override
    public Observable<Void> deleteMyTag(String tagId) {
        // The Void result means subscribers see only completion or an error, not the deleted tag.
        return RepositoryUtils.extractData(mTagApi.deleteMyTag(tagId), Void.class);
    }

    @Override
    public Observable<AroundPeopleEntity> searchTag(String tagName, String longitude, String latitude, int sortType,
                                                    int page) {
        // Coordinates arrive as strings and, with sortType and page, reach the api unchanged; the
        // response is read as an AroundPeopleEntity.
        return RepositoryUtils.extractData(mTagApi.searchTag(tagName, longitude, latitude, sortType, page),
                AroundPeopleEntity.class);
    }

    @Override
    public Observable<AssociatedTagList> listAssociatedTag(String tagName) {
        return RepositoryUtils.extractData(mTagApi.listAssociatedTag(tagName), AssociatedTagList.class);
    }

}
