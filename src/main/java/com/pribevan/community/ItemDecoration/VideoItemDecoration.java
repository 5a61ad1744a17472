/*
 * Sets spacing for each item after the first: counting from the second item, even indices get half
 * the spacing on the right, odd ones get half on the left, and all of them get the full spacing
 * below.
 */
package com.pribevan.community.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoItemDecoration extends RecyclerView.ItemDecoration {
    int spacing = 0;

    public VideoItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * @param outRect 边界
     * @param view    recyclerView ItemView
     * @param parent  recyclerView
     * @param state   recycler 内部数据管理
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //从1开始，跳过第一个item
        int position = parent.getChildAdapterPosition(view)-1;
        // Example: adapter position 1 becomes 0 (even), so right = spacing/2; position 2 becomes 1
        // (odd), so left = spacing/2. Position 0 and RecyclerView.NO_POSITION (-1) go negative, so
        // no offsets are set for them here.
        if (position>=0){
            if (position % 2 == 0) {
                outRect.right = spacing / 2;//右边间隔
                outRect.left = 0;
            }else{
                outRect.right = 0;
                outRect.left = spacing / 2;//左边间隔
            }
            outRect.bottom = spacing;//下面间隔
        }
    }
}
