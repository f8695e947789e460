/*
 * Builds UserListPresenter instances for Dagger. Each get call takes a fresh use case and mapper
 * from their providers, constructs the presenter with them, and then runs the members injector on
 * the new object. The static create method wires the three collaborators once.
 */
package com.bralano.crew.presenter;

import com.bralano.crew.mapper.UserModelDataMapper;
import com.bralano.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  private final MembersInjector<UserListPresenter> userListPresenterMembersInjector;
  private final Provider<UseCase> getUserListUserCaseProvider;
  private final Provider<UserModelDataMapper> userModelDataMapperProvider;

  public UserListPresenter_Factory(MembersInjector<UserListPresenter> userListPresenterMembersInjector, Provider<UseCase> getUserListUserCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later, when get calls it.
    assert userListPresenterMembersInjector != null;
    this.userListPresenterMembersInjector = userListPresenterMembersInjector;
    assert getUserListUserCaseProvider != null;
    this.getUserListUserCaseProvider = getUserListUserCaseProvider;
    assert userModelDataMapperProvider != null;
    this.userModelDataMapperProvider = userModelDataMapperProvider;
  }

  @Override
  public UserListPresenter get() {  
    // Constructor arguments are resolved first, and field and method injection happens only after
    // construction, so the presenter's constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(userListPresenterMembersInjector, new UserListPresenter(getUserListUserCaseProvider.get(), userModelDataMapperProvider.get()));
  }

  public static Factory<UserListPresenter> create(MembersInjector<UserListPresenter> userListPresenterMembersInjector, Provider<UseCase> getUserListUserCaseProvider, Provider<UserModelDataMapper> userModelDataMapperProvider) {  
    return new UserListPresenter_Factory(userListPresenterMembersInjector, getUserListUserCaseProvider, userModelDataMapperProvider);
  }
}
