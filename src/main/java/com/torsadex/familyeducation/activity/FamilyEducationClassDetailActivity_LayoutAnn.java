/*
 * Sets up the class detail screen's content and title bar from the course detail layout. The
 * two-argument constructor installs that layout on the activity, wrapped in a swipe-back view when
 * one is returned. The three-argument constructor only inflates it into view, for getView. Both
 * pass the title view, when an id is given, to initTitleView, which registers it with the activity
 * and calls its setters through reflection, here with a null title.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationClassDetailActivity_LayoutAnn {

    /**
     * Set only by the three-argument constructor; it stays null after the other two.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationClassDetailActivity_LayoutAnn(FamilyEducationClassDetailActivity activity) {
        this(activity, 0);
    }

    public FamilyEducationClassDetailActivity_LayoutAnn(FamilyEducationClassDetailActivity activity, int titleViewId) {
        // The activity's layoutId() is used only if the layout constant is 0.
        final int layoutId = R.layout.familyeducation_activity_course_detail != 0
                ? R.layout.familyeducation_activity_course_detail : activity.layoutId();
        View createSwipeBackView = activity.createSwipeBackView(layoutId);
        // A null swipe-back view means the bare layout id is installed instead.
        if (createSwipeBackView != null) {
            activity.setContentView(createSwipeBackView);
        } else {
            activity.setContentView(layoutId);
        }
        // With a null title and a title id of 0, setTitle(String) is invoked with null. A
        // titleViewId of 0 skips title setup entirely.
        initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), null, 0, 0, null, null);
    }

    public FamilyEducationClassDetailActivity_LayoutAnn(FamilyEducationClassDetailActivity activity, int titleViewId, ViewGroup parentView) {
        /*借助xml布局解析，将xml布局解析生成view*/
        view = activity.createSwipeBackView(R.layout.familyeducation_activity_course_detail);
        // The title is searched for inside the inflated view, because that view is not the
        // activity's content.
        View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(activity, titleView, null, 0, 0, null, null);
    }

    /**
     * 初始化TitleView
     * 属性依次 titleView titleText leftImg rightImgs rightTexts
     *
     * @param titleView      TitleView的实例
     * @param titleText      中间标题text的字符串内容
     * @param titleTextId    中间标题text的id
     * @param leftImgId      左部图片id,0不设置 大于0对应图片资源 小于0清除图片
     * @param titleRightImgs 右部可以显示的icon
     * @param titleRightTxts 右部可以显示的text
     */
    private void initTitleView(FamilyEducationClassDetailActivity activity, View titleView, String titleText, int titleTextId, int leftImgId,
                               int[] titleRightImgs, int[] titleRightTxts) {
        // Any view whose class name does not end in TitleView is ignored and is not registered
        // with the activity.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) return;
        activity.setTitleView(titleView);

        try {
            if (titleTextId != 0) {//优先设置Title的字符串id
                // A non-zero string id takes precedence over titleText; getDeclaredMethod finds
                // only methods declared on the exact class.
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleTextId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleText);
            }
            //titleView设置左右图片
            if (leftImgId != 0) {//0不设置
                if (leftImgId > 0) {//小于0清除图片，大于0具体res设置
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImgId);
                } else if (leftImgId < 0) {
                    // A negative id clears the left image by passing 0; an id of 0 leaves it
                    // unchanged.
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
            }
            if (titleRightImgs != null) {//若设置无则不设置
                // Only arrays of length 1 or 2 are applied; any other length sets nothing.
                if (titleRightImgs.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, titleRightImgs[0]);
                } else if (titleRightImgs.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, titleRightImgs[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, titleRightImgs[1]);
                }
            }
            if (titleRightTxts != null) {//若设置无则不设置
                if (titleRightTxts.length == 1) {
                    // A 0 entry becomes a null text rather than a resource lookup.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, titleRightTxts[0] == 0 ? null : activity.getString(titleRightTxts[0]));
                } else if (titleRightTxts.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, titleRightTxts[0] == 0 ? null : activity.getString(titleRightTxts[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, titleRightTxts[1] == 0 ? null : activity.getString(titleRightTxts[1]));
                }
            }
        } catch (Exception e) {
            // Any reflection failure is printed and the setters after it are skipped, so the title
            // bar can end up partly configured without an exception reaching the caller.
            e.printStackTrace();
        }
    }

}
