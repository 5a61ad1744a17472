/*
 * Stand-in for the mandy RecyclerView library (com.mandy.recyclerview), which is not in the tree
 * and no registry serves: a view holder that finds (and remembers) the item's child views by id.
 */
package com.mandy.recyclerview.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderForRecyclerView extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    /** The view type is the one RecyclerView already keeps (getItemViewType). */
    public ViewHolderForRecyclerView(@NonNull View itemView, int viewType) {
        super(itemView);
    }

    public ViewHolderForRecyclerView(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public RecyclerView getRecyclerView(int id) {
        return getView(id);
    }

    public View getItemView() {
        return itemView;
    }

    public ViewHolderForRecyclerView setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public ViewHolderForRecyclerView setTextColor(int id, int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }
}
