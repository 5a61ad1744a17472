/*
 * Sets up the layout and title bar for NewsLocalNumberDetailAttentionListActivity. The one- and
 * two-argument constructors set the activity's content view, using the swipe-back view when the
 * activity returns one. The three-argument constructor only builds that view and stores it in view
 * for getView. Either way, the view found by the title id goes to initTitleView, which sets a
 * fixed title string by reflection and leaves the left and right items alone.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsLocalNumberDetailAttentionListActivity_LayoutAnn {
    /**
     * Only the three-argument constructor assigns it.
     */
    public View view;

    public View getView() {
        return this.view;
    }

    public NewsLocalNumberDetailAttentionListActivity_LayoutAnn(NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity) {
        // A titleViewId of 0 means no title view is looked up, and initTitleView then does
        // nothing.
        this(newsLocalNumberDetailAttentionListActivity, 0);
    }

    public NewsLocalNumberDetailAttentionListActivity_LayoutAnn(NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity, int titleViewId) {
        int layoutRes = R.layout.news_activity_local_number_detail_attention_list;
        // layoutId() is used only if the layout constant is 0.
        if (layoutRes == 0) {
            layoutRes = newsLocalNumberDetailAttentionListActivity.layoutId();
        }
        View createSwipeBackView = newsLocalNumberDetailAttentionListActivity.createSwipeBackView(layoutRes);
        // The content view is the swipe-back view when one is returned, else the layout resource
        // itself.
        if (createSwipeBackView != null) {
            newsLocalNumberDetailAttentionListActivity.setContentView(createSwipeBackView);
        } else {
            newsLocalNumberDetailAttentionListActivity.setContentView(layoutRes);
        }
        // Here titleRes is 0, so setTitle(String) gets the literal; leftImgRes 0 and both null
        // arrays skip every icon and text setter.
        initTitleView(newsLocalNumberDetailAttentionListActivity, titleViewId == 0 ? null : newsLocalNumberDetailAttentionListActivity.findViewById(titleViewId), "粉丝列表", 0, 0, null, null);
    }

    public NewsLocalNumberDetailAttentionListActivity_LayoutAnn(NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity, int titleViewId, ViewGroup viewGroup) {
        // No setContentView on this path; the title view is searched within the newly built view.
        View view = this.view = newsLocalNumberDetailAttentionListActivity.createSwipeBackView(R.layout.news_activity_local_number_detail_attention_list);
        initTitleView(newsLocalNumberDetailAttentionListActivity, titleViewId == 0 ? null : view.findViewById(titleViewId), "粉丝列表", 0, 0, null, null);
    }

    // Configures the title bar via reflection, as its class is only matched by name
    private void initTitleView(NewsLocalNumberDetailAttentionListActivity newsLocalNumberDetailAttentionListActivity, View view, String title, int titleRes, int leftImgRes, int[] rightImgRes, int[] rightTextRes) {
        // The class-name suffix check decides everything: other views are neither passed to
        // setTitleView nor configured.
        if (view != null && view.getClass().getName().endsWith("TitleView")) {
            newsLocalNumberDetailAttentionListActivity.setTitleView(view);
            try {
                if (titleRes != 0) {
                    view.getClass().getDeclaredMethod("setTitle", Integer.TYPE).invoke(view, titleRes);
                } else {
                    view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view, title);
                }
                // Positive leftImgRes sets that icon, negative passes 0 instead, and zero skips
                // the call.
                if (leftImgRes != 0) {
                    if (leftImgRes > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(view, leftImgRes);
                    } else if (leftImgRes < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE).invoke(view, 0);
                    }
                }
                if (rightImgRes != null) {
                    // Lengths other than 1 or 2 leave the right icons untouched; rightTextRes
                    // follows the same rule.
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
                        // Zero resource ids become null strings rather than getString calls.
                        args[0] = rightTextRes[0] != 0 ? newsLocalNumberDetailAttentionListActivity.getString(rightTextRes[0]) : null;
                        rightOneTextMethod.invoke(view, args);
                    } else if (rightTextRes.length == 2) {
                        Method rightOneTextMethod = view.getClass().getDeclaredMethod("setRightOneText", String.class);
                        Object[] oneArgs = new Object[1];
                        oneArgs[0] = rightTextRes[0] == 0 ? null : newsLocalNumberDetailAttentionListActivity.getString(rightTextRes[0]);
                        rightOneTextMethod.invoke(view, oneArgs);
                        Method rightTwoTextMethod = view.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        Object[] twoArgs = new Object[1];
                        twoArgs[0] = rightTextRes[1] != 0 ? newsLocalNumberDetailAttentionListActivity.getString(rightTextRes[1]) : null;
                        rightTwoTextMethod.invoke(view, twoArgs);
                    }
                }
            } catch (Exception e) {
                // A missing or throwing setter stops the remaining reflective calls; the exception
                // is printed and not rethrown.
                e.printStackTrace();
            }
        }
    }
}
