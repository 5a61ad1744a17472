package com.vivo.push.restructure.request.a.a;

// A value that writes itself into a packer, field after field; a_2 reads one back from a packer.
public interface b {
  void a(com.vivo.push.restructure.request.a.a.a_2 packer);

  interface a_2<T> {
    T a(com.vivo.push.restructure.request.a.a.a_2 json);
  }
}
