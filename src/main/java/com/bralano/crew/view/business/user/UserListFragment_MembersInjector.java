/*
 * Supplies a UserListFragment with its presenter and users adapter through Dagger's
 * MembersInjector. The constructor stores two providers, and injectMembers pulls one value from
 * each into the fragment's fields. The static inject methods set a single field from a provider
 * passed in by the caller.
 */
package com.bralano.crew.view.business.user;

import com.bralano.crew.presenter.UserListPresenter;
import com.bralano.crew.view.adapter.UsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<UserListPresenter> mUserListPresenterProvider;
  private final Provider<UsersAdapter> mUsersAdapterProvider;

  public UserListFragment_MembersInjector(Provider<UserListPresenter> mUserListPresenterProvider, Provider<UsersAdapter> mUsersAdapterProvider) {  
    // These checks fire only when assertions are enabled; otherwise a null provider fails later,
    // at its get() in injectMembers.
    assert mUserListPresenterProvider != null;
    this.mUserListPresenterProvider = mUserListPresenterProvider;
    assert mUsersAdapterProvider != null;
    this.mUsersAdapterProvider = mUsersAdapterProvider;
  }

  public static MembersInjector<UserListFragment> create(Provider<UserListPresenter> mUserListPresenterProvider, Provider<UsersAdapter> mUsersAdapterProvider) {  
      return new UserListFragment_MembersInjector(mUserListPresenterProvider, mUsersAdapterProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the adapter. If the presenter provider throws, the adapter field
    // is left unchanged.
    instance.mUserListPresenter = mUserListPresenterProvider.get();
    instance.mUsersAdapter = mUsersAdapterProvider.get();
  }

  public static void injectMUserListPresenter(UserListFragment instance, Provider<UserListPresenter> mUserListPresenterProvider) {
    instance.mUserListPresenter = mUserListPresenterProvider.get();
  }

  public static void injectMUsersAdapter(UserListFragment instance, Provider<UsersAdapter> mUsersAdapterProvider) {
    instance.mUsersAdapter = mUsersAdapterProvider.get();
  }
}
