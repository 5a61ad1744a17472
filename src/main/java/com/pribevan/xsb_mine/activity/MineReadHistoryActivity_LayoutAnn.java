/*
 * Sets the history screen's content and sets up its title bar with the title "浏览历史" and the clear
 * text as the first right-hand text. The two-argument constructor puts the layout on the activity
 * and looks up the title view there. The three-argument one builds a view that is not set as
 * content, stores it in the view field, and looks up the title view inside it. Both finish in
 * initTitleView, which acts only on views whose class name ends with "TitleView" and calls their
 * setters through reflection.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

//此类为注解生成layout方法模板
public class MineReadHistoryActivity_LayoutAnn {
    /**
     * Filled only by the three-argument constructor; it stays null otherwise.
     */
    public View view;

    public View getView() {
        return view;
    }

    public MineReadHistoryActivity_LayoutAnn(MineReadHistoryActivity activity) {
        // An id of 0 means no title view is looked up, so title setup is skipped.
        this(activity, 0);
    }

    public MineReadHistoryActivity_LayoutAnn(MineReadHistoryActivity activity, int id) {
        int mainLayoutId = com.pribevan.xsb_mine.R.layout.xsb_mine_activity_mine_browse_history;
        // When the layout resource id is 0, the activity's own layoutId() is used instead.
        if (mainLayoutId == 0) {

            mainLayoutId = activity.layoutId();
        }
        // A swipe-back wrapper is preferred; when it is null, the plain layout id is set.
        View view = activity.createSwipeBackView(mainLayoutId);
        if (view != null) {
            activity.setContentView(view);
        } else {
            activity.setContentView(mainLayoutId);
        }
        View titleView = id == 0 ? null : (View) activity.findViewById(id);
        initTitleView(activity, titleView, "浏览历史", 0, 0, null, new int[]{com.pribevan.xsb_mine.R.string.mine_title_right_clear});
    }

    public MineReadHistoryActivity_LayoutAnn(MineReadHistoryActivity activity, int titleViewId, ViewGroup layout) {
        // This view is not set as the activity's content here; the caller reads it through
        // getView().
        view = activity.createSwipeBackView(com.pribevan.xsb_mine.R.layout.xsb_mine_activity_mine_browse_history);
        View titleView = titleViewId == 0 ? null : (View) view.findViewById(titleViewId);
        initTitleView(activity, titleView, "浏览历史", 0, 0, null, new int[]{com.pribevan.xsb_mine.R.string.mine_title_right_clear});
    }

    /**
     * 初始化titleView
     *
     * @param titleView      TitleView
     * @param title          标题文字
     * @param titleResId     标题文字资源
     * @param imageLeft      左侧ImageView 资源  负数为隐藏
     * @param resHeightRight 右侧图片资源
     * @param strHeightRight 右侧文字资源
     */
    private void initTitleView(MineReadHistoryActivity activity, View titleView, String title, int titleResId, int imageLeft, int[] resHeightRight, int[] strHeightRight) {
        // getDeclaredMethod finds only methods declared on the title view's exact class. Any
        // lookup or invoke failure is caught and printed, and the setters after it are not
        // applied.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(titleView);
            try {
                if (titleResId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleResId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (imageLeft != 0) {
                    // A positive imageLeft sets that image, a negative one passes 0, and 0 leaves
                    // the left image unchanged.
                    if (imageLeft > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, imageLeft);
                    } else if (imageLeft < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }

                }
                // Arrays of length 1 or 2 are applied; any other length is ignored.
                if (resHeightRight != null) {
                    if (resHeightRight.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, resHeightRight[0]);
                    } else if (resHeightRight.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, resHeightRight[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, resHeightRight[1]);
                    }
                }
                if (strHeightRight != null) {
                    if (strHeightRight.length == 1) {
                        // A string resource id of 0 becomes null text. This screen passes one id,
                        // so only setRightOneText runs.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, strHeightRight[0] != 0 ? activity.getString(strHeightRight[0]) : null);
                    } else if (strHeightRight.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, strHeightRight[0] != 0 ? activity.getString(strHeightRight[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, strHeightRight[1] != 0 ? activity.getString(strHeightRight[1]) : null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
