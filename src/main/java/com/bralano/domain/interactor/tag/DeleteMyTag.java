/*
 * Use case that deletes a tag by id and yields Void; setTagId stores the id, and
 * buildUseCaseObservable passes it to TagRepository.deleteMyTag.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteMyTag extends UseCase<Void> {

    private final TagRepository repository;

    /**
     * Null until setTagId is called, so setTagId must come before building or the repository gets
     * a null id; the value persists across builds.
     */
    private String tagId;

    @Inject
    public DeleteMyTag(TagRepository repository,
                       ThreadExecutor executor,
                       PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        return repository.deleteMyTag(tagId);
    }
}
