/*
 * Receives the bound position of a clicked item from BaseRecyclerAdapter.
 */
package com.fenmevik.component.commonres.base.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
