package com.bralano.domain.repository;

import com.bralano.domain.model.messagecenter.InboxBean;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;

import rx.Observable;

/**
 * getInbox takes both a string cursor and a page number. clearNewCount emits no value, only
 * completion or error.
 */
public interface MessageRepository {


    /**
     * @return NewMessageCountEntity
     */
    Observable<NewMessageCountEntity> showNewCount();

    /**
     * @param messageType 消息类型
     * @param cursor 游标
     * @param page 页码
     * @return InboxBean
     */
    Observable<InboxBean> getInbox(int messageType, String cursor, int page);

    /**
     *
     * @param messageType 消息类型
     */
    Observable<Void> clearNewCount(int messageType);
}
