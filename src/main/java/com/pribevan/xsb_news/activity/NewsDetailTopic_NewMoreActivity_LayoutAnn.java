/*
 * Installs the layout for NewsDetailTopic_NewMoreActivity and, when a title view id is given, sets
 * up that title view through reflection. The two-argument constructor sets the content view on the
 * activity. The three-argument one only inflates a swipe-back view into the public field, and
 * attaching it is left to the caller. Both pass a null title, no left image and no texts, with one
 * right-hand collection image.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsDetailTopic_NewMoreActivity_LayoutAnn {

    public View view;

    /**
     * A title id of 0 skips the title lookup, so no title view is registered or configured.
     */
    public NewsDetailTopic_NewMoreActivity_LayoutAnn(NewsDetailTopic_NewMoreActivity act) {
        this(act, 0);
    }

    public View getView() {
        return view;
    }

    /**
     * Does nothing unless the view is non-null and its class name ends with "TitleView". The
     * activity gets the view before any setter runs, so it keeps it even if reflection fails
     * later. Setters must be declared on the view's own class, because getDeclaredMethod does not
     * find inherited ones.
     */
    private void initTitleView(NewsDetailTopic_NewMoreActivity act, View v, String title, int title_res_id, int second_res_id, int[] res,
                               int[] textRes) {
        if (v != null && v.getClass().getName().endsWith("TitleView")) {
            act.setTitleView(v);
            try {
                // A nonzero title resource id wins over the string title.
                if (title_res_id != 0) {
                    Method m = v.getClass().getDeclaredMethod("setTitle", Integer.TYPE);
                    m.invoke(v, title_res_id);
                } else {
                    Method m = v.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(v, title);
                }

                if (second_res_id != 0) {
                    // Positive sets that left image, negative passes 0, and zero leaves the left
                    // image as it is.
                    if (second_res_id > 0) {
                        Method m = v.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE);
                        m.invoke(v, second_res_id);
                    } else if (second_res_id < 0) {
                        Method m = v.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE);
                        m.invoke(v, 0);
                    }
                }

                if (res != null) {
                    // Arrays that are empty or longer than 2 are ignored.
                    if (res.length == 1) {
                        Method m = v.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE);
                        m.invoke(v, res[0]);
                    } else if (res.length == 2) {
                        Method m = v.getClass().getDeclaredMethod("setRightOneImge", Integer.TYPE);
                        m.invoke(v, res[0]);
                        m = v.getClass().getDeclaredMethod("setRightTwoImge", Integer.TYPE);
                        m.invoke(v, res[1]);
                    }
                }

                if (textRes != null) {
                    if (textRes.length == 1) {
                        Method m = v.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // A zero entry passes null instead of resolving a string resource.
                        m.invoke(v, textRes[0] != 0 ? act.getString(textRes[0]) : null);
                    } else if (textRes.length == 2) {
                        Method m = v.getClass().getDeclaredMethod("setRightOneText", String.class);
                        m.invoke(v, textRes[0] != 0 ? act.getString(textRes[0]) : null);
                        m = v.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        m.invoke(v, textRes[1] != 0 ? act.getString(textRes[1]) : null);
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public NewsDetailTopic_NewMoreActivity_LayoutAnn(NewsDetailTopic_NewMoreActivity act, int titleLayout) {
        int layout = R.layout.news_activity_news_detail_topic_new_more;
        // Falls back to the activity's layoutId() only when the resource constant is 0.
        if (layout == 0) {
            layout = act.layoutId();
        }
        // If createSwipeBackView returns null, the layout id is installed directly.
        View v = act.createSwipeBackView(layout);
        if (v != null) {
            act.setContentView(v);
        } else {
            act.setContentView(layout);
        }

        // The lookup runs after setContentView, so it finds views in the new layout.
        View titleView = titleLayout == 0 ? null : act.findViewById(titleLayout);

        initTitleView(act, titleView, null, 0, 0,
                new int[]{R.drawable.newsdetailspage_navigation_collection_default},
                null);

    }

    public NewsDetailTopic_NewMoreActivity_LayoutAnn(NewsDetailTopic_NewMoreActivity act, int titleLayout, ViewGroup content) {

        view = act.createSwipeBackView(R.layout.news_activity_news_detail_topic_new_more);

        // The title view is searched in the inflated swipe-back view rather than in the activity
        // window.
        View titleView = titleLayout == 0 ? null : view.findViewById(titleLayout);
        initTitleView(act, titleView, null, 0, 0,
                new int[]{R.drawable.newsdetailspage_navigation_collection_default},
                null);

    }
}
