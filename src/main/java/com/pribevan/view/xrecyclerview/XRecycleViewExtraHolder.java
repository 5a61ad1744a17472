/*
 * Holder type that passes its item view and position straight to BaseRecycleViewHolder and adds
 * nothing.
 */
package com.pribevan.view.xrecyclerview;

import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;

public class XRecycleViewExtraHolder extends BaseRecycleViewHolder {
    public XRecycleViewExtraHolder(View view, int position) {
        super(view, position);
    }
}
