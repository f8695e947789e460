/*
 * Searches by tag name around a point whose coordinates the caller supplies as strings, so no
 * location lookup happens here. setParam stores the query, and buildUseCaseObservable passes all
 * five values straight to the tag repository.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.lbs.AroundPeopleEntity;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class SearchTag extends UseCase<AroundPeopleEntity> {

    private final TagRepository repository;
    private String tagName;
    private String longitude;
    private String latitude;
    private int sortType;
    private int page;

    @Inject
    public SearchTag(TagRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Call this before executing. Until then tagName and the coordinates are null, and sortType
     * and page are 0.
     */
    public void setParam(String tagName, String longitude, String latitude, int sortType, int page) {
        this.tagName = tagName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.sortType = sortType;
        this.page = page;
    }

    @Override
    protected Observable<AroundPeopleEntity> buildUseCaseObservable() {
        // The repository observable is returned as is; this method applies no subscribeOn or
        // observeOn of its own.
        return repository.searchTag(tagName, longitude, latitude, sortType, page);
    }
}
