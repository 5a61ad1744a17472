package com.torsadex.widgetadapter.listener;

import android.view.View;

/**
 * description :点击事件监听回调
 */

public interface OnRecyclerInsideClickListener {
    /**
     * 用户自行处理点击事件,不需要再使用setOnClickListener,注意不做也要返回false,否则点击事件将不继续传递
     * @param view 被点击的View
     * @param objBean 点击项数据
     * @param position 点击项位置
     * @return 返回false则继续将本次点击向外继续传递,执行本库另外的默认处理方式.为true则点击事件终止
     */
    boolean onInsideClick(View view, Object objBean, int position);
}
