/*
 * Stand-in for Flexbox (com.google.android.flexbox; the registry serves only the AndroidX
 * generation): how items sit across a line.
 */
package com.google.android.flexbox;

public interface AlignItems {
    /** at the line's start */
    int FLEX_START = 0;
    /** as high as the line */
    int STRETCH = 4;
}
