/*
 * Serves message-center data as a singleton. New-message counts, clearing a count by type and
 * paged inbox queries each go through the injected MessageApi. RepositoryUtils.extractData unwraps
 * each response into a model, or into an error for a nonzero status code.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.MessageApi;
import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.repository.MessageRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MessageDataRepository implements MessageRepository {

    @Inject
    protected MessageApi mMessageApi;

    @Inject
    public MessageDataRepository() {
    }

    @Override
    public Observable<NewMessageCountEntity> showNewCount() {
        return RepositoryUtils.extractData(mMessageApi.showNewCount(), NewMessageCountEntity.class);
    }

    @Override
    public Observable<Void> clearNewCount(int type) {
        return RepositoryUtils.extractData(mMessageApi.clearNewCount(type), Void.class);
    }

    @Override
    public Observable<InboxBean> getInbox(int pageNumber, String lastMaxId, int type) {
        // All three paging arguments are passed to the API unchanged.
        return RepositoryUtils.extractData(mMessageApi.getInbox(pageNumber, lastMaxId, type), InboxBean.class);
    }
}
