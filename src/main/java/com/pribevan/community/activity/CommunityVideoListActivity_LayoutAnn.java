/*
 * Sets up the content view and title bar for CommunityVideoListActivity from the video-grid
 * layout. The two-argument constructor installs the view returned by createSwipeBackView, or the
 * layout id itself when that view is null. The three-argument constructor only keeps the built
 * view for getView and sets no content. Both pass the found title view to initTitleView, which
 * drives its setters by reflection.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class CommunityVideoListActivity_LayoutAnn {
    public View view;

    public CommunityVideoListActivity_LayoutAnn(CommunityVideoListActivity target) {
        // Delegating with 0 means no title view is looked up or set.
        this(target, 0);
    }

    private void initTitleView(CommunityVideoListActivity target, View titleView, String title, int titleId, int leftImage, int[] rightImages, int[] rightNames) {
        // Views whose runtime class name does not end in "TitleView" are ignored. Setters must be
        // declared directly on that class to be found.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                // The resource id form of setTitle is preferred whenever titleId is nonzero.
                if (titleId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftImage != 0) {
                    // A negative leftImage clears the image by passing 0, while zero means no
                    // change.
                    if (leftImage > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImage);
                    } else if (leftImage < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, (int) 0);
                    }
                }
                if (rightImages != null) {
                    // Arrays whose length is not 1 or 2 have no effect.
                    if (rightImages.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImages[0]);
                    } else if (rightImages.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImages[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImages[1]);
                    }
                }
                if (rightNames != null) {
                    if (rightNames.length == 1) {
                        // Zero ids become null text; other ids are resolved through the activity's
                        // getString.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightNames[0] == 0 ? null : target.getString(rightNames[0]));
                    } else if (rightNames.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightNames[0] == 0 ? null : target.getString(rightNames[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightNames[1] == 0 ? null : target.getString(rightNames[1]));
                    }
                }
            } catch (Exception ex) {
                // One failed reflective call ends configuration early. The title view stays
                // registered on the activity.
                ex.printStackTrace();
            }
        }
    }

    public View getView() {
        return view;
    }

    public CommunityVideoListActivity_LayoutAnn(CommunityVideoListActivity target, int titleViewId) {
        int layoutId = R.layout.news_activity_community_video_grid;
        // The activity's own layoutId is consulted only if the generated constant is zero.
        if (layoutId == 0) {
            layoutId = target.layoutId();
        }
        View view = target.createSwipeBackView(layoutId);
        // When createSwipeBackView gives null, the layout id is set directly.
        if (view != null) {
            target.setContentView(view);
        } else {
            target.setContentView(layoutId);
        }
        // Called with a null title and all other options empty, this only registers the title view
        // and sets its title to null.
        initTitleView(target, titleViewId == 0 ? null : target.findViewById(titleViewId), null, 0, 0, null, null);
    }

    public CommunityVideoListActivity_LayoutAnn(CommunityVideoListActivity target, int titleViewId, ViewGroup group) {
        view = target.createSwipeBackView(R.layout.news_activity_community_video_grid);
        // The lookup runs on the created view, not the activity, so it relies on that view being
        // non-null when titleViewId is nonzero.
        initTitleView(target, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, 0, null, null);
    }
}
