/*
 * Abstract per-item holder for a RecyclerView adapter, kept apart from RecyclerView.ViewHolder.
 * Subclasses bind one item of type T. The item view is stored through setItemView, and the layout
 * comes from a @LayoutId annotation on the concrete subclass.
 */
package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.adapter.TUtil;

/**
 * <p>
 * Description: 适用于RecyclerView Holder的抽象类
 * </p>
 */

public abstract class CommonHolder<T> {
    private View mItemView;

    public void initSingleton() {

    }

    /**
     * @param t 数据
     */
    public abstract void bindData(T t);

    public void initView() {
    }

    public void setItemView(View itemView) {
        this.mItemView = itemView;
    }

    public View getItemView() {
        return mItemView;
    }

    /**
     * 根据 @LayoutId 注解解析布局资源，没有注解时返回 -1
     */
    @LayoutRes
    public int getLayoutId(Context context) {
        // getClass() is the runtime subclass, so the annotation must sit on the concrete holder
        // class. The name it holds is resolved as a "layout" resource through TUtil.
        LayoutId annotation = this.getClass().getAnnotation(LayoutId.class);
        if (annotation != null) {
            return TUtil.getResId(annotation.value(), "layout",context);
        } else {
            return -1;
        }
    }
}
