package com.dravator.zxing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravator.zxing";
  public static final String BUILD_TYPE = "release";
}
