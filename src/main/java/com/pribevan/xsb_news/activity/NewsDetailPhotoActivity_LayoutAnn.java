/*
 * Builds the photo activity's content view and title bar. The constructors choose the layout and
 * pass it through the activity's createSwipeBackView; the activity constructors then set the
 * result (or the plain layout) as content, while the container constructor keeps it in a field.
 * Each constructor then hands the title view to the activity and configures it. That configuration
 * calls setters by reflection on any view whose class name ends in "TitleView", and here only a
 * share text label is applied on the right. A reflection failure is printed and skips the
 * remaining settings.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailPhotoActivity_LayoutAnn {
    /**
     * Set only by the container constructor; the activity constructors leave it null.
     */
    public View view;

    public NewsDetailPhotoActivity_LayoutAnn(NewsDetailPhotoActivity activity) {
        this(activity, 0);
    }

    public View getView() {
        return view;
    }

    /**
     * A parentViewId of 0 means no title view is looked up. Otherwise the id is found in the
     * activity, which works only because setContentView has run first.
     */
    public NewsDetailPhotoActivity_LayoutAnn(NewsDetailPhotoActivity activity, int parentViewId) {
        // Falls back to activity.layoutId() only when the generated layout id is 0.
        int viewId = R.layout.news_activity_news_detail_photo == 0 ? activity.layoutId() : R.layout.news_activity_news_detail_photo;

        View view = activity.createSwipeBackView(viewId);
        if (view != null) {
            activity.setContentView(view);
        } else {
            activity.setContentView(viewId);
        }
        initTitleView(activity,
                parentViewId == 0 ? null : activity.findViewById(parentViewId),
                null,
                0,

                0,
                null,
                new int[]{R.string.news_title_share});
    }

    /**
     * Inflates through createSwipeBackView without setting the activity content; the result is
     * kept in view and the title id is searched inside it.
     */
    public NewsDetailPhotoActivity_LayoutAnn(NewsDetailPhotoActivity activity, int parentViewId, ViewGroup container) {
        view = activity.createSwipeBackView(R.layout.news_activity_news_detail_photo);
        initTitleView(activity,
                parentViewId == 0 ? null : view.findViewById(parentViewId),
                null,
                0,

                0,
                null,
                new int[]{R.string.news_title_share});
    }
    
    /**
     * A leftCount above 0 is passed as an image id, one below 0 passes 0, and 0 leaves the left
     * image untouched. The right-side arrays apply only with length 1 or 2, and a text id of 0
     * becomes null. With title null and titleresId 0, setTitle(String) is invoked with null.
     */
    private void initTitleView(NewsDetailPhotoActivity activity, View titleView, String title, int titleresId, int leftCount, int rightCounts[], int rightTexts[]) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(titleView);
            // getDeclaredMethod looks only at the view's own class, so a setter that exists only
            // in a superclass throws here and ends the remaining calls.
            try {
                if (titleresId != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleresId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }

                if (leftCount != 0) {
                    if (leftCount > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftCount);
                    } else if (leftCount < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }

                if (rightCounts != null) {
                    if (rightCounts.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightCounts[0]);
                    } else if (rightCounts.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightCounts[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightCounts[1]);
                    }
                }

                if (rightTexts != null) {
                    if (rightTexts.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0 ? null : activity.getString(rightTexts[0]));
                    } else if (rightTexts.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightTexts[0] == 0 ? null : activity.getString(rightTexts[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightTexts[1] == 0 ? null : activity.getString(rightTexts[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
