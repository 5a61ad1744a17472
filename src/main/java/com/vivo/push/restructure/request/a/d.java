/*
 * Creator that rebuilds a c by reading its fields from the given packer.
 */
package com.vivo.push.restructure.request.a;

final class d implements com.vivo.push.restructure.request.a.a.b.a_2<c> {

  @Override
  public final c a(com.vivo.push.restructure.request.a.a.a_2 json) {
    return new c(json);
  }
}
