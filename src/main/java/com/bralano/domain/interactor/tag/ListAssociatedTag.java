/*
 * Use case that yields an AssociatedTagList for a tag name; setTagName stores the name, and
 * buildUseCaseObservable passes it to TagRepository.listAssociatedTag.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.tag.AssociatedTagList;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class ListAssociatedTag extends UseCase<AssociatedTagList> {

    private final TagRepository repository;

    /**
     * Null until setTagName runs, and the repository then receives null; once set, the last name
     * is reused by every later build.
     */
    private String tagName;

    @Inject
    public ListAssociatedTag(TagRepository repository,
                             ThreadExecutor executor,
                             PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    protected Observable<AssociatedTagList> buildUseCaseObservable() {
        return repository.listAssociatedTag(tagName);
    }
}
