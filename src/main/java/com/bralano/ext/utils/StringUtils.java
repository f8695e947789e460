package com.bralano.ext.utils;

/**
 * Null-safe string checks: null and "" are empty.
 */
public class StringUtils {

  public static boolean isEmpty(String text) {
    return text == null || text.length() == 0;
  }

  public static boolean isNotEmpty(String text) {
    return !isEmpty(text);
  }

  /**
   * Two nulls are equal.
   */
  public static boolean equal(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }
}
