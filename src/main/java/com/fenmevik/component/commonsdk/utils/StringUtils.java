/*
 * Null-safe emptiness checks for text and collections. Null counts as empty.
 */
package com.fenmevik.component.commonsdk.utils;

import java.util.Collection;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        // Whitespace-only text such as " " counts as not empty.
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
