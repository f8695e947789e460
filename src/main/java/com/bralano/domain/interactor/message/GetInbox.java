/*
 * Fetches one page of the inbox as a use case. setParam stores a page number, a last max id and a
 * message type. buildUseCaseObservable forwards all three, in that order, to
 * MessageRepository.getInbox and returns its Observable<InboxBean>. The three values are plain
 * fields, so they persist until the next setParam.
 */
package com.bralano.domain.interactor.message;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.domain.repository.MessageRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetInbox extends UseCase<InboxBean> {

    private final MessageRepository repository;

    /**
     * These three fields are read only at build time, so setParam must run before the observable
     * is built. If it never ran, the repository receives 0, null and 0.
     */
    private int pageNumber;
    private String lastMaxId;
    private int type;

    @Inject
    public GetInbox(MessageRepository repository,
                             ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setParam(int pageNumber, String lastMaxId, int type){
        this.pageNumber = pageNumber;
        this.lastMaxId = lastMaxId;
        this.type = type;
    }

    @Override
    public Observable<InboxBean> buildUseCaseObservable() {
        return repository.getInbox(pageNumber, lastMaxId, type);
    }
}
