/*
 * Sets the account-detail screen's content, preferring a swipe-back wrapper when
 * createSwipeBackView returns one, and then sets up an optional title bar through reflection. Each
 * constructor resolves the layout, looks up the title view by swipeBackId and passes it to
 * initTitleView with fixed arguments: no title string, no title resource, the default back icon,
 * and no right-side icons or texts. The one-argument constructor passes swipeBackId 0, so no title
 * view is looked up and the title step does nothing. The three-argument constructor keeps the
 * swipe-back view in the public view field and does not call setContentView.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

/**
 * @Description 布局自动生成的代码类
 */

public class AccountDetailActivity_LayoutAnn
{
    /**标题栏默认"返回"的图标id*/
    private static final int DEFAULT_BACK_ICON_RESOURCE = R.mipmap.app_navigation_icon_back_dark;
    /**自动生成注解View的地方*/
    public View view;

    /**
     * Returns the view stored by the three-argument constructor; the other constructors leave it
     * null.
     */
    public View getView() {
        return view;
    }

    public AccountDetailActivity_LayoutAnn(AccountDetailActivity targetClass) {
        this(targetClass, 0);
    }

    public AccountDetailActivity_LayoutAnn(AccountDetailActivity targetClass, int swipeBackId) {
        //获取需要的资源id
        int layoutId = R.layout.loginregister_activity_account_info
            == 0 ? targetClass.layoutId() : R.layout.loginregister_activity_account_info;
        //创建布局View
        View contentView = targetClass.createSwipeBackView(layoutId);//优先查找是否有侧滑
        // A null from createSwipeBackView means there is no swipe-back wrapper, so the plain
        // layout id is set instead.
        if (contentView != null) {
            targetClass.setContentView(contentView);//有侧滑背景，因此布局为"contentView"
        } else {
            targetClass.setContentView(layoutId);
        }
        //获取标题栏对象
        View titleView = swipeBackId == 0 ? null : targetClass.findViewById(swipeBackId);
        // With swipeBackId 0 the title view is null, so this call returns without touching any
        // title bar.
        initTitleView(targetClass, titleView, null, 0, DEFAULT_BACK_ICON_RESOURCE, null,
            null);
    }

    /**
     * Applies title settings only to a view whose runtime class name ends with "TitleView", and
     * registers that view on the activity first. Each setter is found by name with
     * getDeclaredMethod, which sees only methods declared on that exact class. All setters share
     * one try block, so the first lookup or invocation failure is printed and the remaining
     * setters are skipped.
     */
    private void initTitleView(AccountDetailActivity targetClass, View titleView, String   titleReaString, int titleRes, int backIconRes, int[] rightOneTwoImageRes, int[] rightOneTwoTextRes) {
        //初始化头部
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            targetClass.setTitleView(titleView);
            // 初始化头部的数据
            try {
                // A nonzero titleRes takes priority; otherwise the String overload is called, here
                // with the null string that every constructor passes.
                if(titleRes!=0){
                    titleView.getClass().getDeclaredMethod("setTitle",int.class)
                            .invoke(titleView,titleRes);
                }else {
                    titleView.getClass().getDeclaredMethod("setTitle",String.class)
                            .invoke(titleView,titleReaString);
                }
                // A backIconRes of 0 leaves the icon unchanged, a positive value is set as the
                // icon, and a negative value passes 0 to clear it.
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
                    // Entries are string resource ids, and an entry of 0 becomes a null string
                    // instead of a lookup. For example, {0, id} sends null as the first text and
                    // the resolved string as the second.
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

    public AccountDetailActivity_LayoutAnn(AccountDetailActivity targetClass, int swipeBackId, ViewGroup parent) {
        // The swipe-back view becomes this object's view, and the title view is searched inside it
        // rather than in the activity window.
        view = targetClass.createSwipeBackView(R.layout.loginregister_activity_account_info);//优先查找是否有侧滑
        //获取标题栏对象
        View titleView = swipeBackId == 0 ? null : view.findViewById(swipeBackId);
        initTitleView(targetClass, titleView, null, 0, DEFAULT_BACK_ICON_RESOURCE, null,
            null);
    }
}
