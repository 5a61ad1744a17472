/*
 * Holder for marquee items; bindData does nothing here and receives the wrapped position and item
 * from the adapter.
 */
package com.pribevan.xsb_news_common.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarqueeRecyclerViewViewHolder <T> extends RecyclerView.ViewHolder {

    public MarqueeRecyclerViewViewHolder(View itemView) {
        super(itemView);
    }
    public void bindData(int position,T result){}
}
