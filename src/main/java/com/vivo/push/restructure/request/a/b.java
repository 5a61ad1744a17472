/*
 * Reads an a_2 back from a packer through a_2's constructor.
 */
package com.vivo.push.restructure.request.a;

final class b implements com.vivo.push.restructure.request.a.a.b.a_2<a_2> {

  @Override
  public final a_2 a(com.vivo.push.restructure.request.a.a.a_2 json) {
    return new a_2(json);
  }
}
