/*
 * Contract for a mutable item list; add, addAll and clear return the manager so calls can chain.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

import java.util.Collection;
import java.util.List;

public interface DataManager<T> {

  List<T> getData();

  DataManager<T> add(T item);

  DataManager<T> addAll(Collection<? extends T> list);

  void remove(T item);

  void removeAll(Collection<? extends T> list);

  DataManager<T> clear();

}
