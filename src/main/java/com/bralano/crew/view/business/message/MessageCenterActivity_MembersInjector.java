/*
 * Fills the three use-case fields of MessageCenterActivity from providers. injectMembers sets all
 * three fields in one call, while the static inject methods each set one field using a provider
 * passed in by the caller. The create method builds the same object as the constructor.
 */
package com.bralano.crew.view.business.message;

import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.interactor.message.ShowNewCount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<ShowNewCount> mShowNewCountProvider;
  private final Provider<ClearNewCount> mClearNewCountProvider;
  private final Provider<GetInbox> mGetInboxProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<ShowNewCount> mShowNewCountProvider,
      Provider<ClearNewCount> mClearNewCountProvider,
      Provider<GetInbox> mGetInboxProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert mShowNewCountProvider != null;
    this.mShowNewCountProvider = mShowNewCountProvider;
    assert mClearNewCountProvider != null;
    this.mClearNewCountProvider = mClearNewCountProvider;
    assert mGetInboxProvider != null;
    this.mGetInboxProvider = mGetInboxProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<ShowNewCount> mShowNewCountProvider,
      Provider<ClearNewCount> mClearNewCountProvider,
      Provider<GetInbox> mGetInboxProvider) {
    return new MessageCenterActivity_MembersInjector(
        mShowNewCountProvider, mClearNewCountProvider, mGetInboxProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches a value from the provider again; whether the same object comes back
    // depends on how that provider is bound.
    instance.mShowNewCount = mShowNewCountProvider.get();
    instance.mClearNewCount = mClearNewCountProvider.get();
    instance.mGetInbox = mGetInboxProvider.get();
  }

  /**
   * Unlike injectMembers, this uses the provider given as an argument rather than a stored one,
   * and it does not check for a null instance.
   */
  public static void injectMShowNewCount(
      MessageCenterActivity instance, Provider<ShowNewCount> mShowNewCountProvider) {
    instance.mShowNewCount = mShowNewCountProvider.get();
  }

  public static void injectMClearNewCount(
      MessageCenterActivity instance, Provider<ClearNewCount> mClearNewCountProvider) {
    instance.mClearNewCount = mClearNewCountProvider.get();
  }

  public static void injectMGetInbox(
      MessageCenterActivity instance, Provider<GetInbox> mGetInboxProvider) {
    instance.mGetInbox = mGetInboxProvider.get();
  }
}
