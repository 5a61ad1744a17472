/*
 * Breaks a string into two lines after a set number of characters.
 */
package com.pribevan.xsb_service.utils;

public class UIUtils {
    /**
     * Example: "ABCDEFG" with max 4 gives "ABCD\nEFG". A string no longer than max is returned
     * unchanged. name must be non-null, and a negative max makes substring throw.
     */
    public static String splitStr(String name, int max) {
        StringBuilder mBuilder = new StringBuilder();
        if (name.length() > max) {
            mBuilder.append(name.substring(0, max));
            mBuilder.append("\n");
            mBuilder.append(name.substring(max, name.length()));
        } else {
            mBuilder.append(name);
        }
        return mBuilder.toString();
    }

}
