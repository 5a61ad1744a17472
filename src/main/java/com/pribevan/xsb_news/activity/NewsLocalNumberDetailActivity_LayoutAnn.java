/*
 * Sets up the layout and title bar for NewsLocalNumberDetailActivity. The one- and two-argument
 * constructors set the activity's content view, wrapped in the swipe-back view when the activity
 * returns one. The three-argument constructor only builds the swipe-back view and keeps it in view
 * for getView. Both paths then pass the view found by the title id to initTitleView, which calls
 * the title bar's setters by reflection with no title text, a white back icon and one white share
 * icon.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsLocalNumberDetailActivity_LayoutAnn {
    /**
     * Set only by the three-argument constructor; the other constructors leave it null.
     */
    public View view;

    public View getView() {
        return this.view;
    }

    public NewsLocalNumberDetailActivity_LayoutAnn(NewsLocalNumberDetailActivity newsLocalNumberDetailActivity) {
        // A title id of 0 makes initTitleView receive null, so the title bar is left untouched.
        this(newsLocalNumberDetailActivity, 0);
    }

    public NewsLocalNumberDetailActivity_LayoutAnn(NewsLocalNumberDetailActivity newsLocalNumberDetailActivity, int titleViewId) {
        int layoutRes = R.layout.news_activity_newslocalnumber_detail;
        // Falls back to the activity's own layoutId() only when the layout constant is 0.
        if (layoutRes == 0) {
            layoutRes = newsLocalNumberDetailActivity.layoutId();
        }
        View createSwipeBackView = newsLocalNumberDetailActivity.createSwipeBackView(layoutRes);
        // A non-null swipe-back view becomes the content view; otherwise the plain layout resource
        // is set directly.
        if (createSwipeBackView != null) {
            newsLocalNumberDetailActivity.setContentView(createSwipeBackView);
        } else {
            newsLocalNumberDetailActivity.setContentView(layoutRes);
        }
        // With titleRes 0, setTitle(String) is called with null; the one-element icon array makes
        // only setRightOneImge run, and the null text array skips the text setters.
        initTitleView(newsLocalNumberDetailActivity, titleViewId == 0 ? null : newsLocalNumberDetailActivity.findViewById(titleViewId), null, 0, R.mipmap.app_navigation_icon_back_white, new int[]{R.drawable.app_navigation_icon_share_white}, null);
    }

    public NewsLocalNumberDetailActivity_LayoutAnn(NewsLocalNumberDetailActivity newsLocalNumberDetailActivity, int titleViewId, ViewGroup viewGroup) {
        // This path does not call setContentView, and the title view is looked up inside the built
        // view rather than in the activity; the built view is only reachable through getView().
        View view = this.view = newsLocalNumberDetailActivity.createSwipeBackView(R.layout.news_activity_newslocalnumber_detail);
        initTitleView(newsLocalNumberDetailActivity, titleViewId == 0 ? null : view.findViewById(titleViewId), null, 0, R.mipmap.app_navigation_icon_back_white, new int[]{R.drawable.app_navigation_icon_share_white}, null);
    }

    // Configures the title bar via reflection, as its class is only matched by name
    private void initTitleView(NewsLocalNumberDetailActivity newsLocalNumberDetailActivity, View view, String title, int titleRes, int leftImgRes, int[] rightImgRes, int[] rightTextRes) {
        // Nothing happens, not even setTitleView, unless the view exists and its class name ends
        // with TitleView.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            newsLocalNumberDetailActivity.setTitleView(view);
            try {
                // A non-zero titleRes wins over the title string.
                if (titleRes != 0) {
                    view.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(view, titleRes);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
                }
                // Positive leftImgRes sets that icon, negative passes 0 to setLeftOneImge, and 0
                // leaves the left icon as it is.
                if (leftImgRes != 0) {
                    if (leftImgRes > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(view, leftImgRes);
                    } else if (leftImgRes < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(view, 0);
                    }
                }
                if (rightImgRes != null) {
                    // Only arrays of length 1 or 2 are applied; other lengths, including empty
                    // ones, are ignored, and rightTextRes below follows the same rule.
                    if (rightImgRes.length == 1) {
                        view.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(view, rightImgRes[0]);
                    } else if (rightImgRes.length == 2) {
                        view.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE).invoke(view, rightImgRes[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE).invoke(view, rightImgRes[1]);
                    }
                }
                if (rightTextRes != null) {
                    if (rightTextRes.length == 1) {
                        Method rightOneTextMethod = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        Object[] args = new Object[1];
                        // A 0 entry is passed as a null string instead of being looked up with
                        // getString.
                        args[0] = rightTextRes[0] != 0 ? newsLocalNumberDetailActivity.getString(rightTextRes[0]) : null;
                        rightOneTextMethod.invoke(view, args);
                    } else if (rightTextRes.length == 2) {
                        Method rightOneTextMethod = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        Object[] oneArgs = new Object[1];
                        oneArgs[0] = rightTextRes[0] == 0 ? null : newsLocalNumberDetailActivity.getString(rightTextRes[0]);
                        rightOneTextMethod.invoke(view, oneArgs);
                        Method rightTwoTextMethod = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        Object[] twoArgs = new Object[1];
                        twoArgs[0] = rightTextRes[1] != 0 ? newsLocalNumberDetailActivity.getString(rightTextRes[1]) : null;
                        rightTwoTextMethod.invoke(view, twoArgs);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as a missing setter or one that throws, is only
                // printed; setters after the failing one are skipped, while setTitleView has
                // already run.
                e.printStackTrace();
            }
        }
    }
}
