/*
 * Shows one row per banner_list entry in a vertical RecyclerView, and each row cycles its entry's
 * children through a MyTextSwitcher. The inner adapter reads the rows field live, so bindData only
 * swaps the reference and calls notifyDataSetChanged to rebind every row. The click listener and
 * custom color are read when a row binds, so they reach every row when set before or alongside
 * bindData.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.widget.marqueeTextView.MyTextSwitcher;

import java.util.List;

/**
 * 列表样式跑马灯：banner_list 每一项一行，行内轮换该项的 children 标题
 */
public class NewsLooperVerticalMarqueeListViewHolder extends NewsBeanViewHolder {
    RecyclerView ml_looper_list;
    OnItemClickListener onItemClickListener;
    /**
     * -1 means no custom color; since -1 is also the int for opaque white, white cannot be chosen
     * through this field.
     */
    int customTextColor = -1;
    List<NewsBean> rows;

    public NewsLooperVerticalMarqueeListViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ml_looper_list = itemView.findViewById(R.id.ml_looper_list);
        ml_looper_list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        ml_looper_list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.news_item_news_looper_vertical_marqee_list_item_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                NewsBean row = rows.get(position);
                TextView point = holder.itemView.findViewById(R.id.rtv_marqueePointOne);
                // The row layout may lack the point view, in which case only the switcher is
                // filled.
                if (point != null) {
                    point.setText(row.list_title);
                }
                MyTextSwitcher switcher = holder.itemView.findViewById(R.id.myTextSwitcher);
                // The row index within banner_list is passed along so a click can be tied to its
                // row.
                switcher.setOnItemClickListener(onItemClickListener, position);
                if (customTextColor != -1) {
                    switcher.setMarqueeTextColor(customTextColor);
                }
                switcher.setChildren(row.children);
            }

            @Override
            public int getItemCount() {
                // rows stays null until the first bindData, which gives an empty list.
                return rows == null ? 0 : rows.size();
            }
        });
    }

    public NewsLooperVerticalMarqueeListViewHolder setItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setCustomTextColor(int color) {
        customTextColor = color;
    }

    @Override
    public void bindData(int position, NewsBean newsBean) {
        rows = newsBean.banner_list;
        ml_looper_list.getAdapter().notifyDataSetChanged();
    }
}
