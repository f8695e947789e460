/*
 * Wraps one inbox message for data binding. Each getter reads straight from the stored message
 * reference on every call, so later changes to that message show through.
 */
package com.bralano.crew.model;

import android.databinding.BaseObservable;

import com.bralano.domain.model.messagecenter.InboxBean;

/**
 * A system message row; a tap opens its target url.
 */
public class SystemMessageViewModel extends BaseObservable {
    private final InboxBean.MessageBean mMessage;

    /**
     * A null message is accepted here, but every getter then throws NullPointerException.
     */
    public SystemMessageViewModel(InboxBean.MessageBean message) {
        mMessage = message;
    }

    public String getTitle() {
        return mMessage.getTitle();
    }

    public String getContent() {
        return mMessage.getContent();
    }

    public String getCreatedAt() {
        return mMessage.getCreatedAt();
    }

    public String getTargetUrl() {
        return mMessage.getTargetUrl();
    }
}
