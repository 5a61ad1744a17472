package com.pribevan.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Makes and fills the rows of one item type of a {@link MultiTypeAdapter}; a click on a row goes to
 * the binder's listener.
 */
public abstract class ItemBinder<T> {
    private OnItemClickListener<T> onItemClickListener;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull T item);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void bind(BaseViewHolder holder, T item) {
        onBindViewHolder(holder, item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, item);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, T item);
    }
}
