/*
 * Sets up the about-us layout and title bar for MineAboutActivity. The two-argument constructor
 * makes the layout the activity's content, wrapped in a swipe-back view when the activity supplies
 * one. The three-argument constructor only builds the swipe-back view and keeps it in view for
 * getView. Both constructors then look up an optional title view by id and pass it to
 * initTitleView, which configures it through reflection.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineAboutActivity_LayoutAnn {

    /**
     * Assigned only by the three-argument constructor; it stays null after the other two.
     */
    public View view;

    public View getView() {
        return view;
    }

    public MineAboutActivity_LayoutAnn(MineAboutActivity act) {
        // Passing 0 as the title id means no title view is looked up, so initTitleView does
        // nothing.
        this(act, 0);
    }

    public MineAboutActivity_LayoutAnn(final MineAboutActivity act, int titleviewid) {
        int layoutid = R.layout.xsb_mine_activity_about_us;

        // The activity's own layoutId() is used only if the generated resource constant is 0.
        if (layoutid == 0) {
            layoutid = act.layoutId();
        }

        // When createSwipeBackView returns null, the plain layout id is set as content instead.
        View sbview = act.createSwipeBackView(layoutid);
        if (sbview != null) {
            act.setContentView(sbview);
        } else {
            act.setContentView(layoutid);
        }


        int bindtitleviewid = titleviewid;

        View titleview = bindtitleviewid == 0 ? null : act.findViewById(bindtitleviewid);
        initTitleView(act, titleview, null, R.string.xsb_mine_about_us, 0, null, null);
    }


    public MineAboutActivity_LayoutAnn(final MineAboutActivity act, int titleviewid, ViewGroup superview) {
        int layoutid = R.layout.xsb_mine_activity_about_us;
        // This constructor does not set the activity's content; it keeps the built view for
        // getView().
        view = act.createSwipeBackView(layoutid);

        int bindtitleviewid = titleviewid;

        // The title view is searched inside the built view rather than in the activity window.
        View titleview = bindtitleviewid == 0 ? null : view.findViewById(bindtitleviewid);
        initTitleView(act, titleview, null, R.string.xsb_mine_about_us, 0, null, null);
    }


    /**
     * Applies settings only to views whose class name ends in "TitleView", and registers the view
     * with the activity first. resid takes precedence over titlestr. A positive leftresid sets the
     * left icon, a negative one passes 0, and 0 leaves it alone. Right icon and text arrays are
     * applied only at lengths 1 or 2. A text id of 0 becomes null text.
     */
    private void initTitleView(final MineAboutActivity act, View view, String titlestr, int resid, int leftresid, int[] rightresid, int[] rightstrid) {
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            act.setTitleView(view);
            try {
                // Every caller here passes R.string.xsb_mine_about_us, so the int overload of
                // setTitle is the one used.
                if (resid != 0) {
                    view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view, resid);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, titlestr);
                }

                //设置title左边单个图标
                if (leftresid != 0) {
                    // For example, leftresid -1 results in setLeftOneImge(0).
                    if (leftresid > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, leftresid);
                    } else if (leftresid < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view, 0);
                    }
                }

                if (rightresid != null) {
                    //设置title右方两个图标
                    if (rightresid.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightresid[0]);
                    } else if (rightresid.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view, rightresid[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view, rightresid[1]);
                    }
                }

                if (rightstrid != null) {
                    //设置title右方两个Text
                    if (rightstrid.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightstrid[0] != 0 ? act.getString(rightstrid[0]) : null);
                    } else if (rightstrid.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightstrid[0] == 0 ? null : act.getString(rightstrid[0]));
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightstrid[1] != 0 ? act.getString(rightstrid[1]) : null);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
