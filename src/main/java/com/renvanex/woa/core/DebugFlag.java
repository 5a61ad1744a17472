/*
 * Fixed debug switch that returns false, so SdkConfig.logConfig's debug branch never runs.
 */
package com.renvanex.woa.core;

public class DebugFlag {
    public static boolean isDebug() {
        return false;
    }
}
