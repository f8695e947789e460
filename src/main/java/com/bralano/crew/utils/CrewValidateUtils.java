/*
 * Validation helpers for search tags and passwords; a tag gets a tighter length limit when it
 * contains any CJK or punctuation character.
 */
package com.bralano.crew.utils;

import com.bralano.ext.utils.StringUtils;

/**
 * 我们团的验证工具
 */
public class CrewValidateUtils {

    public static boolean isSearchTagValid(String tag) {
        boolean isValid = StringUtils.isNotEmpty(tag);
        if (isValid) {
            if (isChinese(tag)) {
                // One such character anywhere switches the limit: "ab中" has length 3 and fails the
                // 2-character cap, while 18 Latin letters pass.
                isValid = tag.length() <= 2;
            } else {
                isValid = tag.length() <= 18;
            }
        }

        return isValid;
    }

    /**
     * 密码验证
     *
     * @param password 密码
     * @return true:密码合法
     */
    public static boolean isPasswordValid(String password) {
        // Null or empty input fails, as does anything shorter than six characters; there is no
        // upper limit.
        return !(StringUtils.isEmpty(password) || password.length() < 6);
    }

    /**
     * General punctuation and fullwidth forms also count here, so a tag that contains such a
     * symbol falls under the 2-character limit.
     */
    private static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    public static boolean isChinese(String strName) {
        char[] ch = strName.toCharArray();
        boolean isChinese = false;
        for (char c : ch) {
            if (isChinese(c)) {
                isChinese = true;
                break;
            }
        }

        return isChinese;
    }
}
