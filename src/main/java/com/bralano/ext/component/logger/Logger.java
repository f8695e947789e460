/*
 * Static wrappers over android.util.Log that pass every message through String.valueOf. A null
 * message is logged as the text "null" instead of failing, and any object is logged by its
 * toString.
 */
package com.bralano.ext.component.logger;

import android.util.Log;

/**
 * android.util.Log that accepts null messages and any object.
 */
public class Logger {

  public static void d(String tag, String msg) {
    Log.d(tag, String.valueOf(msg));
  }

  public static void i(String tag, String msg) {
    Log.i(tag, String.valueOf(msg));
  }

  public static void e(String tag, String msg) {
    Log.e(tag, String.valueOf(msg));
  }

  public static void e(String tag, Object msg) {
    Log.e(tag, String.valueOf(msg));
  }
}
