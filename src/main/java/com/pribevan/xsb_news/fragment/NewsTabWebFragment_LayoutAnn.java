/*
 * Installs the web news tab layout, which is the same layout resource as the news tab's. When
 * given a title bar id, it also sets up that title bar. The two-argument constructor puts the
 * layout on the fragment through setContentView. The three-argument constructor inflates it under
 * a container without attaching it, and keeps it in the public view field. Both then hand the bar
 * to initTitleView, which registers it on the fragment and configures it by reflection.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

/**
 * 加载布局并初始化标题栏
 */
public class NewsTabWebFragment_LayoutAnn {


    /**
     * 加载布局
     *
     * @param fragment 自身
     */
    public NewsTabWebFragment_LayoutAnn(NewsTabWebFragment fragment) {
        // Delegates with title bar id 0, so no lookup is made and initTitleView gets null.
        this(fragment, 0);
    }

    /**
     * 初始化titlebar
     *
     * @param fragment            自身
     * @param view                 标题栏view
     * @param title                标题文字
     * @param titleResId           标题资源id
     * @param leftImageResId       左一图标资源id
     * @param rightImageResIds     右图标资源
     * @param rightTextResIds      右文字资源
     */
    private void initTitleView(NewsTabWebFragment fragment, View view, String title, int titleResId,
                               int leftImageResId, int[] rightImageResIds, int[] rightTextResIds) {
        // Proceeds only for a non-null view whose runtime class name ends with "TitleView"; any
        // other view is skipped without registering.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            // Happens before the try block, so a later reflective failure does not undo it.
            fragment.setTitleView(view);
            try {
                //设置标题
                if (titleResId != 0) {
                    // getDeclaredMethod looks only at the bar's own class, not inherited methods.
                    // A missing method throws and stops the rest.
                    Method m = view.getClass().getDeclaredMethod("setTitle", int.class);
                    m.invoke(view, titleResId);
                } else {
                    // Used when titleResId is 0. The constructors pass a null title, so this calls
                    // setTitle(null).
                    Method m = view.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(view, title);
                }
                //设置左一图标 大于0 代表被赋值 ，小于0 传入0  //默认0为不设置
                if (leftImageResId != 0) {
                    // For example, 9 sets icon 9, -4 sets 0, and 0 makes no call.
                    if (leftImageResId > 0) {
                        Method m = view.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        m.invoke(view, leftImageResId);
                    } else if (leftImageResId < 0) {
                        Method m = view.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        m.invoke(view, 0);
                    }
                }
                //设置右图标 res
                if (rightImageResIds != null) {
                    // Arrays of length 1 or 2 are applied; empty or longer arrays change nothing.
                    if (rightImageResIds.length == 1) {
                        Method m = view.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        m.invoke(view, rightImageResIds[0]);
                    } else if (rightImageResIds.length == 2) {
                        Method m = view.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        m.invoke(view, rightImageResIds[0]);
                        m = view.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        m.invoke(view, rightImageResIds[1]);
                    }
                }
                //设置右文字 res
                if (rightTextResIds != null) {
                    if (rightTextResIds.length == 1) {
                        Method m = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // Zero is passed as null; any other id is converted with
                        // fragment.getString first.
                        m.invoke(view, rightTextResIds[0] == 0 ? null : fragment.getString(rightTextResIds[0]));
                    } else if (rightTextResIds.length == 2) {
                        Method m = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        m.invoke(view, rightTextResIds[0] == 0 ? null : fragment.getString(rightTextResIds[0]));
                        m = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        m.invoke(view, rightTextResIds[1] == 0 ? null : fragment.getString(rightTextResIds[1]));
                    }
                }
            } catch (Exception e) {
                // Errors are only printed, so the bar may be left partly configured.
                e.printStackTrace();
            }
        }
    }

    /**
     * Assigned only in the container constructor; null after the others.
     */
    public View view;

    /**
     * 加载布局
     *
     * @param fragment 自身
     * @param titleView 标题栏的 id，为0时不初始化标题栏
     */
    public NewsTabWebFragment_LayoutAnn(NewsTabWebFragment fragment, int titleView) {
        int contentLayout = R.layout.news_layout_recycler_loading_newstab;
        // The fragment's layoutId() is used only if the generated layout id is 0.
        contentLayout = contentLayout == 0 ? fragment.layoutId() : contentLayout;
        fragment.setContentView(contentLayout);
        // Runs after setContentView because the bar is searched for in the layout just installed.
        View view = titleView == 0 ? null : fragment.findViewById(titleView);
        // All optional title settings are empty, so only registration and setTitle(null) can take
        // effect.
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

    /**
     * Returns null unless the container constructor built this object.
     */
    public View getView() {
        return view;
    }

    /**
     * 加载布局
     * @param fragment 自身
     * @param titleView 标题栏的 id，为0时不初始化标题栏
     * @param container ViewGroup container
     */
    public NewsTabWebFragment_LayoutAnn(NewsTabWebFragment fragment, int titleView, ViewGroup container) {
        int contentLayout = R.layout.news_layout_recycler_loading_newstab;
        // attachToRoot is false: container only supplies layout params, and the caller adds the
        // returned view.
        this.view = fragment.getLayoutInflater().inflate(contentLayout, container,false);
        // Searched within the inflated view; the local name shadows the field.
        View view = titleView == 0 ? null : this.view.findViewById(titleView);
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

	
}
