/*
 * Holds the application Context in a static singleton that the application creates once with init
 * and that the rest of the code reads through static getContext. It also answers whether the
 * package is debuggable and what its version name and code are, both from the package manager.
 */
package com.bralano.ext;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * App-wide context and package facts. The application calls init() first in onCreate, before
 * anything reads getContext().
 */
public class Ext {

  private static Ext sInstance;

  private final Context mContext;

  private Ext(Context context) {
    mContext = context;
  }

  public static void init(Application application) {
    // Stores the application context; calling init again replaces the instance.
    sInstance = new Ext(application.getApplicationContext());
  }

  public static Ext g() {
    return sInstance;
  }

  /**
   * Throws NullPointerException if init has not run yet, since sInstance is still null then.
   */
  public static Context getContext() {
    return sInstance.mContext;
  }

  public boolean isDebuggable() {
    // Tests one bit of the manifest's application flags mask.
    return (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public String getVersionName() {
    return packageInfo().versionName;
  }

  public int getBuilderNumber() {
    return packageInfo().versionCode;
  }

  /**
   * Looks up this app's own package with no extra flags and rethrows the checked
   * NameNotFoundException as IllegalStateException.
   */
  private PackageInfo packageInfo() {
    try {
      return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
