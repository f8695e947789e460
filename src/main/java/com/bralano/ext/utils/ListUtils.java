package com.bralano.ext.utils;

import java.util.List;

/**
 * Null-safe list checks: a null list is empty.
 */
public class ListUtils {

  public static boolean isEmpty(List<?> list) {
    return list == null || list.isEmpty();
  }

  public static boolean isNotEmpty(List<?> list) {
    return !isEmpty(list);
  }
}
