package com.bralano.crew.navigation;

import com.bralano.crew.usersystem.UserSystem;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CrewNavigator's mUserSystem from a provider, either for a whole instance through
 * injectMembers or through the static injectMUserSystem. Each call reads the provider again.
 */
public final class CrewNavigator_MembersInjector implements MembersInjector<CrewNavigator> {
  private final Provider<UserSystem> mUserSystemProvider;

  public CrewNavigator_MembersInjector(Provider<UserSystem> mUserSystemProvider) {
    assert mUserSystemProvider != null;
    this.mUserSystemProvider = mUserSystemProvider;
  }

  public static MembersInjector<CrewNavigator> create(Provider<UserSystem> mUserSystemProvider) {
    return new CrewNavigator_MembersInjector(mUserSystemProvider);
  }

  @Override
  public void injectMembers(CrewNavigator instance) {
    // A null instance gets an explicit NullPointerException with a message instead of failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserSystem = mUserSystemProvider.get();
  }

  /**
   * This static form skips the null check that injectMembers makes, so a null instance fails on
   * the field write itself.
   */
  public static void injectMUserSystem(
      CrewNavigator instance, Provider<UserSystem> mUserSystemProvider) {
    instance.mUserSystem = mUserSystemProvider.get();
  }
}
