package com.pribevan.xsb_statistics;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  // This constant is never changed when switching variants.
  // To perform variant-aware logic use the booleans below.
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pribevan.xsb_statistics";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
