/*
 * Sets the group member list use case on a ConversationActivity from a Dagger provider. The
 * provider is kept at construction, and each injectMembers call writes the provider's current
 * value into the field. The static method does the same for a provider passed in the call.
 */
package com.bralano.crew.view.business.im;

import com.bralano.domain.interactor.im.GetGroupMemberList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<GetGroupMemberList> mGetGroupMemberListProvider;

  public ConversationActivity_MembersInjector(Provider<GetGroupMemberList> mGetGroupMemberListProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert mGetGroupMemberListProvider != null;
    this.mGetGroupMemberListProvider = mGetGroupMemberListProvider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<GetGroupMemberList> mGetGroupMemberListProvider) {
    return new ConversationActivity_MembersInjector(mGetGroupMemberListProvider); 
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetGroupMemberList = mGetGroupMemberListProvider.get();
  }

  public static void injectMGetGroupMemberList(ConversationActivity instance, Provider<GetGroupMemberList> mGetGroupMemberListProvider) {
    instance.mGetGroupMemberList = mGetGroupMemberListProvider.get();
  }
}
