/*
 * The single enum instance builds a new MrConfig on every get call.
 */
package com.bralano.crew;

import dagger.internal.Factory;

public enum MrConfig_Factory implements Factory<MrConfig> {
  INSTANCE;

  @Override
  public MrConfig get() {
    return new MrConfig();
  }

  public static Factory<MrConfig> create() {
    return INSTANCE;
  }
}
