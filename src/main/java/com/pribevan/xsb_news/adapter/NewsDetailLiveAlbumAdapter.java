/*
 * Shows a list of live albums, each with a tab title, a cover image and a playing marker.
 * selectedPosition decides which row gets the theme color and shows the marker. A tap stores the
 * row's adapter position there, then calls the listener with that position and its item. setData
 * swaps in a new list and redraws every row.
 */
package com.pribevan.xsb_news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.response.NewsDetailLiveResponseTemplateItem;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.List;

public class NewsDetailLiveAlbumAdapter extends RecyclerView.Adapter<NewsDetailLiveAlbumAdapter.NewsDetailLiveAlbumViewHolder> {
    /**
     * Holds the caller's list by reference. setData is the path that also refreshes the rows.
     */
    public List<NewsDetailLiveResponseTemplateItem> items;
    OnAlbumClickListener albumClickListener;
    /**
     * Starts at 0, so the first album looks selected before any tap, and setData does not reset
     * it.
     */
    public int selectedPosition = 0;


    public void setOnAlbumClickListener(OnAlbumClickListener l) {
        this.albumClickListener = l;
    }

    @Override
    public NewsDetailLiveAlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_item_news_detail_live_album, viewGroup, false);
        return new NewsDetailLiveAlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsDetailLiveAlbumViewHolder holder, int position) {
        NewsDetailLiveResponseTemplateItem item = items.get(position);
        holder.titleView.setText(item.tab);
        holder.titleView.setTextColor(selectedPosition == position ? holder.titleView.getResources().getColor(R.color.color_normal_theme) : holder.titleView.getResources().getColor(R.color.color_text_color_important));
        Utils.setVisibilityIfChanged(holder.playingView, selectedPosition == position ? View.VISIBLE : View.GONE);
        GlideAppUtils.disPlay(holder.coverView.getContext(), item.image, holder.coverView);
    }

    @Override
    public int getItemCount() {
        // Counts items, which is null until setData or a direct assignment sets it.
        return Utils.size(items);
    }

    public class NewsDetailLiveAlbumViewHolder extends RecyclerView.ViewHolder {

        /**
         * 标题
         */
        TextView titleView;
        View playingView;
        ImageView coverView;

        public NewsDetailLiveAlbumViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            playingView = itemView.findViewById(R.id.ll_Playing);
            coverView = itemView.findViewById(R.id.civ_cover);
            // The listener is set once per holder and reads getAdapterPosition at click time, so
            // it stays correct after rows move without a rebind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) during a pending layout; such a
                    // click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Nothing is refreshed here, so rows show the new selection only when they are
                    // next bound.
                    getAdapter().selectedPosition = getAdapterPosition();
                    //回调
                    NewsDetailLiveResponseTemplateItem item = items.get(getAdapterPosition());
                    if (null != albumClickListener) {
                        albumClickListener.onAlbumClick(getAdapterPosition(), item);
                    }
                }
            });
        }

        /**
         * Returns the enclosing adapter, so the holder can write its selectedPosition.
         */
        private NewsDetailLiveAlbumAdapter getAdapter() {
            return NewsDetailLiveAlbumAdapter.this;
        }
    }

    /**
     * 专辑item的点击回调
     */
    public interface OnAlbumClickListener {
        void onAlbumClick(int position, NewsDetailLiveResponseTemplateItem item);
    }

    public void setData(List<NewsDetailLiveResponseTemplateItem> items) {
        this.items = items;
        // A full refresh rebinds every row, which also repaints the selection.
        notifyDataSetChanged();
    }
}
