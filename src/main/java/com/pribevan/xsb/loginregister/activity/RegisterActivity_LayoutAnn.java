/*
 * Puts the register layout on screen and styles its title bar. The two-argument constructor sets
 * the layout as the activity's content. The three-argument constructor inflates the layout under a
 * parent without attaching it and keeps it for getView. Both constructors look up an optional
 * title view by id and hand it to initTitleView, which configures it by reflection.
 */
package com.pribevan.xsb.loginregister.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb.loginregister.R;

public class RegisterActivity_LayoutAnn {

    /**
     * Set only by the constructor that takes a parent; null after the other two.
     */
    public View view;

    public View getView() {
        return this.view;
    }

    /**
     * Each setter is found with getDeclaredMethod, so it must be declared on the view's own
     * runtime class, not inherited, and that class's name must end in "TitleView". Any failing
     * lookup or call is caught and printed, and every step after it is skipped.
     */
    private void initTitleView(RegisterActivity context, View titleView, String titleName, int titleNameId,
                               int oneIconId, int[] rightIconIds, int[] rightTextIds) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            context.setTitleView(titleView);
            try {
                // A non-zero resource id wins; otherwise the String overload is called with
                // titleName, which both constructors here pass as null.
                if (titleNameId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleNameId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", java.lang.String.class).invoke(titleView, titleName);
                }
                // Zero leaves the left icon alone, a positive id sets it, and a negative value
                // passes 0.
                if (oneIconId != 0) {
                    if (oneIconId > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, oneIconId);
                    } else if (oneIconId < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                // Only arrays of length one or two are applied; any other length is ignored.
                if (rightIconIds != null) {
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
                        // An id of 0 sends a null text instead of looking up a string.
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

    public RegisterActivity_LayoutAnn(final RegisterActivity context) {
        // With id 0 no title view is looked up, so initTitleView returns without touching the
        // activity.
        this(context, 0);
    }

    public RegisterActivity_LayoutAnn(final RegisterActivity context, int titleViewId) {
        int id = R.layout.loginregister_activity_register;
        if (id == 0) {
            id = context.layoutId();
        }
        // The layout must be set before findViewById, or the title lookup would find nothing.
        context.setContentView(id);
        View titleView = titleViewId == 0 ? null : context.findViewById(titleViewId);
        // Trace: a null title, id 0, the dark back icon and null arrays set a null String title
        // and that icon, then skip both right-side blocks.
        initTitleView(context, titleView, null, 0, R.mipmap.app_navigation_icon_back_dark, null, null);
    }

    public RegisterActivity_LayoutAnn(final RegisterActivity context, int titleViewId, ViewGroup parent) {
        // attachToRoot false keeps the view out of parent, so whoever uses getView must add it.
        this.view = context.getLayoutInflater().inflate(R.layout.loginregister_activity_register, parent, false);
        View titleView = titleViewId == 0 ? null : view.findViewById(titleViewId);
        initTitleView(context, titleView, null, 0, R.mipmap.app_navigation_icon_back_dark, null, null);
    }
}
