/*
 * Installs the news tab list layout and, when given a title bar id, sets up that title bar. With
 * two arguments the layout goes onto the fragment through setContentView. With three arguments it
 * is inflated under a container without attaching, and kept in the public view field. Either way
 * the found bar goes to initTitleView, which registers it on the fragment and configures it by
 * reflection.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

/**
 * 加载布局并初始化标题栏
 */
public class NewsTabFragment_LayoutAnn {


    /**
     * 加载布局
     *
     * @param fragment 自身
     */
    public NewsTabFragment_LayoutAnn(NewsTabFragment fragment) {
        // Uses title bar id 0, so there is no lookup and initTitleView receives null.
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
    private void initTitleView(NewsTabFragment fragment, View view, String title, int titleResId,
                               int leftImageResId, int[] rightImageResIds, int[] rightTextResIds) {
        // Only a non-null view whose runtime class name ends with "TitleView" is used. Any other
        // view is left alone and not registered.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            // Set before the try block, so the fragment keeps the bar even when a reflective call
            // fails.
            fragment.setTitleView(view);
            try {
                //设置标题
                if (titleResId != 0) {
                    // getDeclaredMethod searches only the bar's exact class, not its superclasses.
                    // A missing method throws and ends all configuration.
                    Method m = view.getClass().getDeclaredMethod("setTitle", int.class);
                    m.invoke(view, titleResId);
                } else {
                    // With titleResId 0 the String overload runs. The constructors pass a null
                    // title, so setTitle(null) is invoked.
                    Method m = view.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(view, title);
                }
                //设置左一图标 大于0 代表被赋值 ，小于0 传入0  //默认0为不设置
                if (leftImageResId != 0) {
                    // For example, 12 sets icon 12, -2 sets 0, and 0 leaves the icon untouched.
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
                    // Only lengths 1 and 2 take effect. Empty arrays, or arrays of three or more,
                    // set nothing.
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
                        // An entry of 0 is passed as null; other ids are resolved to strings
                        // through fragment.getString.
                        m.invoke(view, rightTextResIds[0] == 0 ? null : fragment.getString(rightTextResIds[0]));
                    } else if (rightTextResIds.length == 2) {
                        Method m = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        m.invoke(view, rightTextResIds[0] == 0 ? null : fragment.getString(rightTextResIds[0]));
                        m = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        m.invoke(view, rightTextResIds[1] == 0 ? null : fragment.getString(rightTextResIds[1]));
                    }
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, which can leave the bar partly configured.
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the container constructor assigns this; otherwise it remains null.
     */
    public View view;

    /**
     * 加载布局
     *
     * @param fragment 自身
     * @param titleView 标题栏的 id，为0时不初始化标题栏
     */
    public NewsTabFragment_LayoutAnn(NewsTabFragment fragment, int titleView) {
        int contentLayout = R.layout.news_layout_recycler_loading_newstab;
        // The fragment's layoutId() is used only if the generated layout id is 0.
        contentLayout = contentLayout == 0 ? fragment.layoutId() : contentLayout;
        fragment.setContentView(contentLayout);
        // Comes after setContentView because the bar is part of the layout just installed.
        View view = titleView == 0 ? null : fragment.findViewById(titleView);
        // Optional title settings are all empty, so only registration and setTitle(null) can
        // occur.
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

    /**
     * Null unless built with the container constructor.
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
    public NewsTabFragment_LayoutAnn(NewsTabFragment fragment, int titleView, ViewGroup container) {
        int contentLayout = R.layout.news_layout_recycler_loading_newstab;
        // attachToRoot is false, so container only shapes layout params and the caller must attach
        // the returned view.
        this.view = fragment.getLayoutInflater().inflate(contentLayout, container,false);
        // Found inside the newly inflated view; the local name shadows the field.
        View view = titleView == 0 ? null : this.view.findViewById(titleView);
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

	
}
