/*
 * Sets the MessageApi field of a MessageDataRepository from a Provider. injectMembers refuses a
 * null instance before writing the field, and the static injectMMessageApi does the same write
 * without that check. Each injection fetches a value from the provider anew.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.MessageApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDataRepository_MembersInjector implements MembersInjector<MessageDataRepository> {
  private final Provider<MessageApi> mMessageApiProvider;

  public MessageDataRepository_MembersInjector(Provider<MessageApi> mMessageApiProvider) {  
    // Checked only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException at the first injection.
    assert mMessageApiProvider != null;
    this.mMessageApiProvider = mMessageApiProvider;
  }

  public static MembersInjector<MessageDataRepository> create(
      Provider<MessageApi> mMessageApiProvider) {  
      return new MessageDataRepository_MembersInjector(mMessageApiProvider);
  }

  @Override
  public void injectMembers(MessageDataRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessageApi = mMessageApiProvider.get();
  }

  public static void injectMMessageApi(MessageDataRepository instance,
      Provider<MessageApi> mMessageApiProvider) {  
    instance.mMessageApi = mMessageApiProvider.get();
  }
}
