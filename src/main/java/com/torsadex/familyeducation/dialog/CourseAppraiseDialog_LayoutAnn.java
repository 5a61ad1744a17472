/*
 * Puts the course appraisal layout onto the dialog and, when given a title view id, wires that
 * view as the dialog's title bar. The one-argument constructor passes titleId 0 to the
 * two-argument one, which sets the layout as the owner's content view. The constructor taking a
 * parent inflates the same layout into the view field instead. Both then call initTitleView, which
 * drives the title view by reflection. With the arguments these constructors pass, only
 * setTitle(String) is called, with null. Reflection failures are printed and swallowed, so
 * construction always completes.
 */
package com.torsadex.familyeducation.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class CourseAppraiseDialog_LayoutAnn {
    /**
     * Filled only by the constructor that takes a parent; after the other constructors it stays
     * null.
     */
    public View view;

    public CourseAppraiseDialog_LayoutAnn(com.torsadex.familyeducation.dialog.CourseAppraiseDialog owner) {
        this(owner, 0);
    }

    public CourseAppraiseDialog_LayoutAnn(com.torsadex.familyeducation.dialog.CourseAppraiseDialog owner, int titleId) {
        int layoutId = R.layout.familyeducation_dialog_course_appraise;
        if (layoutId == 0) {
            // Falls back to the owner's own layoutId() when the generated resource id is 0.
            layoutId = (owner).layoutId();
        }
        owner.setContentView(layoutId);
        // A titleId of 0 gives a null title view, which makes initTitleView return at once.
        View titleView=titleId==0?null:owner.findViewById(titleId);
        initTitleView(owner, titleView, null, 0, 0, null, null);

    }

    /**
    * Inflates the layout into the given parent without attaching it.
    * @param titleId 标题View id, 这个View 必须是包含"TitleView"单词的类型, 调用这个方法将使Layout支持简单的快捷设置标题和左右点击图片,点击文本按钮 功能
    * @param parent 要inflate 进去的view
    */
    public CourseAppraiseDialog_LayoutAnn(com.torsadex.familyeducation.dialog.CourseAppraiseDialog owner, int titleId, ViewGroup parent) {
        // The parent only supplies layout parameters here; the caller must add the returned view
        // to a hierarchy.
        view = owner.getLayoutInflater().inflate(R.layout.familyeducation_dialog_course_appraise, parent, false);
        View titleView=titleId==0?null:view.findViewById(titleId);
        initTitleView(owner, titleView, null, 0, 0, null, null);
    }

    /**
     * 初始化titleView
     *
     * @param owner
     * @param titleView
     * @param title           标题内容
     * @param titleId         标题文本id
     * @param leftImgID       <0 隐藏图片, =0 保持不变, >0 设置并显示此图片id
     * @param rightImgIDs     每一个值设置为对应的右侧图片id, 长度为一或两个时生效
     * @param rightTextIDs    每一个值 =0 设置为空, 否则设置此文本id, 长度为一或两个时生效
     */
    private void initTitleView(com.torsadex.familyeducation.dialog.CourseAppraiseDialog owner, View titleView, String title, int titleId, int leftImgID, int[] rightImgIDs, int[] rightTextIDs) {
        // The match is on the class name suffix, so any class whose name ends in TitleView is
        // accepted, whatever package it comes from.
        if (titleView == null || !titleView.getClass().getName().endsWith("TitleView")) return;
        owner.setTitleView(titleView);
        try {
            if (titleId != 0) {
                // getDeclaredMethod finds only methods declared on the view's own class, so a
                // setter inherited from a superclass raises NoSuchMethodException and lands in the
                // catch.
                titleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{int.class}).invoke(titleView, titleId);
            } else {
                // With titleId 0 the String overload is used, and the title passed may be null.
                titleView.getClass().getDeclaredMethod("setTitle", new Class<?>[]{String.class}).invoke(titleView, title);
            }
            if (leftImgID != 0) {
                if (leftImgID > 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{int.class}).invoke(titleView, leftImgID);
                } else if (leftImgID < 0) {
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", new Class<?>[]{int.class}).invoke(titleView, 0);//隐藏左图
                }
            }
            if (rightImgIDs != null) {
                if (rightImgIDs.length == 1) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{int.class}).invoke(titleView, rightImgIDs[0]);
                } else if (rightImgIDs.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneImge", new Class<?>[]{int.class}).invoke(titleView, rightImgIDs[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", new Class<?>[]{int.class}).invoke(titleView, rightImgIDs[1]);
                }
            }
            if (rightTextIDs != null) {
                if(rightTextIDs.length == 1) {
                    // Text ids are resolved through the owner's getString, so they must be string
                    // resource ids.
                    titleView.getClass().getDeclaredMethod("setRightOneText", new Class<?>[]{String.class}).invoke(titleView, rightTextIDs[0] == 0 ? null : owner.getString(rightTextIDs[0]));
                }else if(rightTextIDs.length == 2) {
                    titleView.getClass().getDeclaredMethod("setRightOneText", new Class<?>[]{String.class}).invoke(titleView, rightTextIDs[0] == 0 ? null : owner.getString(rightTextIDs[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", new Class<?>[]{String.class}).invoke(titleView, rightTextIDs[1] == 0 ? null : owner.getString(rightTextIDs[1]));
                }
            }
        } catch (Exception e) {
            // The first failing call stops all later setters, but any setters already called keep
            // their effect.
            e.printStackTrace();
        }
    }

    public View getView() {
        return view;
    }
}
