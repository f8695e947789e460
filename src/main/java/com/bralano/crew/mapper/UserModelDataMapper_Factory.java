package com.bralano.crew.mapper;

import dagger.internal.Factory;

/**
 * This is a single-constant enum factory. create() always returns INSTANCE, while each get()
 * builds a new UserModelDataMapper through its no-argument constructor.
 */
public enum UserModelDataMapper_Factory implements Factory<UserModelDataMapper> {
  INSTANCE;

  @Override
  public UserModelDataMapper get() {
    return new UserModelDataMapper();
  }

  public static Factory<UserModelDataMapper> create() {
    return INSTANCE;
  }
}
