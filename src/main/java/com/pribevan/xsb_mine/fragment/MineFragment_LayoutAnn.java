/*
 * Sets up the mine page layout and its title bar for a MineFragment. The two-argument constructor
 * makes the layout the fragment's own content view, while the three-argument one inflates it into
 * a detached view kept in `view`. The one-argument constructor delegates with id 0. Each
 * constructor then looks up the title view by id and hands it to initTitleView, which registers it
 * with the fragment and drives its setters by reflection.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.pribevan.xsb_mine.R;

public class MineFragment_LayoutAnn {
    public View view;

    /**
     * Acts only when the view's runtime class name ends in "TitleView". Setters are found with
     * getDeclaredMethod, so they must be declared on that exact class; an inherited one throws
     * NoSuchMethodException. Any exception is printed and skips every later setter in the try
     * block. For the left image, a positive id is set, a negative one passes 0, and 0 leaves it
     * alone. Right image and text arrays are applied only at length 1 or 2, and a text id of 0
     * becomes a null string.
     */
    private void initTitleView(MineFragment fragment, View titleView, String mTitle, @StringRes int mTitleRes, int mTitleLeftOneImage,@DrawableRes int[] mTitleRightImage, @StringRes int[] mTitleRightText) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            fragment.setTitleView(titleView);
            try {
                //设置TITLE
                if (mTitleRes != 0)
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, mTitleRes);
                else
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, mTitle);
                //设置左侧按钮的图标 显示
                if (mTitleLeftOneImage != 0)
                    if (mTitleLeftOneImage > 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, mTitleLeftOneImage);
                    else if (mTitleLeftOneImage < 0)
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                if (mTitleRightImage != null)
                    //设置右侧按钮图标 显示
                    if (mTitleRightImage.length == 1)
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, mTitleRightImage[0]);
                    else if (mTitleRightImage.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, mTitleRightImage[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, mTitleRightImage[1]);
                    }
                //设置右侧按钮文本 显示
                if (mTitleRightText != null)
                    if (mTitleRightText.length == 1)
                        //设置右侧按钮文本 显示
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, mTitleRightText[0] != 0 ? fragment.getString(mTitleRightText[0]) : null);
                    else if (mTitleRightText.length == 2) {
                        //设置右侧按钮文本 显示
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, mTitleRightText[0] != 0 ? fragment.getString(mTitleRightText[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, mTitleRightText[1] != 0 ? fragment.getString(mTitleRightText[1]) : null);
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public MineFragment_LayoutAnn(MineFragment fragment) {
        // Id 0 makes the title view null, so only the content view is set and the title bar is
        // left untouched.
        this(fragment, 0);
    }

    /**
     * Passes -1 for the left image, so setLeftOneImge(0) is called, plus one right image and no
     * title text or right text.
     */
    public MineFragment_LayoutAnn(MineFragment fragment, @IdRes int titleViewId) {
        //设置父类的contentView
        fragment.setContentView(R.layout.xsb_mine_fragment != 0 ? R.layout.xsb_mine_fragment : fragment.layoutId());
        //初始化标题栏
        initTitleView(fragment, (titleViewId == 0) ? null : fragment.findViewById(titleViewId), null, 0,
                -1, new int[]{R.mipmap.personalpage_icon_setting}, null);
    }

    public MineFragment_LayoutAnn(MineFragment fragment, @IdRes int titleViewId, ViewGroup parentView) {
        // attachToRoot is false, so parentView only supplies layout parameters and the caller has
        // to add the returned view; the title view is looked up inside this view rather than in
        // the fragment.
        view = fragment.getLayoutInflater().inflate(R.layout.xsb_mine_fragment, parentView, false);
        //初始化标题栏
        initTitleView(fragment, (titleViewId == 0) ? null : view.findViewById(titleViewId), null, 0,
                -1, new int[]{R.mipmap.personalpage_icon_setting}, null);
    }

    /**
     * Stays null when either of the other constructors was used, since only the inflating one
     * assigns `view`.
     */
    public View getView() {
        return view;
    }
}
