/*
 * Builds MineMainActivity's content from its main layout and gives the title bar a fixed literal
 * title instead of a string resource. The one- and two-argument constructors install the layout on
 * the activity. The three-argument constructor inflates it into the view field for getView. Both
 * paths call initTitleView, which acts only on a found view whose class name ends in "TitleView".
 * It hands that view to the activity and sets its title through reflection, printing and ignoring
 * failures.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMainActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public MineMainActivity_LayoutAnn(MineMainActivity act) {
        // A title id of 0 means initTitleView gets a null view and leaves the title alone.
        this(act, 0);
    }

    public MineMainActivity_LayoutAnn(MineMainActivity act,int titleresid) {
        // Rtitle is 0 here, so initTitleView takes the String branch and uses the literal passed
        // by setContentView.
        setContentView(act, titleresid, R.layout.xsb_mine_main_activity, 0, 0, null, null);
    }


    /**
     * Setters are found with getDeclaredMethod on the title view's own class, so an inherited
     * setter throws; the first failure skips every later step.
     */
    private void initTitleView(final MineMainActivity act, View titleview, String title, int Rtitle, int leftOneImge, int[] rightImge, int[] rightText) {
        if (titleview == null || !titleview.getClass().getName().endsWith("TitleView")) return;
        act.setTitleView(titleview);
        try {
            //设置标题
            if (Rtitle != 0) {
                // Any non-zero Rtitle is preferred over the string; with 0 the string overload is
                // used even when the string is null.
                titleview.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleview, Rtitle);
            } else {
                titleview.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleview, title);
            }
            ///设置左边第一个图标
            if (leftOneImge != 0) {
                // Positive values are drawable ids, negative values send 0, and 0 skips the call.
                if (leftOneImge > 0) {
                    titleview.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleview, leftOneImge);
                } else if (leftOneImge < 0) {
                    titleview.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleview, 0);
                }
            }
            //设置有边图标
            if (rightImge != null) {
                // Only one or two right icons are applied; other lengths set none.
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
                    // A zero id becomes null text instead of a resource lookup.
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

    public MineMainActivity_LayoutAnn(MineMainActivity act, int titleresid, ViewGroup parent) {
        // The inflated view is kept in the view field and not set on the activity.
        view = act.createSwipeBackView(R.layout.xsb_mine_main_activity);
        View titleview = titleresid == 0 ? null : view.findViewById(titleresid);
        initTitleView(act, titleview, "我的", 0, 0, null, null);
    }

    private void setContentView(MineMainActivity act, int titleresid, int layoutId, int Rtitle, int leftOneImge, int[] rightImge, int[] rightText) {
        // A layout id of 0 would fall back to the activity's layoutId(); here the main layout is
        // always passed.
        if (layoutId == 0) layoutId = act.layoutId();
        View content = act.createSwipeBackView(layoutId);
        if (content != null) act.setContentView(content);
        else act.setContentView(layoutId);
        // The title view is searched only after the content is installed, since the activity finds
        // nothing before that.
        initTitleView(act, titleresid == 0 ? null : act.findViewById(titleresid), "我的", Rtitle, leftOneImge, rightImge, rightText);
    }
}
