/*
 * Holds a fixed debug flag, and isDebug always returns false.
 */
package com.renvanex.passport.entry;

public class PassportConfig {

    public static boolean isDebug() {
        return false;
    }
}
