/*
 * Use case that loads the member list of one group from the IM repository and passes on its
 * Observable of GroupMemberList; the group id must be set first.
 */
package com.bralano.domain.interactor.im;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.im.GroupMemberList;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetGroupMemberList extends UseCase<GroupMemberList> {
    private final ImRepository repository;
    /**
     * Stays null until setParam stores a group id; each later call replaces it.
     */
    private String groupId;

    @Inject
    public GetGroupMemberList(ImRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setParam(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Uses whatever groupId holds at call time; if setParam was never called, the repository
     * receives null.
     */
    @Override
    protected Observable<GroupMemberList> buildUseCaseObservable() {
        return repository.getGroupMemberList(groupId);
    }
}
