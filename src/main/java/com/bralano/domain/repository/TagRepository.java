/*
 * Declares tag data access as RxJava 1 Observables. searchTag takes string coordinates, a sort
 * type and a page, and it returns the nearby-people model AroundPeopleEntity.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.model.tag.AssociatedTagList;
import com.bralano.domain.model.tag.TagList;

import rx.Observable;

public interface TagRepository {

    Observable<TagList> getMyTags();

    Observable<TagList> getTopTags(int page);

    Observable<Void> deleteMyTag(String tagId);

    Observable<AroundPeopleEntity> searchTag(String name, String longitude, String latitude, int sortType, int page);

    Observable<TagList> getHotTags();

    Observable<AssociatedTagList> listAssociatedTag(String name);
}
