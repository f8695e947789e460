/*
 * Use case that fetches information on one group from the IM repository as an Observable of
 * GroupInfo, keyed by a group id set beforehand.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.im.GroupInfo;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetGroupInfo extends UseCase<GroupInfo> {
    private final ImRepository repository;
    /**
     * Null until setParam is called; later calls replace the stored id.
     */
    private String groupId;

    @Inject
    public GetGroupInfo(ImRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setParam(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Reads groupId at call time, so setParam must come first or null is passed to the repository.
     */
    @Override
    protected Observable<GroupInfo> buildUseCaseObservable() {
        return repository.getGroupInfo(groupId);
    }
}
