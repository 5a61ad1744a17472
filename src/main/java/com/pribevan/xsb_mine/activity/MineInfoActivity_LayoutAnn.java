/*
 * Builds the content of MineInfoActivity from the mine-info layout and then sets up the title bar
 * inside it by reflection. The one- and two-argument constructors install the layout on the
 * activity through setContentView. The three-argument constructor only inflates it into the public
 * view field, which callers read with getView. Both paths end in initTitleView, which registers
 * the title view with the activity and then calls setters on it by name. A reflection error is
 * printed and ignored, so the bar may be left only partly set.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineInfoActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public MineInfoActivity_LayoutAnn(MineInfoActivity act) {
        // A title id of 0 makes setContentView look up no title view, so initTitleView returns at
        // once.
        this(act, 0);
    }

    public MineInfoActivity_LayoutAnn(MineInfoActivity act,int titleresid) {
        setContentView(act, titleresid, R.layout.xsb_mine_activity_mine_info, R.string.xsb_mine_info, 0, null, null);
    }


    /**
     * Each setter is found with getDeclaredMethod, so it must be declared on the title view's own
     * class; a setter it only inherits is not found and throws, which ends the remaining steps.
     */
    private void initTitleView(final MineInfoActivity act, View titleview, String title, int Rtitle, int leftOneImge, int[] rightImge, int[] rightText) {
        if (titleview == null || !titleview.getClass().getName().endsWith("TitleView")) return;
        act.setTitleView(titleview);
        try {
            //设置标题
            if (Rtitle != 0) {
                // A non-zero Rtitle wins: here R.string.xsb_mine_info goes to setTitle(int) and
                // the null title is ignored.
                titleview.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleview, Rtitle);
            } else {
                titleview.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleview, title);
            }
            ///设置左边第一个图标
            if (leftOneImge != 0) {
                // A positive value is passed on as a drawable id, a negative one is sent as 0
                // (e.g. -1 gives setLeftOneImge(0)), and 0 skips the call.
                if (leftOneImge > 0) {
                    titleview.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleview, leftOneImge);
                } else if (leftOneImge < 0) {
                    titleview.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleview, 0);
                }
            }
            //设置有边图标
            if (rightImge != null) {
                // Only arrays of length 1 or 2 are applied; an empty array or one with three or
                // more entries sets no right icon.
                if (rightImge.length == 1) {
                    titleview.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleview, rightImge[0]);
                } else if (rightImge.length == 2) {
                    titleview.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleview, rightImge[0]);
                    titleview.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleview, rightImge[1]);
                }
            }
            //设置有边文字
            if (rightText != null) {
                if (rightText.length == 1) {
                    titleview.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleview, rightText[0] != 0 ? act.getString(rightText[0]) : null);
                } else if (rightText.length == 2) {
                    titleview.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleview, rightText[0] != 0 ? act.getString(rightText[0]) : null);
                    titleview.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleview, rightText[1] != 0 ? act.getString(rightText[1]) : null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public MineInfoActivity_LayoutAnn(MineInfoActivity act, int titleresid, ViewGroup parent) {
        // The inflated view is kept in the view field and not set on the activity.
        view = act.createSwipeBackView(R.layout.xsb_mine_activity_mine_info);
        View titleview = titleresid == 0 ? null : view.findViewById(titleresid);
        initTitleView(act, titleview, null, R.string.xsb_mine_info, 0, null, null);
    }

    private void setContentView(MineInfoActivity act, int titleresid, int layoutId, int Rtitle, int leftOneImge, int[] rightImge, int[] rightText) {
        if (layoutId == 0) layoutId = act.layoutId();
        View content = act.createSwipeBackView(layoutId);
        if (content != null) act.setContentView(content);
        else act.setContentView(layoutId);
        // The title view is looked up only after the content is set, because findViewById on the
        // activity finds nothing before that.
        initTitleView(act, titleresid == 0 ? null : act.findViewById(titleresid), null, Rtitle, leftOneImge, rightImge, rightText);
    }
}
