/*
 * Extends the shared news list adapter with a long press on each row. The press passes the row's
 * NewsBean and position, read from view tags, to NewsActionListener. The handler is attached once
 * per holder when it is created, and the tags are read at press time, so a recycled holder reports
 * whatever item it currently shows. The interface also declares onItemClick, which this class does
 * not call.
 */
package com.pribevan.xsb_mine.adapter;

import android.content.Context;
import android.view.View;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;

/**
 * 我的的新闻长按适配器
 */
public class MineNewsLongClickAdapter extends NewsBeanListAdapter {
    private NewsActionListener listener;

    public MineNewsLongClickAdapter(Context context, final NewsActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected NewsBeanViewHolder getViewHolder(final View newView, int viewType) {
        final NewsBeanViewHolder holder = super.getViewHolder(newView, viewType);
        // Attached here instead of at bind time; the view tags supply the current item.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClick((NewsBean) view.getTag(R.id.xsb_view_tag_item),
                            (int) view.getTag(R.id.xsb_view_tag_item_position));
                }
                // Returns false so the long press is not marked as consumed.
                return false;
            }
        });
        return holder;
    }

    public interface NewsActionListener {
        void onItemClick(NewsBean newsBean, int clickPosition);

        void onItemLongClick(NewsBean newsBean, int clickPosition);
    }

}
