/*
 * Adds a fixed left gap before each RecyclerView item except the first adapter item, which gets no
 * inset at all. The gap is in pixels, because outRect takes pixel values.
 */
package com.pribevan.xsb_news_common.itemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可见区的banner，从第2个开始有间距，处理方式
 *
 */
public class BannerBottomItemDecoration extends  RecyclerView.ItemDecoration{
    int spacing;

    public BannerBottomItemDecoration(int spacing){
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //判断当前的itemView 在列表的位置
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can report NO_POSITION (-1), which is not 0, so it also gets the
        // gap.
        if (position == 0){
            //第一个
            outRect.set(0,0,0,0);
        }else {
            outRect.set(spacing, 0, 0 ,0);
        }

    }
}
