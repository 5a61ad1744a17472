/*
 * Sets up the vertical-video detail fragment's layout and an optional title bar. The two-argument
 * constructor installs the layout through fragment.setContentView and finds the title view in the
 * fragment. The three-argument constructor instead inflates the layout into a detached view, held
 * in view, for the caller to place. Both hand the title view to initTitleView, which, for a view
 * whose class name ends in TitleView, registers it with the fragment and configures it through
 * reflective setter calls.
 */
package com.pribevan.xsb_news.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class NewsDetailVerticalVideoFragment_LayoutAnn {

    /**
     * Set only by the three-argument constructor; getView returns null after the other two.
     */
    public View view;
    public View getView() {
        return view;
    }
    public NewsDetailVerticalVideoFragment_LayoutAnn(NewsDetailVerticalVideoFragment fragment )
    {
        // A title id of 0 means no title view is looked up or configured.
        this(fragment,0);
    }

    public NewsDetailVerticalVideoFragment_LayoutAnn(NewsDetailVerticalVideoFragment fragment , int titleView )
    {
        int contentView = com.pribevan.xsb_news.R.layout.news_fragment_news_detail_vertical_video;
        // The fallback to fragment.layoutId() applies only when the layout resource id is 0.
        fragment.setContentView(contentView == 0?fragment.layoutId():contentView);
        initTitleView(fragment,titleView == 0?null:fragment.findViewById(titleView),null,0,0,null,null);
    }

    public NewsDetailVerticalVideoFragment_LayoutAnn(NewsDetailVerticalVideoFragment fragment , int titleView , ViewGroup swipeContainer )
    {
        LayoutInflater inflater = fragment.getLayoutInflater();
        // attachToRoot is false, so swipeContainer only supplies layout parameters and the
        // returned view is not added to it.
        this.view = inflater.inflate(com.pribevan.xsb_news.R.layout.news_fragment_news_detail_vertical_video,swipeContainer,false);
        initTitleView(fragment,titleView == 0?null:view.findViewById(titleView),null,0,0,null,null);
    }

    /**
     * Every constructor passes a null title, 0 for titleResID and leftImg, and null arrays, so
     * with these calls only setTitleView and setTitle(String) with null take effect.
     */
    private void initTitleView(NewsDetailVerticalVideoFragment fragment , View titleView,String title,int titleResID,int leftImg,int[] rightImg,int[] rightText)
    {
        if(titleView == null)
        {
            return;
        }
        //是自定义TitleView，设置默认属性
        if(titleView.getClass().getName().endsWith("TitleView"))
        {
            fragment.setTitleView(titleView);
            // Setters are found with getDeclaredMethod, so they must be declared on the title
            // view's own class; the first exception is printed and skips the remaining setters,
            // while setTitleView has already been applied.
            try {
                if(titleResID!=0)
                {
                    Method method = titleView.getClass().getDeclaredMethod("setTitle", int.class);
                    method.invoke(titleView, titleResID);
                }
                else
                {
                    Method method = titleView.getClass().getDeclaredMethod("setTitle",String.class);
                    method.invoke(titleView,title);
                }
                // The sign of leftImg picks the action: positive sets that image, negative calls
                // setLeftOneImge(0), and 0 leaves the left image untouched; e.g. -1 becomes
                // setLeftOneImge(0).
                if(leftImg!=0)
                {
                    if(leftImg>0) {
                        Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(titleView, leftImg);
                    }
                    else if(leftImg<0)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class);
                        method.invoke(titleView, 0);
                    }
                }
                if(rightImg!=null)
                {
                    // Only arrays of length 1 or 2 are applied; an empty or longer array is
                    // ignored.
                    if(rightImg.length==1)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(titleView, rightImg[0]);
                    }
                    else if(rightImg.length==2)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneImge", int.class);
                        method.invoke(titleView, rightImg[0]);
                        method = titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class);
                        method.invoke(titleView, rightImg[1]);
                    }
                }
                if(rightText!=null)
                {
                    if(rightText.length==1)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        // Entries are string resource ids resolved through fragment.getString,
                        // with 0 mapped to null text, so {0, id} clears the first text and shows
                        // the second string.
                        method.invoke(titleView, rightText[0]==0?null:fragment.getString(rightText[0]));
                    }
                    else if(rightText.length==2)
                    {
                        Method method = titleView.getClass().getDeclaredMethod("setRightOneText", String.class);
                        method.invoke(titleView, rightText[0]==0?null:fragment.getString(rightText[0]));
                        method = titleView.getClass().getDeclaredMethod("setRightTwoText", String.class);
                        method.invoke(titleView, rightText[1]==0?null:fragment.getString(rightText[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
