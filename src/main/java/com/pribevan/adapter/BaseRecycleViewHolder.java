/*
 * A RecyclerView holder that caches child views by id and offers chainable setters for image and
 * text. getView checks the cache first and calls findViewById only on a miss, storing any view it
 * finds.
 */
package com.pribevan.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecycleViewHolder extends RecyclerView.ViewHolder {

    /**
     * 已查找过的子View缓存
     */
    private final SparseArray<View> mViews;

    public BaseRecycleViewHolder(View itemView, int viewType) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                mViews.put(id, view);
            } else {
                return null;
            }
        }
        return (T) view;
    }

    public BaseRecycleViewHolder setImageRes(int resourcesId, int resId) {
        // A zero drawable id is a no-op and leaves the current image in place.
        if (resId == 0) {
            return this;
        }
        ImageView imageView = getView(resourcesId);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    public BaseRecycleViewHolder setText(int resourcesId, String text) {
        TextView v = getView(resourcesId);
        if (v == null) {
            return this;
        }
        // Null or empty text becomes a single space rather than clearing the view.
        if (TextUtils.isEmpty(text)) {
            v.setText(" ");
        } else {
            v.setText(text);
        }
        return this;
    }
}
