/*
 * Stand-in for Flexbox (com.google.android.flexbox; the registry serves only the AndroidX
 * generation): whether items that do not fit start a new line.
 */
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
