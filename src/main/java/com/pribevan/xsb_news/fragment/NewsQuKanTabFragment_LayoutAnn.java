/*
 * Installs the QuKan tab layout and, when given a title bar id, sets up that title bar. The
 * two-argument constructor gives the layout to the fragment through setContentView. The
 * three-argument constructor inflates it under a container without attaching it, and stores the
 * result in the public view field. Both constructors then pass the found bar to initTitleView,
 * which registers it on the fragment and configures it through reflective calls.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

/**
 * 加载布局并初始化标题栏
 */
public class NewsQuKanTabFragment_LayoutAnn {


    /**
     * 加载布局
     *
     * @param fragment 自身
     */
    public NewsQuKanTabFragment_LayoutAnn(NewsQuKanTabFragment fragment) {
        // Passes a title bar id of 0, so no lookup is done and initTitleView gets null.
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
    private void initTitleView(NewsQuKanTabFragment fragment, View view, String title, int titleResId,
                               int leftImageResId, int[] rightImageResIds, int[] rightTextResIds) {
        // Acts only on a non-null view whose runtime class name ends with "TitleView". Anything
        // else is ignored without registering.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            // Done before the try block, so registration survives any reflective failure below.
            fragment.setTitleView(view);
            try {
                //设置标题
                if (titleResId != 0) {
                    // getDeclaredMethod finds only methods declared on the bar's own class, not
                    // inherited ones. A missing method throws and skips every later step.
                    Method m = view.getClass().getDeclaredMethod("setTitle", int.class);
                    m.invoke(view, titleResId);
                } else {
                    // Reached when titleResId is 0. Both constructors pass a null title here, so
                    // the String overload is called with null.
                    Method m = view.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(view, title);
                }
                //设置左一图标 大于0 代表被赋值 ，小于0 传入0  //默认0为不设置
                if (leftImageResId != 0) {
                    // For example, 7 is passed as 7, -1 is passed as 0, and 0 makes no call.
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
                    // Only arrays of length 1 or 2 are applied. Empty or longer arrays set no
                    // right icons.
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
                        // A 0 entry becomes null; any other id is turned into text with
                        // fragment.getString before the call.
                        m.invoke(view, rightTextResIds[0] == 0 ? null : fragment.getString(rightTextResIds[0]));
                    } else if (rightTextResIds.length == 2) {
                        Method m = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        m.invoke(view, rightTextResIds[0] == 0 ? null : fragment.getString(rightTextResIds[0]));
                        m = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        m.invoke(view, rightTextResIds[1] == 0 ? null : fragment.getString(rightTextResIds[1]));
                    }
                }
            } catch (Exception e) {
                // Any failure is printed and swallowed, possibly leaving the bar half set up.
                e.printStackTrace();
            }
        }
    }

    /**
     * Assigned only by the container constructor; stays null otherwise.
     */
    public View view;

    /**
     * 加载布局
     *
     * @param fragment 自身
     * @param titleView 标题栏的 id，为0时不初始化标题栏
     */
    public NewsQuKanTabFragment_LayoutAnn(NewsQuKanTabFragment fragment, int titleView) {
        int contentLayout = R.layout.news_fragment_qukan_layout;
        // Uses fragment.layoutId() only if the generated layout id is 0.
        contentLayout = contentLayout == 0 ? fragment.layoutId() : contentLayout;
        fragment.setContentView(contentLayout);
        // Must follow setContentView, since the bar is searched for in the layout that was just
        // set.
        View view = titleView == 0 ? null : fragment.findViewById(titleView);
        // Every optional title setting is passed empty, so only registration and setTitle(null)
        // can happen.
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

    /**
     * Returns null unless the container constructor was used.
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
    public NewsQuKanTabFragment_LayoutAnn(NewsQuKanTabFragment fragment, int titleView, ViewGroup container) {
        int contentLayout = R.layout.news_fragment_qukan_layout;
        // Inflated with attachToRoot false: container only provides layout params, and the caller
        // attaches the returned view.
        this.view = fragment.getLayoutInflater().inflate(contentLayout, container,false);
        // Looked up inside the inflated view; this local variable shadows the field.
        View view = titleView == 0 ? null : this.view.findViewById(titleView);
        initTitleView(fragment, view, null, 0,
                0, null, null);
    }

	
}
