/*
 * Use case that yields one page of top tags; setPage stores the page number, and
 * buildUseCaseObservable passes it to TagRepository.getTopTags.
 */
package com.bralano.domain.interactor.tag;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.tag.TagList;
import com.bralano.domain.repository.TagRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetTopTags extends UseCase<TagList> {

    private final TagRepository repository;

    /**
     * Defaults to 0 if setPage is never called. For example, setPage(3) makes the next build
     * request getTopTags(3), and the value stays until it is changed.
     */
    private int page;

    @Inject
    public GetTopTags(TagRepository repository,
                      ThreadExecutor executor,
                      PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.repository = repository;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected Observable<TagList> buildUseCaseObservable() {
        return repository.getTopTags(page);
    }
}
