/*
 * Stand-in for Flexbox (com.google.android.flexbox; the registry serves only the AndroidX
 * generation): the main axis of a flex layout.
 */
package com.google.android.flexbox;

public interface FlexDirection {
    /** items go left to right */
    int ROW = 0;
}
