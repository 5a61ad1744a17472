/*
 * Sets up the class-list screen's content and title bar. The two-argument constructor installs the
 * course layout on the activity, wrapped in a swipe-back view when the activity provides one. The
 * three-argument constructor only inflates that layout into view, for getView. Both then pass the
 * title view, if an id is given, to initTitleView, which registers it with the activity and sets
 * the fixed title through reflection.
 */
package com.torsadex.familyeducation.activity;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class FamilyEducationClassActivity_LayoutAnn {

    /**
     * Set only by the three-argument constructor; it stays null after the other two.
     */
    public View view;

    public View getView() {
        return view;
    }

    public FamilyEducationClassActivity_LayoutAnn(FamilyEducationClassActivity activity) {
        this(activity, 0);
    }

    public FamilyEducationClassActivity_LayoutAnn(FamilyEducationClassActivity activity, int titleViewId) {
        // The activity's own layoutId() is used only if the layout constant is 0.
        final int layoutId = R.layout.familyeducation_activity_familye_education_course != 0
                ? R.layout.familyeducation_activity_familye_education_course : activity.layoutId();
        View createSwipeBackView = activity.createSwipeBackView(layoutId);
        // A null swipe-back view means the plain layout id is installed instead.
        if (createSwipeBackView != null) {
            activity.setContentView(createSwipeBackView);
        } else {
            activity.setContentView(layoutId);
        }
        // A titleViewId of 0 means there is no title view, and initTitleView then does nothing.
        initTitleView(activity, titleViewId == 0 ? null : activity.findViewById(titleViewId), "班级列表", 0, 0, null, null);
    }

    public FamilyEducationClassActivity_LayoutAnn(FamilyEducationClassActivity activity, int titleViewId, ViewGroup parentView) {
        /*借助xml布局解析，将xml布局解析生成view*/
        view = activity.createSwipeBackView(R.layout.familyeducation_activity_familye_education_course);
        // The title is looked up inside the freshly inflated view, because that view is not the
        // activity's content.
        View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(activity, titleView, "班级列表", 0, 0, null, null);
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
    private void initTitleView(FamilyEducationClassActivity activity, View titleView, String titleText, int titleTextId, int leftImgId,
                               int[] titleRightImgs, int[] titleRightTxts) {
        // Only views whose class name ends in TitleView are accepted; any other view is ignored
        // and is not registered with the activity.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) return;
        activity.setTitleView(titleView);

        try {
            if (titleTextId != 0) {//优先设置Title的字符串id
                // getDeclaredMethod finds only methods declared on the view's exact class, not
                // inherited ones.
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleTextId);
            } else {
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleText);
            }
            //titleView设置左右图片
            if (leftImgId != 0) {//0不设置
                if (leftImgId > 0) {//小于0清除图片，大于0具体res设置
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImgId);
                } else if (leftImgId < 0) {
                    // A negative id clears the left image by passing 0.
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                }
            }
            if (titleRightImgs != null) {//若设置无则不设置
                // Only arrays of length 1 or 2 are applied; any other length, including 0, sets
                // nothing.
                if (titleRightImgs.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, titleRightImgs[0]);
                } else if (titleRightImgs.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, titleRightImgs[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, titleRightImgs[1]);
                }
            }
            if (titleRightTxts != null) {//若设置无则不设置
                if (titleRightTxts.length == 1) {
                    // A 0 entry becomes a null text instead of a string lookup.
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, titleRightTxts[0] == 0 ? null : activity.getString(titleRightTxts[0]));
                } else if (titleRightTxts.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, titleRightTxts[0] == 0 ? null : activity.getString(titleRightTxts[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, titleRightTxts[1] == 0 ? null : activity.getString(titleRightTxts[1]));
                }
            }
        } catch (Exception e) {
            // Any reflection failure is printed and the remaining setters in the block are
            // skipped, so setup stops partway without throwing.
            e.printStackTrace();
        }
    }

}
