/*
 * String constants holding custom permission names. The first four use the application id as a
 * prefix, and the last uses a different service prefix.
 */
package com.veldazo.kaihua;

public final class Manifest { 
  public static final class permission { 
    public static final String C2D_MESSAGE = "com.fenmevik.xihu.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.fenmevik.xihu.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.fenmevik.xihu.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.fenmevik.xihu.permission.PROCESS_PUSH_MSG";
    public static final String xihu = "getui.permission.GetuiService.com.cztv.xihu";
  } 
}
