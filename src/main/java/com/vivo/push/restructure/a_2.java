package com.vivo.push.restructure;

import android.content.Context;

// Holds the application context the push client works in.
public final class a_2 {
  private static final a_2 a = new a_2();
  private Context b;

  public static a_2 a() {
    return a;
  }

  public final void a(Context context) {
    this.b = context.getApplicationContext();
  }

  public final Context b() {
    return this.b;
  }
}
