/*
 * Shows a video album's episode titles. The title at selectedPosition gets the theme color and the
 * others get the important-text color. A tap on a title goes to the listener set through
 * setOnItemClickListener2, along with the holder and the RecyclerView given at construction. The
 * adapter never changes the selection itself.
 */
package com.pribevan.xsb_news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;

import java.util.List;

public class NewsDetailBeanVideoAlbumAdapter extends BaseRecyclerAdapter<NewsDetailBean.NewsDetailBeanVideoAlbum, BaseRecycleViewHolder> {
    private RecyclerView recyclerView;

    public NewsDetailBeanVideoAlbumAdapter(List<NewsDetailBean.NewsDetailBeanVideoAlbum> recordsBeans, int layoutResId_, RecyclerView recyclerView) {
        super(recordsBeans, layoutResId_);
        this.recyclerView = recyclerView;
    }

    private OnItemClickListener itemClickListener;
    /**
     * Read only during binding; after changing it, the caller must rebind the rows for the colors
     * to follow.
     */
    public int selectedPosition = 0;

    /**
     * 重新设置item的点击事件 onItemClickListener
     */
    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(NewsDetailBean.NewsDetailBeanVideoAlbum item, int position, BaseRecycleViewHolder viewHolder, RecyclerView recyclerView);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsDetailBean.NewsDetailBeanVideoAlbum item, int position) {
        TextView rtv_name = (TextView) holder.getView(R.id.rtv_name);
        rtv_name.setText(item.video_title);
        ImageView civ_videoAlbumChoose = (ImageView) holder.getView(R.id.civ_videoAlbumChoose);
        rtv_name.setTextColor(rtv_name.getResources().getColor(selectedPosition == position ? R.color.color_normal_theme : R.color.color_text_color_important));
        // The choose icon is hidden on every row, whatever the selection.
        Utils.setVisibilityIfChanged(civ_videoAlbumChoose, View.GONE);

        rtv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps do nothing. The position passed is the one captured
                // at bind time.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position, holder, recyclerView);
                }
            }
        });
    }
}
