/*
 * Stand-in for the mandy RecyclerView library (com.mandy.recyclerview), which is not in the tree
 * and no registry serves: an adapter over a DataSource whose items each name their own layout. The
 * subclass binds each item (onBindView / onBindItem), sets up new holders (onViewHolderCreated)
 * and hears taps on an item (onItemClick); the first getHeaderCount() items are headers, which
 * are not reported as item taps.
 */
package com.mandy.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mandy.recyclerview.bean.MultiTypeItem;
import com.mandy.recyclerview.viewholder.ViewHolderForRecyclerView;

public class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolderForRecyclerView> {
    protected DataSource dataSource;

    public MultiTypeAdapter(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public int getItemViewType(int position) {
        return dataSource.get(position).getLayoutId();
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @NonNull
    @Override
    public ViewHolderForRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolderForRecyclerView holder = new ViewHolderForRecyclerView(view, viewType);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position >= getHeaderCount()) {
                onItemClick(holder, position, dataSource.get(position));
            }
        });
        onViewHolderCreated(holder, parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderForRecyclerView holder, int position) {
        MultiTypeItem item = dataSource.get(position);
        onBindView(holder, item, position, item.getType());
        onBindItem(holder, item, position, item.getLayoutId());
    }

    /** Number of leading items that are headers rather than list entries. */
    protected int getHeaderCount() {
        return 0;
    }

    protected void onViewHolderCreated(ViewHolderForRecyclerView holder, @NonNull ViewGroup parent, int viewType) {
    }

    /** Binds an item; type is the item's own type (MultiTypeItem.getType). */
    protected void onBindView(ViewHolderForRecyclerView holder, MultiTypeItem item, int position, int type) {
    }

    /** Binds an item; viewType is its layout. */
    protected void onBindItem(ViewHolderForRecyclerView holder, MultiTypeItem item, int position, int viewType) {
    }

    protected void onItemClick(ViewHolderForRecyclerView holder, int position, MultiTypeItem item) {
    }
}
