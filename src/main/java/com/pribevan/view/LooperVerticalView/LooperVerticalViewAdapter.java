/*
 * Supplies LooperVerticalView with the item list, the layout to inflate per child and the
 * animation timings, while subclasses bind each item in setViewData. setData and setDataWithLooper
 * store a new list and directly reset the attached view's flags, index, throttle time, children
 * and running animations. setData then calls start, which loops only with two or more items.
 * setDataWithLooper shows a single item as one static child instead.
 */
package com.pribevan.view.LooperVerticalView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LooperVerticalViewAdapter<T> {
    private List<T> data;
    //布局资源文件
    private int layout;
    /**
     * Back-reference set by LooperVerticalView.setAdapter; until then the setData methods only
     * store the list.
     */
    private LooperVerticalView looperVerticalView;

    public int getANIM_DURATION() {
        // Duration in milliseconds of each slide.
        return 700;
    }

    public int getANIM_DELAYED_MILLIONS() {
        // Milliseconds the current item stays visible before each slide, used as the animation
        // start offset.
        return 3000;
    }

    public LooperVerticalViewAdapter(int layout) {
        this.layout = layout;
    }

    public List<T> getData() {
        return data;
    }

    public int getSize() {
        // A null list counts as zero items.
        return getData() == null ? 0 : getData().size();
    }

    /**
     * 加载布局
     */
    public View getView(Context context, ViewGroup container) {
        // attachToRoot is false, so the view is returned unattached and the caller adds it.
        return LayoutInflater.from(context).inflate(layout, container, false);
    }

    public void setData(List<T> data) {
        this.data = data;
        if (looperVerticalView != null) {
            looperVerticalView.isInit = false;
            looperVerticalView.isStart = false;
            if (looperVerticalView.tip_in != null) {
                looperVerticalView.tip_in.clearAnimation();
            }
            if (looperVerticalView.tip_out != null) {
                looperVerticalView.tip_out.clearAnimation();
            }
            if (looperVerticalView.anim_out != null) {
                looperVerticalView.anim_out.cancel();
            }
            if (looperVerticalView.anim_in != null) {
                looperVerticalView.anim_in.cancel();
            }
            // Restarts from the first item; a zero lastTimeMillis lets the first chained refresh
            // pass the one-second throttle.
            looperVerticalView.curTipIndex = 0;
            looperVerticalView.lastTimeMillis = 0;
            looperVerticalView.removeAllViews();
            // Because isInit is false, start rebuilds the children and animations; with fewer than
            // two items it returns and leaves the view empty.
            looperVerticalView.start();
        }
    }

    public void setDataWithLooper(List<T> data) {
        this.data = data;
        if (looperVerticalView != null) {
            looperVerticalView.isInit = false;
            looperVerticalView.isStart = false;
            if (looperVerticalView.tip_in != null) {
                looperVerticalView.tip_in.clearAnimation();
            }
            if (looperVerticalView.tip_out != null) {
                looperVerticalView.tip_out.clearAnimation();
            }
            if (looperVerticalView.anim_out != null) {
                looperVerticalView.anim_out.cancel();
            }
            if (looperVerticalView.anim_in != null) {
                looperVerticalView.anim_in.cancel();
            }
            looperVerticalView.curTipIndex = 0;
            looperVerticalView.lastTimeMillis = 0;
            looperVerticalView.removeAllViews();
            // A null or empty list leaves the view with no children.
            if (data != null && data.size() != 0) {
                if (data.size() == 1) {
                    // One item is bound and added without animation; isInit stays false, so a
                    // later start still rebuilds from scratch.
                    View tip_in = looperVerticalView.newTextView();
                    looperVerticalView.updateTip(tip_in);
                    looperVerticalView.addView(tip_in);
                } else {
                    looperVerticalView.start();
                }
            }
        }
    }

    /**
     * 设置view数据
     * 主要将adapter对应的model设置为解析的子布局，包括点击事件等
     *
     * @param data
     * @param view
     * @param position
     */
    public abstract void setViewData(T data, View view, int position);

    public void setLooperVerticalView(LooperVerticalView looperVerticalView) {
        this.looperVerticalView = looperVerticalView;
    }
}
