package com.bralano.crew.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CrewNavigator in two steps: the empty constructor runs, then the members injector fills
 * mUserSystem, and injectMembers returns that same instance. Each get() makes a fresh navigator,
 * so any reuse must come from whatever wraps this factory.
 */
public final class CrewNavigator_Factory implements Factory<CrewNavigator> {
  private final MembersInjector<CrewNavigator> crewNavigatorMembersInjector;

  public CrewNavigator_Factory(MembersInjector<CrewNavigator> crewNavigatorMembersInjector) {
    // This check runs only with assertions enabled.
    assert crewNavigatorMembersInjector != null;
    this.crewNavigatorMembersInjector = crewNavigatorMembersInjector;
  }

  @Override
  public CrewNavigator get() {
    return MembersInjectors.injectMembers(crewNavigatorMembersInjector, new CrewNavigator());
  }

  public static Factory<CrewNavigator> create(
      MembersInjector<CrewNavigator> crewNavigatorMembersInjector) {
    return new CrewNavigator_Factory(crewNavigatorMembersInjector);
  }
}
