/*
 * Sets the layout of the vertical video fragment and, when given a title view id, sets up that
 * title view by reflection. One constructor sets the layout as the fragment's content and looks up
 * the title view inside it. Another inflates the layout into a parent without attaching it and
 * keeps the root in view. initTitleView works only on a view whose class name ends in TitleView,
 * and it calls setters by name.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

import java.lang.reflect.Method;

public class NewsDetailVerticalVideoViewPagerFragment_LayoutAnn{
    public View view;

    /**
     * Passes 0 as the title id, so no title view is looked up and initTitleView does nothing.
     */
    public NewsDetailVerticalVideoViewPagerFragment_LayoutAnn(NewsDetailVerticalVideoViewPagerFragment newsDetailVerticalVideoViewPagerFragment){
        this(newsDetailVerticalVideoViewPagerFragment,0);
    }

    public NewsDetailVerticalVideoViewPagerFragment_LayoutAnn(NewsDetailVerticalVideoViewPagerFragment newsDetailVerticalVideoViewPagerFragment,int TitleViewId){
        int layoutId = R.layout.news_fragment_news_detail_vertical_video_viewpager;
        // The fragment's layoutId() is used only when the fixed layout id is 0.
        newsDetailVerticalVideoViewPagerFragment.setContentView(layoutId != 0 ? layoutId : newsDetailVerticalVideoViewPagerFragment.layoutId());
        // With a title id of 0 the view is null, and initTitleView returns at once.
        View v = TitleViewId != 0 ?  newsDetailVerticalVideoViewPagerFragment.findViewById(TitleViewId) : null;
        initTitleView(newsDetailVerticalVideoViewPagerFragment,v,null,0,0,null,null);
    }

    public NewsDetailVerticalVideoViewPagerFragment_LayoutAnn(NewsDetailVerticalVideoViewPagerFragment newsDetailVerticalVideoViewPagerFragment, int TitleViewId, ViewGroup parent){
        // Inflates with attachToRoot false, so the caller must add the view returned by getView to
        // the parent.
        view = newsDetailVerticalVideoViewPagerFragment.getLayoutInflater().inflate(R.layout.news_fragment_news_detail_vertical_video_viewpager,parent,false);
        View v = TitleViewId != 0 ?  view.findViewById(TitleViewId) : null;
        initTitleView(newsDetailVerticalVideoViewPagerFragment,v,null,0,0,null,null);
    }

    public View getView() {
        return view;
    }

    /**
     * Both constructors pass a null title, 0 for the image and title resources, and null arrays.
     * So for a TitleView, only setTitle(String) with null is called, and the image and text steps
     * are skipped.
     */
    private void initTitleView(NewsDetailVerticalVideoViewPagerFragment newsDetailVerticalVideoViewPagerFragment,
                               View title_v, String title_str, int title_res, int leftImg, int[] rightImgs, int[] rightTexts){
        // The match is by class name suffix, so any class whose name ends in TitleView is
        // accepted.
        if  (title_v != null && title_v.getClass().getName().endsWith("TitleView")){
            newsDetailVerticalVideoViewPagerFragment.setTitleView(title_v);
            // getDeclaredMethod finds only methods declared on the view's own class. A setter that
            // is missing or inherited throws an exception, which the catch prints, and the
            // remaining steps are skipped.
            try {
                if  (title_res != 0){
                    Method set = title_v.getClass().getDeclaredMethod("setTitle",  int.class);
                    set.invoke(title_v,  title_res);
                }else {
                    Method setText = title_v.getClass().getDeclaredMethod("setTitle", String.class);
                    setText.invoke(title_v, title_str);
                }
                if (leftImg != 0){
                    // A positive value sets that image, and a negative value calls the setter with
                    // 0.
                    if (leftImg > 0){
                        Method setImg = title_v.getClass().getDeclaredMethod("setLeftOneImge",  int.class);
                        setImg.invoke(title_v,  leftImg);
                    }else if (leftImg < 0){
                        Method setImg = title_v.getClass().getDeclaredMethod("setLeftOneImge",  int.class);
                        setImg.invoke(title_v,  0);
                    }
                }
                if (rightImgs != null){
                    // Only arrays of length 1 or 2 are applied. Any other length sets no right
                    // image.
                    if (rightImgs.length == 1){
                        Method setImg = title_v.getClass().getDeclaredMethod("setRightOneImge",  int.class);
                        setImg.invoke(title_v,  rightImgs[0]);
                    }else if (rightImgs.length == 2){
                        Method setImg = title_v.getClass().getDeclaredMethod("setRightOneImge",  int.class);
                        setImg.invoke(title_v,  rightImgs[0]);
                        setImg = title_v.getClass().getDeclaredMethod("setRightTwoImge",  int.class);
                        setImg.invoke(title_v,  rightImgs[1]);
                    }
                }
                if (rightTexts != null){
                    if (rightTexts.length == 1){
                        Method setTv = title_v.getClass().getDeclaredMethod("setRightOneText",  String.class);
                        // A resource id of 0 passes null text, and any other id is resolved
                        // through the fragment's getString.
                        setTv.invoke(title_v,  rightTexts[0] == 0 ? null : newsDetailVerticalVideoViewPagerFragment.getString(rightTexts[0]));
                    }else if (rightTexts.length == 2){
                        Method setTv = title_v.getClass().getDeclaredMethod("setRightOneText",  String.class);
                        setTv.invoke(title_v,  rightTexts[0] == 0 ? null : newsDetailVerticalVideoViewPagerFragment.getString(rightTexts[0]));
                        setTv = title_v.getClass().getDeclaredMethod("setRightTwoText",  String.class);
                        setTv.invoke(title_v,  rightTexts[1] == 0 ? null : newsDetailVerticalVideoViewPagerFragment.getString(rightTexts[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
