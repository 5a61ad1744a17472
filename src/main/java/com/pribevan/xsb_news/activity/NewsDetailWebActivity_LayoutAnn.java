/*
 * Builds the news detail screen's content view inside a swipe-back container and sets up its title
 * bar. Both constructors inflate news_activity_news_detail_web; the two-argument one installs it
 * as the activity's content, while the three-argument one only keeps it in view. With a non-zero
 * title id, initTitleView hands the found view to the activity and sets a share label through
 * reflection.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailWebActivity_LayoutAnn
{
    public NewsDetailWebActivity_LayoutAnn(NewsDetailWebActivity mContentView) {
        this(mContentView, 0);
   }

    /**
     * Acts only on views whose class name ends in "TitleView" and calls setters by reflection;
     * getDeclaredMethod finds only methods declared on that exact class, so an inherited setter
     * throws and the catch skips every remaining setter. leftRes above zero sets that image, below
     * zero clears it with 0, and zero leaves it. Right arrays of length 1 or 2 are applied, other
     * lengths ignored, and a 0 text id gives null text.
     */
    private void initTitleView(final NewsDetailWebActivity mContentView,final View view,final String title,final int titleRes,final int leftRes,final int[] rightDrawables,final int[] rightRes) {
        if (view == null )
            return;
        if (view.getClass().getName().endsWith("TitleView")) {
            mContentView.setTitleView(view);
            try {
                if (titleRes!=0) {
                    view.getClass().getDeclaredMethod("setTitle",int.class).invoke(view, titleRes);
                } else {
                    view.getClass().getDeclaredMethod("setTitle",String.class).invoke(view, title);
                }
                if (leftRes != 0) {
                    if (leftRes > 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(view,leftRes);
                    } else if (leftRes < 0) {
                        view.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(view,0);
                    }
                }
                if (rightDrawables!=null) {
                    if (rightDrawables.length==1) {
                        view.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(view,rightDrawables[0]);
                    } else if (rightDrawables.length==2){
                        view.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(view,rightDrawables[0]);
                        view.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(view,rightDrawables[1]);
                    }
                }
                if (rightRes!=null) {
                    if (rightRes.length==1) {
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightRes[0]==0?null:mContentView.getString(rightRes[0]));
                    } else if (rightRes.length==2){
                        view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view, rightRes[0]==0?null:mContentView.getString(rightRes[0]));
                        view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view, rightRes[1]==0?null:mContentView.getString(rightRes[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View view;
    /**
     * Inflates into the swipe-back view without setting it as content, so the title is looked up
     * in view rather than in the activity.
     */
    public NewsDetailWebActivity_LayoutAnn(NewsDetailWebActivity mContentView, final int id ,ViewGroup nullableParent) {
        view = mContentView.createSwipeBackView(R.layout.news_activity_news_detail_web);
        initTitleView(mContentView,id==0?null:view.findViewById(id),null,0,0,null,new int[]{R.string.news_title_share});
   }
    public View getView() {
        return view;
    }

    public NewsDetailWebActivity_LayoutAnn(NewsDetailWebActivity mContentView, final int id) {
        // Falls back to the activity's layoutId() only when the resource id is 0; if no swipe-back
        // view is created, the layout id is set directly.
        int layoutId = R.layout.news_activity_news_detail_web==0?mContentView.layoutId():R.layout.news_activity_news_detail_web;
        View contentView;
        contentView = mContentView.createSwipeBackView(layoutId);
        if (contentView!=null) {
            mContentView.setContentView(contentView);
        } else {
            mContentView.setContentView(layoutId);
        }
        initTitleView(mContentView,id==0?null:mContentView.findViewById(id),null,0,0,null,new int[]{R.string.news_title_share});
   }

}
