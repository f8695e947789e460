/*
 * Holds the scheme string and a mutable click duration that defaults to 500.
 */
package com.bralano.crew;

public class MrConstants {

    public static final String SCHEME = "crew";
    public static int ON_CLICK_DURATION = 500;
}
