/*
 * Sets or inflates the hot-start layout for a HotStartActivity. When given a title view id, it
 * hands that view to the activity and configures it by reflection. The one- and two-argument
 * constructors set the activity's content view directly; the three-argument one only inflates a
 * detached view, which getView returns. Every constructor passes an empty title setup, so
 * initTitleView reduces to registering the view and calling setTitle(String) with null.
 */
package com.pribevan.xsb_splash.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_splash.R;

public class HotStartActivity_LayoutAnn {
    /**
     * Only the three-argument constructor assigns this; it stays null otherwise.
     */
    public View view;

    public HotStartActivity_LayoutAnn(HotStartActivity splashTestActivity) {
        this(splashTestActivity, 0);
    }

    public HotStartActivity_LayoutAnn(HotStartActivity splashTestActivity, int titleId) {
        // layoutId() is used only when the resource id is 0; otherwise the fixed hot-start layout
        // is set.
        splashTestActivity.setContentView(R.layout.activity_hot_start == 0 ? splashTestActivity.layoutId() : R.layout.activity_hot_start);
        // A titleId of 0 yields a null view, which makes initTitleView return at once.
        initTitleView(splashTestActivity, titleId == 0 ? null : splashTestActivity.findViewById(titleId), null, 0, 0, null, null);
    }

    public HotStartActivity_LayoutAnn(HotStartActivity splashTestActivity, int titleId, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout params and the caller must add the
        // view itself.
        view = splashTestActivity.getLayoutInflater().inflate(R.layout.activity_hot_start, root, false);
        initTitleView(splashTestActivity, titleId == 0 ? null : view.findViewById(titleId), null, 0, 0, null, null);
    }

    public View getView() {
        return view;
    }

    /****
     * 通过反射设置 TitleView 的标题、左右图标与文字
     *
     * @param titleView 标题栏 View，类名以 TitleView 结尾时才处理
     * @param string 标题文字，stringID 为 0 时使用
     * @param stringID 标题资源 id，不为 0 时使用
     * @param leftOneImgID 左边图标 id，0 不设置，>0 设置，<0 设为 0
     * @param RightImgIDS 右边图标 id，长度为 1 设置一个，长度为 2 设置两个
     * @param RightStringIDs 右边文字资源 id，长度为 1 设置一个，长度为 2 设置两个，id 为 0 时设为 null
     */
    private void initTitleView(HotStartActivity activity, View titleView, String string, int stringID, int leftOneImgID, int[] RightImgIDS, int[] RightStringIDs) {
        if (titleView == null) {
            return;
        } else if (titleView.getClass().getName().endsWith("TitleView")) {
            // This runs before the try, so the activity keeps the view even if a setter below
            // fails.
            activity.setTitleView(titleView);
            // getDeclaredMethod sees only methods declared on the view's own class, not inherited
            // ones. A missing setter throws, the exception is printed, and every later setter is
            // skipped.
            try {
                // Traced with these constructors: stringID is 0, so setTitle(String) is invoked
                // with a null string. leftOneImgID is 0, so the left icon is skipped, and the null
                // arrays skip the right side.
                if (stringID != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, stringID);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, string);
                }
                if (leftOneImgID != 0) {
                    if (leftOneImgID > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneImgID);
                    } else if (leftOneImgID < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (RightImgIDS != null) {
                    // Arrays of any length other than 1 or 2 are ignored.
                    if (RightImgIDS.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, (RightImgIDS[0]));
                    } else if (RightImgIDS.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, (RightImgIDS[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, (RightImgIDS[1]));
                    }
                }
                if (RightStringIDs != null) {
                    if (RightStringIDs.length == 1) {
                        // A 0 entry sets the text to null instead of resolving a string resource.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, RightStringIDs[0] == 0 ? null : activity.getString(RightStringIDs[0]));
                    } else if (RightStringIDs.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, RightStringIDs[0] == 0 ? null : activity.getString(RightStringIDs[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, RightStringIDs[1] == 0 ? null : activity.getString(RightStringIDs[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
