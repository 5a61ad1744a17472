/*
 * Builds the preview activity's content: it wraps the preview layout in a swipe-back view when the
 * activity provides one and otherwise sets the layout id directly. The two-argument constructor
 * applies the layout at once. The three-argument one only creates the root and keeps it in view
 * for the caller to attach. Title bar setup goes through initTitleView, which configures a view
 * whose class name ends in TitleView by looking up its setters reflectively.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

import java.lang.reflect.Method;

/**
 * 布局注解工具  : MineBrokeNewsDetailPreviewActivity
 */
public class MineBrokeNewsDetailPreviewActivity_LayoutAnn {
    /**
     * Passes 0 as the title view id, so no title bar is configured.
     */
    public MineBrokeNewsDetailPreviewActivity_LayoutAnn(MineBrokeNewsDetailPreviewActivity activity) {
        this(activity, 0);
    }

    /**
     * 初始化标题栏（标题栏类名需以TitleView结尾）
     *
     * @param activity      :activity对象
     * @param rout          :标题栏布局
     * @param title         :标题栏文本
     * @param titleId       :标题栏文本资源id
     * @param isLeftOneImge :左侧按钮图片资源（大于0时设置该资源，小于0时设置为0，0不处理）
     * @param byts1         :右侧按钮资源
     * @param byts2（可选） :右侧按钮提示文本资源
     */
    @SuppressWarnings("rawtypes")
    private void initTitleView(MineBrokeNewsDetailPreviewActivity activity, View rout, String title, int titleId, int isLeftOneImge, int[] byts1, int[] byts2) {
        // A zero title id becomes a null view here, so the whole setup is skipped rather than
        // failing.
        if (rout == null || !rout.getClass().getName().endsWith("TitleView")) return;
        // Registered before the reflective calls, so the activity keeps the title bar even if a
        // setter lookup later fails.
        activity.setTitleView(rout);
        try {
            // A non-zero titleId takes priority over title; every call in this class passes 0 and
            // null, so setTitle(String) receives null. getDeclaredMethod only finds setters
            // declared on the title view's own class, not inherited ones.
            if (titleId != 0) {//标题
                Method setTitle = rout.getClass().getDeclaredMethod("setTitle", int.class);
                setTitle.invoke(rout, titleId);
            } else {
                Method setTitle = rout.getClass().getDeclaredMethod("setTitle", String.class);
                setTitle.invoke(rout, title);
            }
            if (isLeftOneImge != 0)//左侧按钮
                if (isLeftOneImge > 0) {
                    Method setLeftOneImge = rout.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                    setLeftOneImge.invoke(rout, isLeftOneImge);
                } else if (isLeftOneImge < 0) {
                    Method setLeftOneImge = rout.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                    setLeftOneImge.invoke(rout, 0);
                }
            if (byts1 != null) {//右侧按钮资源
                // Only one- or two-element arrays are applied; longer arrays are ignored.
                if (byts1.length == 1) {
                    Method setRightOneImge = rout.getClass().getDeclaredMethod("setRightOneImge", int.class);
                    setRightOneImge.invoke(rout, byts1[0]);
                } else if (byts1.length == 2) {
                    Method setRightOneImge = rout.getClass().getDeclaredMethod("setRightOneImge", int.class);
                    setRightOneImge.invoke(rout, byts1[0]);
                    setRightOneImge = rout.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                    setRightOneImge.invoke(rout, byts1[1]);
                }
            }
            if (byts2 != null) {//右侧按钮提示文本
                if (byts2.length == 1) {
                    Method setRightOneText = rout.getClass().getDeclaredMethod("setRightOneText", String.class);
                    // A zero entry passes null instead of calling getString with resource id 0.
                    setRightOneText.invoke(rout, byts2[0] != 0 ? activity.getString(byts2[0]) : null);
                } else if (byts2.length == 2) {
                    Method setRightOneText = rout.getClass().getDeclaredMethod("setRightOneText", String.class);
                    setRightOneText.invoke(rout, byts2[0] != 0 ? activity.getString(byts2[0]) : null);
                    setRightOneText = rout.getClass().getDeclaredMethod("setRightTwoText", String.class);
                    setRightOneText.invoke(rout, byts2[1] != 0 ? activity.getString(byts2[1]) : null);
                }
            }
        } catch (Exception e) {
            // The first failing lookup or invoke ends the remaining setters; the error is only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Set only by the three-argument constructor; stays null after the immediate-load
     * constructors.
     */
    public View view;

    public View getView() {
        return view;
    }

    //立即加载布局(不需要标题栏用 :  0)
    public MineBrokeNewsDetailPreviewActivity_LayoutAnn(MineBrokeNewsDetailPreviewActivity activity, int titleView) {
        //设置布局
        int contentView = R.layout.xsb_mine_activity_broke_new_preview;
        // Falls back to the activity's own layoutId only if the generated layout constant were 0.
        if (contentView == 0) {
            contentView = activity.layoutId();
        }
        // A null swipe-back wrapper means the plain layout id is set instead.
        View rout = activity.createSwipeBackView(contentView);
        if (rout != null) {
            activity.setContentView(rout);
        } else {
            activity.setContentView(contentView);
        }
        //标题栏
        initTitleView(activity, titleView == 0 ? null : activity.findViewById(titleView), null, 0, 0, null, null);
    }

    //ACTIVITY集成内部懒加载布局(不需要标题栏用 :  0)
    public MineBrokeNewsDetailPreviewActivity_LayoutAnn(MineBrokeNewsDetailPreviewActivity activity, int titleView, ViewGroup view) {
        //添加新布局
        View rout = activity.createSwipeBackView(R.layout.xsb_mine_activity_broke_new_preview);
        // The root is stored but not attached; the caller is expected to add getView() to its own
        // container.
        this.view = rout;
        //标题栏
        initTitleView(activity, titleView == 0 ? null : rout.findViewById(titleView), null, 0, 0, null, null);
    }
}
