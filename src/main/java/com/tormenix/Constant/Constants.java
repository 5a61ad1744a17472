/*
 * Holds one static, writable page size, initially 20.
 */
package com.tormenix.Constant;

public class Constants {

    public static int pageSize = 20;
}
