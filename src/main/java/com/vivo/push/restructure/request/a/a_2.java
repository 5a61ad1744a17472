/*
 * Holds a string, a long and four ints that round-trip through the JSON packer: the packer
 * constructor reads them in exactly the order a(packer) writes them (string, int, long, then three
 * ints), so changing one side means changing the other.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.util.u;

import org.json.JSONException;

public final class a_2 implements com.vivo.push.restructure.request.a.a.b {

  public static final com.vivo.push.restructure.request.a.a.b.a_2<com.vivo.push.restructure.request.a.a_2> a = new b();
  private String b;
  private int c;
  private long e;
  private int f;
  private int d;
  private int g;

  protected a_2(com.vivo.push.restructure.request.a.a.a_2 packer) {
    try {
      this.b = packer.c();
      this.c = packer.a();
      this.e = packer.b();
      this.f = packer.a();
      this.d = packer.a();
      this.g = packer.a();
    } catch (JSONException ex) {
      u.a("CFToClientDS", ex);
    }
  }

  public final int a() {
    return this.c;
  }

  @Override
  public final void a(com.vivo.push.restructure.request.a.a.a_2 packer) {
    packer.a(this.b);
    packer.a(this.c);
    packer.a(this.e);
    packer.a(this.f);
    packer.a(this.d);
    packer.a(this.g);
  }

  public final int b() {
    return this.f;
  }

  public final int c() {
    return this.g;
  }
}
