package com.bralano.domain.repository;

import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;

import rx.Observable;

/**
 * getInbox takes both a page number and a string cursor. clearNewCount emits no value, only
 * completion or error.
 */
public interface MessageRepository {


    /**
     * @return NewMessageCountEntity
     */
    Observable<NewMessageCountEntity> showNewCount();

    /**
     * @param page 页码
     * @param lastMaxId 游标
     * @param messageType 消息类型
     * @return InboxBean
     */
    Observable<InboxBean> getInbox(int page, String lastMaxId, int messageType);

    /**
     *
     * @param messageType 消息类型
     */
    Observable<Void> clearNewCount(int messageType);
}
