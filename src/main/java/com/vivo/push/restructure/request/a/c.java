/*
 * Carries the app's package name, an int version, a long and an int flag, packed and unpacked
 * through the JSON packer in that fixed order, so the packer constructor and a(packer) must change
 * together; the static creator rebuilds instances through the packer constructor.
 */
package com.vivo.push.restructure.request.a;

import org.json.JSONException;

public final class c implements com.vivo.push.restructure.request.a.a.b {

  public static final com.vivo.push.restructure.request.a.a.b.a_2<c> a = new d();
  private String b;
  private int c;
  private long d;
  private int e;

  public c(int version, int flag) {
    this.b = com.vivo.push.restructure.a_2.a().b().getPackageName();
    this.c = version;
    this.d = 341L;
    this.e = flag;
  }

  protected c(com.vivo.push.restructure.request.a.a.a_2 packer) {
    try {
      this.b = packer.c();
      this.c = packer.a();
      this.d = packer.b();
      this.e = packer.a();
    } catch (JSONException ex) {
      // Fields read before the failure keep their values; the rest stay default.
      ex.printStackTrace();
    }
  }

  @Override
  public final void a(com.vivo.push.restructure.request.a.a.a_2 packer) {
    packer.a(this.b);
    packer.a(this.c);
    packer.a(this.d);
    packer.a(this.e);
  }
}
