/*
 * Sets MessageListActivity's injected mClearNewCount and mGetInbox fields from two providers.
 * injectMembers fills both fields at once, while the static helpers set one field each from a
 * provider passed in by the caller.
 */
package com.bralano.crew.view.business.message;

import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
    private final Provider<ClearNewCount> mClearNewCountProvider;

    private final Provider<GetInbox> mGetInboxProvider;

    public MessageListActivity_MembersInjector(Provider<ClearNewCount> mClearNewCountProvider, Provider<GetInbox> mGetInboxProvider) {
        // Java only checks these asserts when assertions are enabled, so a null provider would
        // otherwise surface later at get().
        assert mClearNewCountProvider != null;
        this.mClearNewCountProvider = mClearNewCountProvider;
        assert mGetInboxProvider != null;
        this.mGetInboxProvider = mGetInboxProvider;
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        // A null target is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so the activity gets whatever instance the provider
        // hands out at that moment.
        instance.mClearNewCount = mClearNewCountProvider.get();
        instance.mGetInbox = mGetInboxProvider.get();
    }

    public static MembersInjector<MessageListActivity> create(Provider<ClearNewCount> mClearNewCountProvider, Provider<GetInbox> mGetInboxProvider) {
        return new MessageListActivity_MembersInjector(mClearNewCountProvider, mGetInboxProvider);
    }

    public static void injectMClearNewCount(MessageListActivity instance, Provider<ClearNewCount> mClearNewCountProvider) {
        instance.mClearNewCount = mClearNewCountProvider.get();
    }

    public static void injectMGetInbox(MessageListActivity instance, Provider<GetInbox> mGetInboxProvider) {
        instance.mGetInbox = mGetInboxProvider.get();
    }
}
