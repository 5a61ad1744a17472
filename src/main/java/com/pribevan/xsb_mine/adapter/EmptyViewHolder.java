/*
 * Holds an item view without binding any data or keeping any state of its own.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder{
    public EmptyViewHolder(View itemView) {
        super(itemView);

    }
}
