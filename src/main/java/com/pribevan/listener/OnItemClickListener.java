package com.pribevan.listener;

import android.view.View;

/**
 * Click on an item of a list: the item's view, its data and its position.
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, T data, int position);
}
