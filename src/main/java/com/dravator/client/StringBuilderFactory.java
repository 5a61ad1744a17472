/*
 * Returns a new StringBuilder that already holds the given text.
 */
package com.dravator.client;

public final class StringBuilderFactory {

    public static StringBuilder create(String s) {
        return new StringBuilder().append(s);
    }
}
