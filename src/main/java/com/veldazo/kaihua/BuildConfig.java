package com.veldazo.kaihua;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_BUILD_MODULE = (boolean) false;
  public static final String APPLICATION_ID = "com.fenmevik.xihu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "longquan";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final boolean USE_CANARY = false;
  // Fields from product flavor: longquan
  public static final String sku = "xhcm-mlxh";
}
