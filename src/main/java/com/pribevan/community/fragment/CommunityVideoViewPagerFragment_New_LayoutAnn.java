/*
 * Inflates the community video pager layout for CommunityVideoViewPagerFragment_New and configures
 * its title bar. One constructor sets the layout as the fragment's content, and the other inflates
 * it detached under a parent and keeps it in `view`. Each then passes the title view found by id
 * to initTitleView. initTitleView registers that view with the fragment and uses reflection to
 * apply a left icon, one right icon and an empty title. A titleViewId of 0 skips the title setup
 * completely.
 */
package com.pribevan.community.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class CommunityVideoViewPagerFragment_New_LayoutAnn {

    /**
     * Assigned only by the ViewGroup constructor, and null after the other constructors.
     */
    public View view;

    public View getView() {
        return view;
    }

    public CommunityVideoViewPagerFragment_New_LayoutAnn(CommunityVideoViewPagerFragment_New context) {
        // A titleViewId of 0 yields a null title view, so no title setup happens.
        this(context, 0);
    }

    public CommunityVideoViewPagerFragment_New_LayoutAnn(CommunityVideoViewPagerFragment_New context, int titleViewId) {
        int contentViewId = R.layout.news_fragment_community_viewpager;
        // The content must be set first so that the findViewById call that follows can see the
        // inflated views.
        context.setContentView(contentViewId == 0 ? context.layoutId() : contentViewId);
        // The null title with a titleRes of 0 goes to setTitle(String). The single right image id
        // fills only the first right slot. The null text array leaves the right texts untouched.
        initTitleView(context, titleViewId == 0 ? null : context.findViewById(titleViewId), null, 0, R.mipmap.videopage_navigation_btn_video_nomal_white, new int[]{R.mipmap.app_navigation_icon_close_white}, null);
    }

    public CommunityVideoViewPagerFragment_New_LayoutAnn(CommunityVideoViewPagerFragment_New context, int titleViewId, ViewGroup viewGroup) {
        int contentViewId = R.layout.news_fragment_community_viewpager;
        // attachToRoot is false, so the parent only shapes the layout parameters and the view is
        // not added to it here.
        view = context.getLayoutInflater().inflate(contentViewId, viewGroup, false);
        // The search runs in the inflated view, because it is not attached to the fragment yet.
        initTitleView(context, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, R.mipmap.videopage_navigation_btn_video_nomal_white, new int[]{R.mipmap.app_navigation_icon_close_white}, null);
    }

    //leftOneRes 格式：负整数去除，0无效跳过，正整数获取
    private void initTitleView(CommunityVideoViewPagerFragment_New fragment, View titleView, String title, int titleRes, int leftOneRes, int[] rightImgRes, int[] rightTextRes) {
        // The class is matched only by the "TitleView" suffix of its name. A non-matching view is
        // skipped and never passed to setTitleView.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            fragment.setTitleView(titleView);
            // getDeclaredMethod sees only methods declared by the runtime class itself. A missing
            // setter throws and stops the remaining steps.
            try {
                //title
                if (titleRes != 0) {
                    // titleRes takes precedence over title when it is non-zero.
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                //leftOneRes
                if (leftOneRes != 0) {
                    if (leftOneRes > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneRes);
                    } else if (leftOneRes < 0) {
                        // A negative value of any size, such as -5, is sent as 0.
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                //rightImgRes
                if (rightImgRes != null) {
                    // Lengths other than 1 or 2 leave both right images unchanged.
                    if (rightImgRes.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgRes[0]);
                    } else if (rightImgRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgRes[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgRes[1]);
                    }
                }
                //rightTextRes
                if (rightTextRes != null) {
                    if (rightTextRes.length == 1) {
                        // A 0 entry is sent as null rather than passed to getString.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextRes[0] != 0 ? fragment.getString(rightTextRes[0]) : null);
                    } else if (rightTextRes.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTextRes[0] != 0 ? fragment.getString(rightTextRes[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTextRes[1] != 0 ? fragment.getString(rightTextRes[1]) : null);
                    }
                }
            } catch (Exception e) {
                // Steps applied before a failure stay in effect, so the title may be only partly
                // set up.
                e.printStackTrace();
            }
        }
    }
}
