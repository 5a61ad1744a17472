/*
 * A generic data-list contract: add, addAll and clear return the manager for chaining, while
 * remove and removeAll return nothing.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import java.util.Collection;
import java.util.List;

public interface DataManager<T> {

   List<T> getData();

    DataManager<T> add(T data);


    DataManager<T> addAll(Collection<? extends T> datas);


    void remove(T data);


    void removeAll(Collection<? extends T> data);

    DataManager<T> clear();
}
