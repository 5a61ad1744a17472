/*
 * Sets up the layout of a NewsVoiceAlbumRecommendFragment and can attach a title view. One way
 * calls the fragment's setContentView; the other inflates the layout into the public view field
 * for a given parent. Both then pass a title view found by id to initTitleView. If that view's
 * class name ends in "TitleView", initTitleView gives it to the fragment and sets its title and
 * buttons through reflection. Every constructor passes a null title, zero ids and null arrays, so
 * only setTitle(String) with null is ever invoked.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsVoiceAlbumRecommendFragment_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public NewsVoiceAlbumRecommendFragment_LayoutAnn(NewsVoiceAlbumRecommendFragment target) {
        this(target, 0);
    }

    public NewsVoiceAlbumRecommendFragment_LayoutAnn(NewsVoiceAlbumRecommendFragment target, int titleViewId) {
        // Uses the fixed pager-item layout unless its id is 0, in which case the fragment's own
        // layoutId() is used instead.
        target.setContentView(R.layout.news_fragment_news_voice_album_pager_item == 0 ? target.layoutId() : R.layout.news_fragment_news_voice_album_pager_item);
        // A titleViewId of 0 yields a null view, and initTitleView then does nothing.
        initTitleView(target,
                titleViewId == 0 ? null : target.findViewById(titleViewId),
                null,
                0,
                0,
                null,
                null);
    }

    public NewsVoiceAlbumRecommendFragment_LayoutAnn(NewsVoiceAlbumRecommendFragment target, int titleViewId, ViewGroup parent) {
        // With attachToRoot false the parent is only used for layout params, so the caller must
        // add view to it; the other constructors leave view null.
        this.view = target.getLayoutInflater().inflate(R.layout.news_fragment_news_voice_album_pager_item, parent, false);
        initTitleView(target,
                titleViewId == 0 ? null : this.view.findViewById(titleViewId),
                null,
                0,
                0,
                null,
                null);
    }

    private void initTitleView(NewsVoiceAlbumRecommendFragment target, View titleView, String title, int titleResId, int leftImgResId, int[] actions, int[] actions1) {
        // Only the class name suffix is checked, so any other view is silently skipped.
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            target.setTitleView(titleView);
            try {
                if (titleResId != 0) {
                    // getDeclaredMethod sees only methods declared on the view's own class, not
                    // inherited ones; a missing method throws and is caught below.
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleResId);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, title);
                }
                if (leftImgResId != 0) {
                    // A positive id sets that image, while any negative value passes 0 instead.
                    if (leftImgResId > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImgResId);
                    } else if (leftImgResId < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (actions != null) {
                    // Arrays whose length is neither 1 nor 2 are ignored.
                    if (actions.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, actions[0]);
                    } else if (actions.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, actions[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, actions[1]);
                    }
                }
                if (actions1 != null) {
                    if (actions1.length == 1) {
                        // An entry of 0 sets null text instead of looking up a string resource.
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, actions1[0] != 0 ? target.getString(actions1[0]) : null);
                    } else if (actions1.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, actions1[0] != 0 ? target.getString(actions1[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, actions1[1] != 0 ? target.getString(actions1[1]) : null);
                    }
                }
            } catch (Exception e) {
                // A reflection failure only prints the trace; setTitleView has already run, so the
                // fragment keeps the title view.
                e.printStackTrace();
            }
        }
    }
}
