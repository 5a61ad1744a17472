/*
 * Gives LoginPasswordActivity a fixed layout, either as its content view or as a detached inflated
 * view, then optionally sets up a title bar by reflection. The one-argument constructor passes
 * title id 0, so no title is configured. The two-argument constructor calls setContentView and
 * searches the activity for the title. The three-argument one inflates into the view field without
 * attaching it and searches that view. initTitleView acts only on a view whose class name ends in
 * "TitleView", registers it with the activity and then calls its setters by name.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

/**
 * 为LoginPasswordActivity设置或inflate布局，并初始化TitleView
 */
@SuppressWarnings({"unused","WeakerAccess","RedundantSuppression"})
public class LoginPasswordActivity_LayoutAnn {
    // Only the three-argument constructor assigns this, so getView returns null after the other
    // two.
    public View view;
    public LoginPasswordActivity_LayoutAnn(LoginPasswordActivity provider) {
        this(provider,0);//默认不处理title
    }

    public LoginPasswordActivity_LayoutAnn(LoginPasswordActivity provider, int titleViewId) {
        int layoutId = R.layout.loginregister_activity_login_password;
        // The activity's layoutId() is consulted only when the layout constant is 0; otherwise the
        // fixed layout is used.
        provider.setContentView(layoutId==0?provider.layoutId():layoutId);//layoutId==0时动态获取，否则使用layoutId
        // The lookup runs after setContentView, so the id is found in the new layout; 0 means skip
        // the title.
        View titleView = titleViewId == 0 ? null:provider.findViewById(titleViewId);
        // A null title text with title resource 0 leads to setTitle(String) being invoked with
        // null. No right images or texts are set, and the left icon is the close icon.
        initTitleView(provider,titleView,null,0,R.mipmap.app_navigation_icon_close_dark,null,null);
    }

    //只inflate布局，不设置给activity
    public LoginPasswordActivity_LayoutAnn(LoginPasswordActivity provider, int titleViewId, ViewGroup container){
        view = provider.getLayoutInflater().inflate(R.layout.loginregister_activity_login_password, container, false);
        // The search is in the inflated view because it is not attached to the activity yet.
        View titleView = titleViewId == 0? null:view.findViewById(titleViewId);
        initTitleView(provider,titleView,null,0,R.mipmap.app_navigation_icon_close_dark,null,null);
    }

    public View getView() {
        return view;
    }

        /**初始化TitleView
        * @param rightImageIds 通过左到右索引的方式传值
        * @param rightTestIds 当数组长度是1时，只设置第一个右文字按钮
        */
        private void initTitleView(LoginPasswordActivity context, View titleView, String titleText,
            int titleResId, int leftOneImgResid, int[] rightImageIds, int[] rightTestIds) {
            if (titleView == null) {
                return;
            }
            // 用反射方式调用TitleView的成员方法
            if (titleView.getClass().getName().endsWith("TitleView")) {

                // Registered before any reflective call, so the activity keeps the view even if a
                // later setter fails.
                context.setTitleView(titleView);

                try {
                    if (titleResId != 0) {
                        // getDeclaredMethod sees only methods declared on the runtime class
                        // itself, not inherited ones. A missing method throws, and the catch below
                        // skips every remaining setter.
                        titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleResId);
                    } else {
                        titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, titleText);
                    }

                    if(leftOneImgResid != 0)
                    {
                        // A negative id clears the icon: -1 calls setLeftOneImge(0), while 0
                        // leaves the left icon unchanged.
                        if(leftOneImgResid > 0){
                            titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneImgResid);
                        }else if(leftOneImgResid < 0){
                                titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                        }
                    }

                    if(rightImageIds != null){
                        // Only lengths 1 and 2 are handled; an empty array or a length-3 array
                        // sets nothing.
                        if(rightImageIds.length == 1){
                            titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageIds[0]);
                        }else if(rightImageIds.length == 2){
                                titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImageIds[0]);
                                titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImageIds[1]);
                        }
                    }

                    // 设置右文字按钮
                    if(rightTestIds != null){
                        if(rightTestIds.length == 1){
                            // A string id of 0 becomes a null text instead of a resource lookup.
                            titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTestIds[0]!=0 ? context.getString(rightTestIds[0]): null);
                        }else if(rightTestIds.length == 2){
                                titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTestIds[0]!=0 ? context.getString(rightTestIds[0]): null);
                                titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTestIds[1]!=0 ? context.getString(rightTestIds[1]): null);
                        }
                    }

                } catch (Exception e) {
                    // Any failure is printed and swallowed; setters that ran before it keep their
                    // effect.
                    e.printStackTrace();
                }
            }

        }
}
