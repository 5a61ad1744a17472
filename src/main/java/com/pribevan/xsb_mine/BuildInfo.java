/*
 * Compile-time constants for this release build: application id, build type, version code 1 and
 * version name 1.0.
 */
package com.pribevan.xsb_mine;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pribevan.xsb_mine";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
