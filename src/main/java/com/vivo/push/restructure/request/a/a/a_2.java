/*
 * Packs values into a JSON array in call order and unpacks them with a cursor, so a writer and its
 * reader must use the same sequence of types. Reads past the end yield 0, 0L or null instead of
 * throwing. A list is stored as its size followed by one entry per item, or as a single null.
 */
package com.vivo.push.restructure.request.a.a;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

// Reads and writes values one after another over a JSON array.
public final class a_2 {
  private int a;
  private JSONArray c;
  /**
   * Element count fixed when the JSON is parsed; it stays 0 with the no-arg constructor, so every
   * read there returns its default.
   */
  private int b;

  public a_2(String json) throws JSONException {
    this.a = 0;

    this.c = new JSONArray(json);
    this.a = 0;
    this.b = c.length();
  }

  public a_2() {
    this.a = 0;
    this.c = new JSONArray();
  }

  public final <T extends c> void a(List<T> list) {
    if (list != null) {
      c.put(list.size());

      for (c item : list) {
        c.put(item.a());
      }
    } else {
      c.put(null);
    }
  }

  public final int a() throws JSONException {
    if (a < b) {
      return c.getInt(a++);
    }
    return 0;
  }

  public final void a(int value) {
    c.put(value);
  }

  public final void a(long value) {
    c.put(value);
  }

  public final <T extends c> void a(c.a_2<T> creator, List<T> list)
          throws JSONException {
    boolean isNull = true;
    if (a < b) {
      isNull = c.isNull(a);
    }
    // A null slot, or a cursor already at the end, still advances one position so the next field
    // stays aligned with what was written.
    if (isNull) {
      a += 1;
      return;
    }

    int i = c.getInt(a++);
    for (int j = 0; j < i; j++) {
      T element = null;
      if (a < b) {
        element = creator.a(c.getString(a++));
      }
      list.add(element);
    }
  }

  public final long b() throws JSONException {
    if (a < b) {
      return c.getLong(a++);
    }
    return 0L;
  }

  public final String c() throws JSONException {
    String ret = null;
    if (a < b) {
      ret = c.getString(a++);
    }
    return ret;
  }

  public final void a(String value) {
    c.put(value);
  }

  public final String d() {
    if (this.c != null) {
      return this.c.toString();
    }
    return "";
  }
}
