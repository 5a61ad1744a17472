/*
 * Installs the layout for NewsDetailTopic_NewActivity and, when a title view id is given, sets up
 * that title view through reflection. The two-argument constructor puts the content view on the
 * activity itself. The three-argument one only inflates a swipe-back view into the public field,
 * and attaching it is left to the caller. Both constructors pass a null title, no left image and
 * no texts, and give one right-hand image.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsDetailTopic_NewActivity_LayoutAnn {

    public View view;

    /**
     * A title id of 0 means no title view is looked up, so initTitleView returns without doing
     * anything.
     */
    public NewsDetailTopic_NewActivity_LayoutAnn(NewsDetailTopic_NewActivity act) {
        this(act, 0);
    }

    public View getView() {
        return view;
    }

    /**
     * Acts only on a non-null view whose class name ends with "TitleView". The view is registered
     * with the activity before any setter runs. Setters are found with getDeclaredMethod, so they
     * must be declared on the view's own class; a setter it only inherits is not found and ends
     * setup.
     */
    private void initTitleView(NewsDetailTopic_NewActivity act, View v, String title, int title_res_id, int second_res_id, int[] res,
                               int[] textRes) {
        if (v != null && v.getClass().getName().endsWith("TitleView")) {
            act.setTitleView(v);
            try {
                // A nonzero resource id takes priority over the title string.
                if (title_res_id != 0) {
                    Method m = v.getClass().getDeclaredMethod("setTitle", Integer.TYPE);
                    m.invoke(v, title_res_id);
                } else {
                    Method m = v.getClass().getDeclaredMethod("setTitle", String.class);
                    m.invoke(v, title);
                }

                if (second_res_id != 0) {
                    // A positive id sets that left image, a negative one passes 0, and 0 leaves
                    // the left image untouched.
                    if (second_res_id > 0) {
                        Method m = v.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE);
                        m.invoke(v, second_res_id);
                    } else if (second_res_id < 0) {
                        Method m = v.getClass().getDeclaredMethod("setLeftOneImge", Integer.TYPE);
                        m.invoke(v, 0);
                    }
                }

                if (res != null) {
                    // Only arrays of length 1 or 2 are applied; an empty or longer array sets
                    // nothing.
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
                        // An entry of 0 sends null instead of resolving a string resource.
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

    public NewsDetailTopic_NewActivity_LayoutAnn(NewsDetailTopic_NewActivity act, int titleLayout) {
        int layout = R.layout.news_activity_news_detail_topic_new;
        // The activity's own layoutId() is used only when the resource constant is 0.
        if (layout == 0) {
            layout = act.layoutId();
        }
        // If no swipe-back wrapper is returned, the raw layout id is installed instead.
        View v = act.createSwipeBackView(layout);
        if (v != null) {
            act.setContentView(v);
        } else {
            act.setContentView(layout);
        }

        // The lookup runs after setContentView, so it searches the layout that was just installed.
        View titleView = titleLayout == 0 ? null : act.findViewById(titleLayout);

        initTitleView(act, titleView, null, 0, 0,
                new int[]{R.drawable.newsdetailspage_navigation_collection_default},
                null);

    }

    public NewsDetailTopic_NewActivity_LayoutAnn(NewsDetailTopic_NewActivity act, int titleLayout, ViewGroup content) {

        view = act.createSwipeBackView(R.layout.news_activity_news_detail_topic_new);

        // Here the title is searched inside the inflated view, not inside the activity's window.
        View titleView = titleLayout == 0 ? null : view.findViewById(titleLayout);
        initTitleView(act, titleView, null, 0, 0,
                new int[]{R.drawable.newsdetailspage_navigation_collection_default},
                null);

    }
}
