/*
 * Pairs a string key with a match test against another Keyed.
 */
package com.pribevan.xsb_mine.e;

public interface Keyed {
    String getKey();

    boolean matches(Keyed o);
}
