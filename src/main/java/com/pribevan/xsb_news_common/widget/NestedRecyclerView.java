/*
 * RecyclerView set up for nesting: nested scrolling is off, its size is treated as fixed, and it
 * gets its own recycled-view pool instead of sharing one.
 */
package com.pribevan.xsb_news_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_news_common.R;

public class NestedRecyclerView extends RecyclerView {

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.NestedRecyclerView);
        // itemCacheSize defaults to 50; a value of zero or less leaves RecyclerView's default
        // cache size in place.
        int cacheCount=typedArray.getInteger(R.styleable.NestedRecyclerView_itemCacheSize,50);
        typedArray.recycle();
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        if(cacheCount > 0) setItemViewCacheSize(cacheCount);
        setRecycledViewPool(new RecycledViewPool());
    }
}
