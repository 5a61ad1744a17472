/*
 * Fills a RecyclerView with one TextView row per Album, built in code without a layout file,
 * showing the album's name and count. The click listener can be set or replaced at any time,
 * because each click reads the field when it happens.
 */
package com.selrovel.xsb.imagepicker.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.xsb.imagepicker.entity.Album;

import java.util.List;

/**
 * 相册(文件夹)列表: 名称和条目数, 点击回调所选相册
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(Album album, int position);
    }

    private final List<Album> albums;
    private OnItemClickListener listener;

    public FolderAdapter(List<Album> albums) {
        this.albums = albums;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 16 dp, truncated to whole pixels: at density 2.75 that is 44 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The position captured here is the one at bind time, and it is what onItemClick receives.
        final Album album = albums.get(position);
        ((TextView) holder.itemView).setText(album.getDisplayName() + " (" + album.getCount() + ")");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing.
                if (listener != null) listener.onItemClick(album, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return albums == null ? 0 : albums.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
