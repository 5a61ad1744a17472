/*
 * Gives NewsLiveTabFragment its content view from news_fragment_newstab_live and can configure a
 * title view. One constructor sets the content view on the fragment. Another inflates the layout
 * into a container and keeps the result in view. When a title id is given and the found view's
 * class name ends in "TitleView", that view is handed to the fragment and its setters are called
 * by reflection.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

/**
 * 根据布局设置内容视图及标题栏
 */
public class NewsLiveTabFragment_LayoutAnn {
    /**
     * Set only by the container constructor and null after the other two.
     */
    public View view;

    public NewsLiveTabFragment_LayoutAnn(NewsLiveTabFragment fragment) {
        this(fragment, 0);
    }

    public NewsLiveTabFragment_LayoutAnn(NewsLiveTabFragment fragment, int titleResId) {
        int layoutId = R.layout.news_fragment_newstab_live;
        // layoutId is a fixed resource id, so fragment.layoutId() is used only if that id is 0.
        fragment.setContentView(layoutId == 0 ? fragment.layoutId() : layoutId);
        View titleView = titleResId == 0 ? null : fragment.findViewById(titleResId);
        // Every title argument is null or 0, so the only call that runs is setTitle(String) with
        // null. The image and text steps are all skipped.
        initTitleView(fragment, titleView, null, 0, 0
                , null, null);
    }

    public NewsLiveTabFragment_LayoutAnn(NewsLiveTabFragment fragment, int titleResId, ViewGroup container) {
        view = fragment.getLayoutInflater().inflate(R.layout.news_fragment_newstab_live, container, false);
        View titleView = titleResId == 0 ? null : view.findViewById(titleResId);
        initTitleView(fragment, titleView, null, 0, 0
                , null, null);
    }

    public View getView() {
        return view;
    }

    private void initTitleView(NewsLiveTabFragment fragment, View titleView, String title, int titleResId, int leftImage,
                              int[] rightImage, int[] rightText) {
        // A missing view, or one whose class name lacks the "TitleView" suffix, is neither
        // registered with the fragment nor changed.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) {
            return;
        }
        fragment.setTitleView(titleView);
        // getDeclaredMethod finds only methods declared on the view's own class, not inherited
        // ones. Any reflection failure is printed, and the remaining setters are skipped.
        try {
            if (titleResId != 0) {
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleResId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
            }
            if (leftImage != 0) {
                // A positive value sets that image, and a negative one clears it by passing 0.
                if (leftImage > 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImage);
                } else if (leftImage < 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
            }
            if (rightImage != null) {
                // Arrays of length 1 or 2 fill the first and second slots; any other length is
                // ignored.
                if (rightImage.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImage[0]);
                } else if (rightImage.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImage[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImage[1]);
                }
            }
            if (rightText != null) {
                if (rightText.length == 1) {
                    // A resource id of 0 sets null text instead of looking up a string.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] == 0 ? null : fragment.getString(rightText[0]));
                } else if (rightText.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] == 0 ? null : fragment.getString(rightText[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightText[1] == 0 ? null : fragment.getString(rightText[1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
