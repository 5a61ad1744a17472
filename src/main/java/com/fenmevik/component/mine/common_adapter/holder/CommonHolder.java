/*
 * Base for list item holders: it keeps the item view passed to setItemView, and getLayoutId reads
 * the subclass's @LayoutId annotation to find which layout to use. Subclasses fill their views in
 * bindData.
 */
package com.fenmevik.component.mine.common_adapter.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.adapter.TUtil;

/**
 * 一个{@link LayoutId}的注解，用在子类上，由{@link TUtil} 转换层id
 */

public abstract class CommonHolder<T> {
    private View mItemView;

    public void setItemView(View itemView) {
        mItemView = itemView;
    }

    public View getItemView() {
        return mItemView;
    }

    public void initView() {
    }

    @LayoutRes
    public int getLayoutId(Context context) {
        // The annotation is read from the runtime subclass, and its value is resolved as a
        // "layout" resource name through TUtil; a class without @LayoutId gets -1.
        Class clazz = getClass();
        LayoutId annotation = (LayoutId) clazz.getAnnotation(LayoutId.class);
        if (annotation != null) {
            return TUtil.getResId(annotation.value(), "layout", context);
        }
        return -1;
    }

    public void initSingleton() {
    }

    public abstract void bindData(T data);
}
