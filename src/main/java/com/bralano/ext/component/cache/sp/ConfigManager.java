package com.bralano.ext.component.cache.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralano.ext.Ext;

/**
 * Persistent settings. The last argument names the SharedPreferences file, so the same key in
 * two files holds two values.
 */
public class ConfigManager {

  private static SharedPreferences sp(String file) {
    return Ext.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
  }

  public static boolean getBoolean(String key, boolean defValue, String file) {
    return sp(file).getBoolean(key, defValue);
  }

  public static String getString(String key, String defValue, String file) {
    return sp(file).getString(key, defValue);
  }

  public static void putBoolean(String key, boolean value, String file) {
    sp(file).edit().putBoolean(key, value).apply();
  }

  public static void putString(String key, String value, String file) {
    sp(file).edit().putString(key, value).apply();
  }
}
