/*
 * Builds the content of MineInvitationMeListActivity from its list layout and configures the title
 * bar by reflection. The title comes from a string resource, and one right-hand text is shown. The
 * one- and two-argument constructors set the layout on the activity. The three-argument
 * constructor only inflates it into the view field for getView. Both paths call initTitleView,
 * which acts only on a found view whose class name ends in "TitleView". It registers that view
 * with the activity and sets each title part through setters looked up by name, printing and
 * swallowing any reflection error.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineInvitationMeListActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public MineInvitationMeListActivity_LayoutAnn(MineInvitationMeListActivity act) {
        // With 0 as the title id no title view is searched for, so no title setup happens.
        this(act, 0);
    }

    public MineInvitationMeListActivity_LayoutAnn(MineInvitationMeListActivity act,int titleresid) {
        // The one-entry rightText array makes initTitleView call setRightOneText with the
        // xsb_mine_invitation_list_right string; a null rightImge leaves the icons alone.
        setContentView(act, titleresid, R.layout.xsb_mine_activity_mine_invitation_me_list, R.string.xsb_mine_invitation_list, 0, null, new int[]{R.string.xsb_mine_invitation_list_right});
    }


    /**
     * Steps run in order: title, left icon, right icons, right texts; because setters come from
     * getDeclaredMethod, an inherited one is not found and the first failure skips the rest.
     */
    private void initTitleView(final MineInvitationMeListActivity act, View titleview, String title, int Rtitle, int leftOneImge, int[] rightImge, int[] rightText) {
        if (titleview == null || !titleview.getClass().getName().endsWith("TitleView")) return;
        // The activity gets the title view before any setter runs, so it keeps it even if
        // reflection fails.
        act.setTitleView(titleview);
        try {
            //设置标题
            if (Rtitle != 0) {
                titleview.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleview, Rtitle);
            } else {
                titleview.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleview, title);
            }
            ///设置左边第一个图标
            if (leftOneImge != 0) {
                // Positive values are drawable ids; any negative value sends 0 instead, and 0
                // leaves the icon untouched.
                if (leftOneImge > 0) {
                    titleview.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleview, leftOneImge);
                } else if (leftOneImge < 0) {
                    titleview.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleview, 0);
                }
            }
            //设置有边图标
            if (rightImge != null) {
                // Arrays longer than two, or empty, set no right icon.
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
                    // A zero id in the array becomes null text instead of a string lookup, e.g.
                    // {0} calls setRightOneText(null).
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

    public MineInvitationMeListActivity_LayoutAnn(MineInvitationMeListActivity act, int titleresid, ViewGroup parent) {
        // This path does not call setContentView on the activity; the title is searched only
        // inside the inflated view.
        view = act.createSwipeBackView(R.layout.xsb_mine_activity_mine_invitation_me_list);
        View titleview = titleresid == 0 ? null : view.findViewById(titleresid);
        initTitleView(act, titleview, null, R.string.xsb_mine_invitation_list, 0, null, new int[]{R.string.xsb_mine_invitation_list_right});
    }

    private void setContentView(MineInvitationMeListActivity act, int titleresid, int layoutId, int Rtitle, int leftOneImge, int[] rightImge, int[] rightText) {
        // 0 falls back to the activity's layoutId(); the constructors here always pass the list
        // layout.
        if (layoutId == 0) layoutId = act.layoutId();
        View content = act.createSwipeBackView(layoutId);
        // If no swipe-back wrapper is returned, the activity inflates the layout id itself.
        if (content != null) act.setContentView(content);
        else act.setContentView(layoutId);
        initTitleView(act, titleresid == 0 ? null : act.findViewById(titleresid), null, Rtitle, leftOneImge, rightImge, rightText);
    }
}
