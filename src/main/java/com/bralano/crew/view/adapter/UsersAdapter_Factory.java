/*
 * Supplies UsersAdapter instances to the injection graph. Each get() takes a Context from the
 * provider, constructs a new adapter with it, and passes that adapter to the members injector,
 * which fills its injected members before it is returned.
 */
package com.bralano.crew.view.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UsersAdapter_Factory implements Factory<UsersAdapter> {
  private final MembersInjector<UsersAdapter> usersAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public UsersAdapter_Factory(
      MembersInjector<UsersAdapter> usersAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert usersAdapterMembersInjector != null;
    this.usersAdapterMembersInjector = usersAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsersAdapter get() {
    // Members are injected only after the constructor returns, so the constructor can use the
    // Context but none of the injected fields.
    return MembersInjectors.injectMembers(
        usersAdapterMembersInjector, new UsersAdapter(contextProvider.get()));
  }

  public static Factory<UsersAdapter> create(
      MembersInjector<UsersAdapter> usersAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new UsersAdapter_Factory(usersAdapterMembersInjector, contextProvider);
  }
}
