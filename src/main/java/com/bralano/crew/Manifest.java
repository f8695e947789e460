/*
 * Holds the full name of a custom permission as a constant.
 */
package com.bralano.crew;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.bralano.crew.permission.JPUSH_MESSAGE";
  }
}
