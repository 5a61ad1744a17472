/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: the holder of one
 * banner page, typed by the banner's item type.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
