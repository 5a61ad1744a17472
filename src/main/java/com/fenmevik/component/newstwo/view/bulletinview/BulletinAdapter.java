/*
 * Abstract source of bulletin item views: subclasses build one View per position, and BulletinView
 * asks for getCount of them in order.
 */
package com.fenmevik.component.newstwo.view.bulletinview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * 滚动公告的数据: 每条一个 View
 */
public abstract class BulletinAdapter<T> {
    protected Context mContext;
    protected List<T> mData;

    public BulletinAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    public int getCount() {
        // A null list counts as empty, so BulletinView adds no views for it.
        return mData == null ? 0 : mData.size();
    }

    public abstract View getView(int position);

    protected View getRootView(int layoutId) {
        // Inflating with a null parent ignores any layout params set on the item layout's root.
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }
}
