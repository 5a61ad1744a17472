/*
 * Sets up the new-password layout and its title bar. The layout is used either as the activity's
 * content or, when a parent is given, as an unattached inflated view kept for getView. An optional
 * title view found by id is passed to initTitleView, which drives it through reflective setter
 * calls.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

public class ResetInputNewPwdActivity_LayoutAnn {

    /**
     * Non-null only after the constructor that takes a parent.
     */
    public View view;

    public View getView() {
        return this.view;
    }

    /**
     * Setters are found with getDeclaredMethod, which sees only methods declared on the view's
     * exact class, and the class name must end in "TitleView"; otherwise nothing happens. A failed
     * step is printed, and the steps after it do not run.
     */
    private void initTitleView(ResetInputNewPwdActivity context, View titleView, String titleName, int titleNameId,
                               int oneIconId, int[] rightIconIds, int[] rightTextIds) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            try {
                // A title id of 0 falls back to the String overload, which every constructor here
                // calls with null.
                if (titleNameId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleNameId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", java.lang.String.class).invoke(titleView, titleName);
                }
                // 0 skips the left icon, a positive id sets that icon, and a negative value passes
                // 0.
                if (oneIconId != 0) {
                    if (oneIconId > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, oneIconId);
                    } else if (oneIconId < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightIconIds != null) {
                    // Lengths other than one or two are ignored.
                    if (rightIconIds.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightIconIds[0]);
                    } else if (rightIconIds.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightIconIds[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightIconIds[1]);
                    }

                }
                if (rightTextIds != null) {
                    if (rightTextIds.length == 1) {
                        String text = null;
                        // A zero entry becomes a null text.
                        if (rightTextIds[0] != 0) {
                            text = context.getString(rightTextIds[0]);
                        }
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, text);
                    } else if (rightTextIds.length == 2) {
                        String text1 = null;
                        if (rightTextIds[0] != 0) {
                            text1 = context.getString(rightTextIds[0]);
                        }
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, text1);
                        String text2 = null;
                        if (rightTextIds[1] != 0) {
                            text2 = context.getString(rightTextIds[1]);
                        }
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, text2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ResetInputNewPwdActivity_LayoutAnn(final ResetInputNewPwdActivity context) {
        // titleViewId 0 means there is no title view, so initTitleView does nothing.
        this(context, 0);
    }

    public ResetInputNewPwdActivity_LayoutAnn(final ResetInputNewPwdActivity context, int titleViewId) {
        int id = R.layout.loginregister_activity_reset_new_password;
        if (id == 0) {
            id = context.layoutId();
        }
        // The content view must be set first, so findViewById can see the title view.
        context.setContentView(id);
        View titleView = titleViewId == 0 ? null : context.findViewById(titleViewId);
        // With these arguments the title is set to a null String and the left icon to the dark
        // back icon; right icons and texts stay untouched.
        initTitleView(context, titleView, null, 0, R.mipmap.app_navigation_icon_back_dark, null, null);
    }

    public ResetInputNewPwdActivity_LayoutAnn(final ResetInputNewPwdActivity context, int titleViewId, ViewGroup parent) {
        // The view is not attached to parent; whoever holds getView must add it.
        this.view = context.getLayoutInflater().inflate(R.layout.loginregister_activity_reset_new_password, parent, false);
        View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(context, titleView, null, 0, R.mipmap.app_navigation_icon_back_dark, null, null);
    }
}
