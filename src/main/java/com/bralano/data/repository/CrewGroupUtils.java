/*
 * Joins lists of group-name parts into one string, using a spaced middle-dot separator for display
 * or a pipe for search. It also converts a pipe-joined name back into the display form.
 */
package com.bralano.data.repository;

import java.util.List;

public class CrewGroupUtils {

  public static String makeGroupName(List<String> groupNameList) {
    // An empty list leaves this unchanged and returns it as is.
    String groupName = "";

    int size = groupNameList.size();

    for (int i = 0; i < size; i++) {
      groupName += groupNameList.get(i);

      // 如果不是最后一个应该加分是的符号
      if (i != size - 1) {
        groupName += " ・ ";
      }
    }

    return groupName;
  }

  public static String makeSearchGroupName(List<String> groupNameList) {
    String groupName = "";

    int size = groupNameList.size();

    for (int i = 0; i < size; i++) {
      groupName += groupNameList.get(i);

      // 如果不是最后一个应该加分是的符号
      if (i != size - 1) {
        groupName += "|";
      }
    }

    return groupName;
  }

  /**
   * For example "a|b" becomes "a ・ b", the same result as makeGroupName of [a, b].
   */
  public static String makeGroupName(String groupName) {
    return groupName.replace("|", " ・ ");
  }

}
