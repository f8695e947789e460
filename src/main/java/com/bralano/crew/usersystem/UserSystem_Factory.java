/*
 * Dagger factory for UserSystem, held as an enum singleton; each get call builds a new UserSystem.
 */
package com.bralano.crew.usersystem;

import dagger.internal.Factory;

public enum UserSystem_Factory implements Factory<UserSystem> {
  INSTANCE;

  @Override
  public UserSystem get() {  
    return new UserSystem();
  }

  public static Factory<UserSystem> create() {
    return INSTANCE;
  }
}
