/*
 * Sets up the content view and title bar for CommunityVideoHorizontalListActivity from the
 * horizontal-list layout. The two-argument constructor gets a view for that layout from the
 * activity's createSwipeBackView and makes it the content view. If that call returns null, it sets
 * the layout id directly, then looks up the title view in the activity. The three-argument
 * constructor only builds the view and keeps it in the public view field, read through getView,
 * without setting any content. Both hand the title view to initTitleView, which configures it by
 * calling setter methods through reflection.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class CommunityVideoHorizontalListActivity_LayoutAnn {
    public View view;

    public CommunityVideoHorizontalListActivity_LayoutAnn(CommunityVideoHorizontalListActivity target) {
        // A titleViewId of 0 makes initTitleView receive null, so no title view is registered or
        // configured.
        this(target, 0);
    }

    private void initTitleView(CommunityVideoHorizontalListActivity target, View titleView, String title, int titleId, int leftImage, int[] rightImages, int[] rightNames) {
        // The class-name suffix is the only type check. getDeclaredMethod finds only methods
        // declared on that exact runtime class, not inherited ones.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                // A nonzero titleId wins over the title string, even when the string is non-null.
                if (titleId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftImage != 0) {
                    // A positive leftImage sets that resource and a negative one passes 0. Zero
                    // leaves the left image untouched.
                    if (leftImage > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImage);
                    } else if (leftImage < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, (int) 0);
                    }
                }
                if (rightImages != null) {
                    // Only arrays of length 1 or 2 are applied; any other length is silently
                    // ignored.
                    if (rightImages.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImages[0]);
                    } else if (rightImages.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImages[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImages[1]);
                    }
                }
                if (rightNames != null) {
                    if (rightNames.length == 1) {
                        // A zero entry is sent as null text rather than being looked up with
                        // getString.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightNames[0] == 0 ? null : target.getString(rightNames[0]));
                    } else if (rightNames.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightNames[0] == 0 ? null : target.getString(rightNames[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightNames[1] == 0 ? null : target.getString(rightNames[1]));
                    }
                }
            } catch (Exception ex) {
                // A failing reflective call, such as a missing setter, skips every setter after
                // it. setTitleView has already run by then.
                ex.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }

    public CommunityVideoHorizontalListActivity_LayoutAnn(CommunityVideoHorizontalListActivity target, int titleViewId) {
        int layoutId = R.layout.news_activity_community_video_horizontal_list;
        // The layout the activity reports is used only when the generated layout constant is zero.
        if (layoutId == 0) {
            layoutId = target.layoutId();
        }
        View view = target.createSwipeBackView(layoutId);
        // A null result from createSwipeBackView means the plain layout id is inflated instead.
        if (view != null) {
            target.setContentView(view);
        } else {
            target.setContentView(layoutId);
        }
        // With these fixed arguments, setTitle(String) is called with null and no images or
        // right-hand texts are set.
        initTitleView(target, titleViewId == 0 ? null : target.findViewById(titleViewId), null, 0, 0, null, null);
    }

    public CommunityVideoHorizontalListActivity_LayoutAnn(CommunityVideoHorizontalListActivity target, int titleViewId, ViewGroup group) {
        view = target.createSwipeBackView(R.layout.news_activity_community_video_horizontal_list);
        // The title view is searched inside the new view, so a nonzero titleViewId needs
        // createSwipeBackView to have returned a view.
        initTitleView(target, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null, null);
    }
}
