/*
 * Installs the local news tab layout and, when given a title bar id, sets up that title bar. The
 * two-argument constructor puts the layout on the fragment itself through setContentView. The
 * three-argument constructor inflates the layout under a container without attaching it, and keeps
 * the result in the public view field. Both constructors then look up the title bar and pass it to
 * initTitleView, which registers it on the fragment and configures it by reflection.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

/**
 * 加载布局并初始化标题栏
 */
public class NewsLocalTabFragment_LayoutAnn {


    /**
     * 加载布局
     *
     * @param fragment 自身
     */
    public NewsLocalTabFragment_LayoutAnn(NewsLocalTabFragment fragment) {
        // Delegates with a title bar id of 0, so no lookup happens and initTitleView receives
        // null.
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
    private void initTitleView(NewsLocalTabFragment fragment, View view, String title, int titleResId,
                               int leftImageResId, int[] rightImageResIds, int[] rightTextResIds) {
        // The bar is used only when it was found and its runtime class name ends with "TitleView".
        // Otherwise nothing is registered or configured.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            // Registered before the try block, so the fragment keeps the bar even if a later
            // reflective call fails.
            fragment.setTitleView(view);
            try {
                //设置标题
                if (titleResId != 0) {
                    // getDeclaredMethod sees only methods declared on the bar's exact class, not
                    // inherited ones. A missing method throws and skips every remaining step.
                    Method m = view.getClass().getDeclaredMethod("setTitle", int.class);
                    m.invoke(view, titleResId);
                } else {
                    // With titleResId 0 the String overload is used. The constructors here pass a
                    // null title, so setTitle(null) is what runs.
                    Method m = view.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(view, title);
                }
                //设置左一图标 大于0 代表被赋值 ，小于0 传入0  //默认0为不设置
                if (leftImageResId != 0) {
                    // For example, 5 passes 5, -3 passes 0, and 0 skips the call entirely.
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
                    // Only lengths 1 and 2 are handled. An empty array, or one with three or more
                    // entries, sets no right icons.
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
                        // A zero entry is sent as null; any other id is first resolved to text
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
                // A reflection or invocation failure is only printed, so the bar can be left
                // partly configured.
                e.printStackTrace();
            }
        }
    }

    /**
     * Filled only by the container constructor; after the other constructors it stays null.
     */
    public View view;

    /**
     * 加载布局
     *
     * @param fragment 自身
     * @param titleView 标题栏的 id，为0时不初始化标题栏
     */
    public NewsLocalTabFragment_LayoutAnn(NewsLocalTabFragment fragment, int titleView) {
        int contentLayout = R.layout.news_fragment_local_tab;
        // Falls back to the fragment's own layoutId() only when the generated layout id is 0.
        contentLayout = contentLayout == 0 ? fragment.layoutId() : contentLayout;
        fragment.setContentView(contentLayout);
        // The lookup runs after setContentView because the title bar lives inside the layout just
        // installed.
        View view = titleView == 0 ? null : fragment.findViewById(titleView);
        // All optional title settings are passed empty, so only registration and setTitle(null)
        // can take effect.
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
    public NewsLocalTabFragment_LayoutAnn(NewsLocalTabFragment fragment, int titleView, ViewGroup container) {
        int contentLayout = R.layout.news_fragment_local_tab;
        // attachToRoot is false: container only supplies layout params, and the caller must add
        // the returned view itself.
        this.view = fragment.getLayoutInflater().inflate(contentLayout, container,false);
        // Searched inside the freshly inflated view rather than the fragment; this local name
        // shadows the field.
        View view = titleView == 0 ? null : this.view.findViewById(titleView);
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

	
}
