/*
 * String checks that treat the literal text "null" as empty, plus whitespace-only checks for any
 * CharSequence.
 */
package app.util;

import android.text.TextUtils;

/**
 * String的工具类
 */
public class StringUtils {

    /**
     * Checks if is empty or null
     */
    public static boolean isEmptyOrNull(String text) {
        // Matches "null" in any letter case, but counts whitespace-only text as non-empty.
        if (TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text)) return true;
        return false;
    }

    /**
     * 是否为null、空或只含空白字符
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0)
            return true;
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * isBlank 取反
     */
    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * Checks if is not empty text
     */
    public static boolean isNotEmptyText(String text) {
        // Unlike isEmptyOrNull, this rejects whitespace-only text but accepts "NULL" and other
        // mixed-case forms, so it is not the exact negation.
        return (text != null) && !text.equals("") && !"null".equals(text) && text.trim().length() > 0;
    }

}
