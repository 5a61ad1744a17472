package com.pribevan.xsb_news_common.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MarqueeRecyclerViewAdapter<T> extends RecyclerView.Adapter<MarqueeRecyclerViewViewHolder<T>> {
    List<T> data;
    int layout;

    public MarqueeRecyclerViewAdapter(int layout) {
        this.data = data;
        this.layout = layout;
    }

    public void setData(List<T> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MarqueeRecyclerViewViewHolder<T>  holder, int position) {
        // Wraps the fake position onto the real list so items repeat endlessly; only called while
        // data has items, as the count is zero until then.
        int position1 = position % (data.size());
        holder.bindData(position1,data.get(position1));
    }

    @NonNull
    @Override
    public MarqueeRecyclerViewViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarqueeRecyclerViewViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(layout,parent,false));
    }

    @Override
    public int getItemCount() {
        // A very large fixed count makes the list look endless in the marquee; real positions are
        // wrapped in onBindViewHolder. Without items there is nothing to show.
        return data == null || data.isEmpty() ? 0 : 1000000;
    }
}
