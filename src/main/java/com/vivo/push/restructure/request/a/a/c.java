package com.vivo.push.restructure.request.a.a;

// A list element kept in a packer as one string; a_2 makes the element back from that string.
public interface c {
  String a();

  interface a_2<T> {
    T a(String value);
  }
}
