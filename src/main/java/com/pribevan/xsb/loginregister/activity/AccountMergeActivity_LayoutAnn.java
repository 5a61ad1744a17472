/*
 * Sets the account-merge screen's layout and sets up an optional title bar through reflection.
 * Each constructor looks up the title view by swipeBackId and passes it to initTitleView with no
 * title text, the default back icon, and no right-side icons or texts. The one-argument
 * constructor passes swipeBackId 0, so the title step does nothing. The three-argument constructor
 * inflates the layout into the public view field instead of setting it on the activity.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

/**
 * @Description 布局自动生成的代码类
 */

public class AccountMergeActivity_LayoutAnn
{
    /**标题栏默认"返回"的图标id*/
    private static final int DEFAULT_BACK_ICON_RESOURCE = R.mipmap.app_navigation_icon_back_dark;
    /**自动生成注解View的地方*/
    public View view;

    /**
     * Returns the view inflated by the three-argument constructor; the other constructors leave it
     * null.
     */
    public View getView() {
        return view;
    }

    public AccountMergeActivity_LayoutAnn(AccountMergeActivity targetClass) {
        this(targetClass, 0);
    }

    public AccountMergeActivity_LayoutAnn(AccountMergeActivity targetClass, int swipeBackId) {
        //获取需要的资源id
        int layoutId = R.layout.loginregister_activity_account_merge
            == 0 ? targetClass.layoutId() : R.layout.loginregister_activity_account_merge;
        // The layout is set directly, with no swipe-back wrapper step.
        targetClass.setContentView(layoutId);
        //获取标题栏对象
        View titleView = swipeBackId == 0 ? null : targetClass.findViewById(swipeBackId);
        // A swipeBackId of 0 gives a null title view, so initTitleView returns without changes.
        initTitleView(targetClass, titleView, null, 0, DEFAULT_BACK_ICON_RESOURCE, null,
            null);
    }

    /**
     * Applies title settings only to a view whose runtime class name ends with "TitleView", and
     * registers that view on the activity first. Setters are found with getDeclaredMethod, which
     * sees only methods declared on that exact class. The first failure is printed and the
     * remaining setters are skipped, because they share one try block.
     */
    private void initTitleView(AccountMergeActivity targetClass, View titleView, String   titleReaString, int titleRes, int backIconRes, int[] rightOneTwoImageRes, int[] rightOneTwoTextRes) {
        //初始化头部
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            targetClass.setTitleView(titleView);
            // 初始化头部的数据
            try {
                if(titleRes!=0){
                    titleView.getClass().getDeclaredMethod("setTitle",int.class)
                            .invoke(titleView,titleRes);
                }else {
                    titleView.getClass().getDeclaredMethod("setTitle",String.class)
                            .invoke(titleView,titleReaString);
                }
                // A backIconRes of 0 leaves the icon unchanged, a positive value sets it, and a
                // negative value passes 0 to clear it.
                if(backIconRes!=0) {
                    if (backIconRes>0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class)
                                .invoke(titleView, backIconRes);
                    } else if (backIconRes<0){//隐藏
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class)
                                .invoke(titleView,0);
                    }
                }
                // 右边文字 / 图标
                if (rightOneTwoImageRes != null) {
                    // Only arrays of length 1 or 2 are applied; any other length, including an
                    // empty array, is ignored.
                    if (rightOneTwoImageRes.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class)
                            .invoke(titleView, rightOneTwoImageRes[0]);
                    } else if (rightOneTwoImageRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class)
                            .invoke(titleView, rightOneTwoImageRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class)
                            .invoke(titleView, rightOneTwoImageRes[1]);
                    }
                }
                if (rightOneTwoTextRes != null) {
                    // A text entry of 0 sends null instead of looking up a string. For example,
                    // {id, 0} sets the first text and sends null for the second.
                    if (rightOneTwoTextRes.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,
                                rightOneTwoTextRes[0] == 0 ? null : targetClass.getString(rightOneTwoTextRes[0]));
                    } else if (rightOneTwoTextRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,
                                rightOneTwoTextRes[0] == 0 ? null : targetClass.getString(rightOneTwoTextRes[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView,
                                rightOneTwoTextRes[1] == 0 ? null : targetClass.getString(rightOneTwoTextRes[1]));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public AccountMergeActivity_LayoutAnn(AccountMergeActivity targetClass, int swipeBackId, ViewGroup parent) {
        // Inflates against parent for its layout parameters without attaching to it, so the caller
        // must add view to a hierarchy itself.
        view = targetClass.getLayoutInflater().inflate(R.layout.loginregister_activity_account_merge, parent, false);
        //获取标题栏对象
        View titleView = swipeBackId == 0 ? null : view.findViewById(swipeBackId);
        initTitleView(targetClass, titleView, null, 0, DEFAULT_BACK_ICON_RESOURCE, null,
            null);
    }
}
