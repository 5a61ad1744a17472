/*
 * Sets up the notice fragment's layout in one of two ways: as the fragment's content view, or as
 * an inflated View kept in view. It then looks up an optional title view by id. initTitleView
 * configures that title view by reflection, calling setters by name only when the view's class
 * name ends in TitleView. Every constructor passes a null title and zero or null for the rest, so
 * at most setTitle(String) is called, and with null.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMessageSystemNoticeFragment_LayoutAnn {
    public View view;

    public View getView(){
        return view;
    }

    /**
     * titleRes wins over titleStr. A resLeft above 0 sets the left image, and one below 0 calls
     * the setter with 0. The down and up arrays fill one or two right slots, and any other length
     * is ignored. An up entry of 0 becomes null text.
     */
    private void initTitleView(MineMessageSystemNoticeFragment mineMessageSystemNoticeFragment, View rootView, String titleStr, int titleRes, int resLeft, int downRes[], int upRes[]) {
        // A null view, as when titleRootViewId is 0, leaves the title untouched.
        if (rootView != null && rootView.getClass().getName().endsWith("TitleView")) {
            mineMessageSystemNoticeFragment.setTitleView(rootView);
            // getDeclaredMethod finds only methods declared on the view's own class. The first
            // failure is printed and skips every later setter.
            try {
                if (titleRes != 0) {
                    rootView.getClass().getDeclaredMethod("setTitle", int.class).invoke(rootView, titleRes);
                } else {
                    rootView.getClass().getDeclaredMethod("setTitle", String.class).invoke(rootView, titleStr);
                }
                if (resLeft != 0) {
                    if (resLeft > 0)
                        rootView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(rootView, resLeft);
                    else if (resLeft < 0)
                        rootView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(rootView, 0);
                }
                if (downRes != null) {
                    if (downRes.length == 1) {
                        rootView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(rootView, downRes[0]);
                    } else if (downRes.length == 2) {
                        rootView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(rootView, downRes[0]);
                        rootView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(rootView, downRes[1]);
                    }
                }
                if (upRes != null) {
                    if (upRes.length == 1) {
                        rootView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(rootView, upRes[0] == 0 ? null : mineMessageSystemNoticeFragment.getString(upRes[0]));
                    } else if (upRes.length == 2) {
                        rootView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(rootView, upRes[0] == 0 ? null : mineMessageSystemNoticeFragment.getString(upRes[0]));
                        rootView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(rootView, upRes[1] == 0 ? null : mineMessageSystemNoticeFragment.getString(upRes[1]));
                    }
                }

            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
    }

    /**
     * Passes 0 as the title id, so no title view is looked up.
     */
    public MineMessageSystemNoticeFragment_LayoutAnn(MineMessageSystemNoticeFragment mineMessageSystemNoticeFragment) {
        this(mineMessageSystemNoticeFragment, 0);
    }

    public MineMessageSystemNoticeFragment_LayoutAnn(MineMessageSystemNoticeFragment mineMessageSystemNoticeFragment, int titleRootViewId) {
        int layoutRes = R.layout.xsb_mine_layout_recyclerview;
        // Falls back to the fragment's layoutId() only if the resource id is 0.
        mineMessageSystemNoticeFragment.setContentView(layoutRes == 0 ? mineMessageSystemNoticeFragment.layoutId() : layoutRes);
        View titleView = null;
        if (titleRootViewId != 0) {
            titleView = mineMessageSystemNoticeFragment.findViewById(titleRootViewId);
        }
        initTitleView(mineMessageSystemNoticeFragment, titleView, null, 0, 0, null, null);
    }

    public MineMessageSystemNoticeFragment_LayoutAnn(MineMessageSystemNoticeFragment mineMessageSystemNoticeFragment, int titleRootViewId, ViewGroup viewGroup) {
        int layoutRes = R.layout.xsb_mine_layout_recyclerview;
        // Inflated with attachToRoot false, so the caller adds the view to a parent; it is kept
        // for getView.
        view = mineMessageSystemNoticeFragment.getLayoutInflater().inflate(layoutRes, viewGroup, false);
        View titleView = null;
        if (titleRootViewId != 0) {
            titleView = view.findViewById(titleRootViewId);
        }
        initTitleView(mineMessageSystemNoticeFragment, titleView, null, 0, 0, null, null);
    }
}
