/*
 * Use case with no parameters that yields a TagList by returning TagRepository.getMyTags() as is,
 * leaving the threading objects to the UseCase base class.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.tag.TagList;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyTags extends UseCase<TagList> {

    private final TagRepository repository;

    @Inject
    public GetMyTags(TagRepository repository,
                     ThreadExecutor executor,
                     PostExecutionThread postExecutionThread) {
        // The base constructor takes the executor and post-execution thread; this subclass keeps
        // only the repository.
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<TagList> buildUseCaseObservable() {
        return repository.getMyTags();
    }
}
