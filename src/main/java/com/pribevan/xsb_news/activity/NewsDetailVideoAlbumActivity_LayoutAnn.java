/*
 * Inflates the video-album detail screen for a NewsDetailVideoAlbumActivity and sets up its title
 * bar. The constructors choose a layout and ask the activity for a swipe-back wrapper. They then
 * either install the wrapper as the activity's content or keep it in the view field. Each passes
 * an optional title view, found by id, to initTitleView, which registers it with the activity and
 * sets its title, icons and texts through reflection.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsDetailVideoAlbumActivity_LayoutAnn
{
    public View view;

    /**
     * Set only by the three-argument constructor; it stays null after the other two, which install
     * the layout as activity content instead.
     */
    public View getView()
    {
        return view;
    }

    /**
     * Does nothing unless layout is non-null and its runtime class name ends in "TitleView". The
     * setters are looked up with getDeclaredMethod, so they must be declared on that exact class,
     * not inherited. Any lookup or invoke failure is printed and skips all remaining steps.
     */
    private void initTitleView(NewsDetailVideoAlbumActivity activity, View layout, String romte_title_str, int title_res_id,
            int titlebar_left_res_id, int[] titlebar_right_res_id, int[] titlebar_right_str_res_id)
    {
        if (layout!=null && layout.getClass().getName().endsWith("TitleView")) {
            activity.setTitleView(layout);
            try {
                Method method;

                // A non-zero resource id takes priority over the string; when both are unset,
                // setTitle(String) receives null.
                if (title_res_id != 0) {
                    method = layout.getClass().getDeclaredMethod("setTitle", int.class);
                    method.invoke(layout, title_res_id);
                } else {
                    method = layout.getClass().getDeclaredMethod("setTitle", String.class);
                    method.invoke(layout, romte_title_str);
                }

                // Zero leaves the left icon untouched and a positive value sets it. Any negative
                // value clears it by passing 0, e.g. -1 becomes setLeftOneImge(0).
                if (titlebar_left_res_id!=0) {
                    if (titlebar_left_res_id>0) {
                        method = layout.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(layout, titlebar_left_res_id);
                    } else if (titlebar_left_res_id<0) {
                        method = layout.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(layout, 0);
                    }
                }

                // Only arrays of length 1 or 2 are applied; empty or longer arrays are silently
                // ignored.
                if (titlebar_right_res_id!=null) {
                    if (titlebar_right_res_id.length==1) {
                        method = layout.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(layout, titlebar_right_res_id[0]);
                    } else if (titlebar_right_res_id.length==2) {
                        method = layout.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(layout, titlebar_right_res_id[0]);
                        method = layout.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        method.invoke(layout, titlebar_right_res_id[1]);
                    }
                }


                if (titlebar_right_str_res_id!=null) {
                    if (titlebar_right_str_res_id.length==1) {
                        method = layout.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // An entry of 0 means no text and is passed as null instead of being
                        // resolved through getString.
                        method.invoke(layout, titlebar_right_str_res_id[0]==0? null:activity.getString(titlebar_right_str_res_id[0]));
                    } else if (titlebar_right_str_res_id.length==2) {
                        method = layout.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method.invoke(layout, titlebar_right_str_res_id[0]==0? null:activity.getString(titlebar_right_str_res_id[0]));
                        method = layout.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        method.invoke(layout, titlebar_right_str_res_id[1]==0? null:activity.getString(titlebar_right_str_res_id[1]));
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public NewsDetailVideoAlbumActivity_LayoutAnn(NewsDetailVideoAlbumActivity activity) {
        this(activity, 0);
    }

    public NewsDetailVideoAlbumActivity_LayoutAnn(NewsDetailVideoAlbumActivity activity, int layoutResID) {
        int layoutId = R.layout.news_activity_news_detail_videoalbum;
        // fall back to the activity's own layout when no layout id is set
        if (layoutId == 0) {
            layoutId = activity.layoutId();
        }
        // When createSwipeBackView returns null, the layout id is set directly and no swipe-back
        // wrapper is used.
        View view = activity.createSwipeBackView(layoutId);
        if (view!=null) {
            activity.setContentView(view);
        } else {
            activity.setContentView(layoutId);
        }
        // A layoutResID of 0 passes a null title view, so no title setup happens. Otherwise the
        // title text is null and the first right-hand text is the share string.
        initTitleView(activity, layoutResID==0 ? null:activity.findViewById(layoutResID), null, 0, 0,null, new int[]{R.string.news_title_share});
    }

    public NewsDetailVideoAlbumActivity_LayoutAnn(NewsDetailVideoAlbumActivity activity, int layoutResID, ViewGroup summaryViewGroup) {
        view = activity.createSwipeBackView(R.layout.news_activity_news_detail_videoalbum);
        // The title view is searched inside the new view rather than the activity, because this
        // view is not set as the activity's content.
        initTitleView(activity, layoutResID==0 ? null:view.findViewById(layoutResID), null, 0, 0,null, new int[]{R.string.news_title_share});
    }
}
