package com.pribevan.xsb_live;

/**
 * The data-binding variable ids of this module's binding classes (the names the binding classes use).
 */
public class BR {
  public static final int _all = 0;

  public static final int b = 1;

  public static final int c = 2;

  public static final int d = 3;

  public static final int e = 4;

  public static final int f = 5;
}
