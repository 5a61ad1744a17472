/*
 * Base holder that registers itself as its row's click listener, applies AutoUtils sizing when the
 * global autolayout flag is on, binds annotated views through ThirdViewUtil and injects ARouter
 * fields, all in the constructor. getView caches findViewById results in a SparseArray keyed by
 * view id. The setter helpers go through that cache and return this for chaining. Subclasses fill
 * the row in setData, which BaseRecyclerAdapter calls on each bind.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ThirdViewUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 提供给Adapter通用的ViewHolder
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected BaseHolder.OnViewClickListener mOnViewClickListener = null;
    protected final String TAG = this.getClass().getSimpleName();
    private SparseArray<View> mViews;
    private RecyclerView.Adapter recyclerBaseAdapter;
    protected Context mContext;

    public BaseViewHolder(View view) {
        super(view);
        mContext = view.getContext();
        mViews = new SparseArray<>();
        // Clicks reach onClick only while BaseRecyclerAdapter has no item click listener; if it
        // has one, it replaces this listener at bind time.
        itemView.setOnClickListener(this);
        //只有当全局设置为true的时候才使用autolayout
        if (ThirdViewUtil.isUseAutolayout()) {
            AutoUtils.autoSize(itemView);
        }
        ThirdViewUtil.bindTarget(this, itemView);
        ARouter.getInstance().inject(this);
    }


    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A missing id stores null, so later lookups for it search the view tree again.
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so requesting the wrong view type throws ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public void setOnclickListener(int viewId, View.OnClickListener listener) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Throws a NullPointerException if viewId is not in this row.
        view.setOnClickListener(listener);
    }

    public BaseViewHolder setViewVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public abstract void setData(T data, int position);

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            // Reads the holder's position at click time, not at bind time.
            mOnViewClickListener.onViewClick(view, getPosition());

        }
    }

    public void setOnItemClickListener(BaseHolder.OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    /**
     * 回调
     */
    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    /**
     * Only stored for the getter; nothing in this class reads it.
     */
    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
