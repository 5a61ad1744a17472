/*
 * Int constants for URL kinds, kept only in source as a typedef annotation.
 */
package com.dravator.client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClientUrlType {
    int UNKNOWN = 0;
    int O2O = 1;
    int ACTIVITY = 2;
}
