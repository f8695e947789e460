/*
 * Implements ImRepository by forwarding each call to the injected ImApi and converting the
 * response through RepositoryUtils.extractData. On a zero status code that method emits the
 * payload as the requested model class, and otherwise it emits an error. The class keeps no state
 * beyond the API reference, which field injection sets after construction, so every method needs
 * that injection to have happened first.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ImApi;
import com.bralano.domain.model.im.GroupInfo;
import com.bralano.domain.model.im.GroupMemberList;
import com.bralano.domain.model.im.UserBlackList;
import com.bralano.domain.model.im.UserToken;
import com.bralano.domain.repository.ImRepository;

import javax.inject.Inject;

import rx.Observable;

public class ImDataRepository implements ImRepository {

    @Inject
    protected ImApi mImApi;

    @Inject
    public ImDataRepository() {
    }

    @Override
    public Observable<UserToken> getUserToken() {
        return RepositoryUtils.extractData(mImApi.getUserToken(), UserToken.class);
    }

    @Override
    public Observable<Void> addToBlackList(String userId) {
        // Blacklist changes return Observable<Void>, so subscribers see only whether the request
        // succeeded or failed.
        return RepositoryUtils.extractData(mImApi.addToBlackList(userId), Void.class);
    }

    @Override
    public Observable<Void> removeFromBlackList(String userId) {
        return RepositoryUtils.extractData(mImApi.removeFromBlackList(userId), Void.class);
    }

    @Override
    public Observable<UserBlackList> isInBlackList(String userId) {
        return RepositoryUtils.extractData(mImApi.isInBlackList(userId), UserBlackList.class);
    }

    @Override
    public Observable<GroupInfo> getGroupInfo(String groupId) {
        return RepositoryUtils.extractData(mImApi.getGroupInfo(groupId), GroupInfo.class);
    }

    @Override
    public Observable<GroupMemberList> getGroupMemberList(String groupId) {
        return RepositoryUtils.extractData(mImApi.getGroupMemberList(groupId), GroupMemberList.class);
    }
}
