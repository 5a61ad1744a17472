/*
 * Sets the local-number fragment's content to the news_fragment_live layout, or inflates it as a
 * separate view under a parent, then passes an optional title view to initTitleView. initTitleView
 * registers any view whose class name ends in "TitleView" with the fragment and calls its setters
 * by name through reflection. Every constructor here passes no title data, so in practice it only
 * registers the view and calls setTitle(String) with null.
 */
package com.pribevan.xsb_news.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class HomeNewsTabLocalNumberFragment_LayoutAnn {
    public View view;

    /**
     * Rules: a non-zero titleRes beats the title string. A positive leftImage is set, a negative
     * one clears the image with 0, and zero leaves it alone. rightImage and rightText fill one or
     * two slots for arrays of length 1 or 2, and other lengths are ignored. A right text id of 0
     * becomes null text.
     */
    private void initTitleView(HomeNewsTabLocalNumberFragment root,View titleView,String title,int titleRes,int leftImage,int[] rightImage,
            int[] rightText) {
        // Views whose class name does not end in "TitleView", and a null view, are neither
        // registered nor configured.
        if(titleView!=null&&titleView.getClass().getName().endsWith("TitleView")){
            root.setTitleView(titleView);

            try {
                if(titleRes!=0){
                    // getDeclaredMethod finds only methods declared on the view's own class, not
                    // inherited ones, so a setter defined only in a superclass throws here.
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleRes);
                }else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView,title);
                }
                if(leftImage!=0){
                    if (leftImage > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class)
                                .invoke(titleView,leftImage);
                    } else if (leftImage < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class)
                                .invoke(titleView,0);
                    }

                }

                if(rightImage!=null){
                    if (rightImage.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class)
                                .invoke(titleView,rightImage[0]);
                    } else if (rightImage.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class)
                                .invoke(titleView,rightImage[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class)
                                .invoke(titleView,rightImage[1]);
                    }
                }

                if(rightText!=null){
                    if (rightText.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class)
                                .invoke(titleView,rightText[0]==0?null : root.getString(rightText[0]));
                    } else if (rightText.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class)
                                .invoke(titleView,rightText[0]==0?null : root.getString(rightText[0]));
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class)
                                .invoke(titleView,rightText[1]==0?null : root.getString(rightText[1]));
                    }
                }
            }catch (Exception e){
                // Any reflection failure is printed and the remaining setters are skipped; the
                // view stays registered as the title view.
                e.printStackTrace();
            }

        }
    }

    /**
     * Non-null only after the constructor that takes a parent.
     */
    public View getView() {
        return view;
    }

    public HomeNewsTabLocalNumberFragment_LayoutAnn(HomeNewsTabLocalNumberFragment root) {
        // A title view id of 0 means no title view is looked up.
        this(root, 0);
    }

    public HomeNewsTabLocalNumberFragment_LayoutAnn(HomeNewsTabLocalNumberFragment root, int titleViewId) {
        int layoutId = R.layout.news_fragment_live;;
        // The fragment's own layoutId() is used only when the resource id is 0.
        root.setContentView(layoutId == 0 ? root.layoutId() : layoutId);

        initTitleView(root, titleViewId==0?null:root.findViewById(titleViewId), null, 0, 0, null, null);
    }

    public HomeNewsTabLocalNumberFragment_LayoutAnn(HomeNewsTabLocalNumberFragment root, int titleViewId, ViewGroup parent) {
        int layoutId = R.layout.news_fragment_live;;
        // Inflated with attachToRoot false, so the caller must add the view to parent; the title
        // view is searched inside this view rather than the fragment.
        view = root.getLayoutInflater().inflate(layoutId, parent, false);

        initTitleView(root, titleViewId==0?null:view.findViewById(titleViewId), null, 0, 0, null, null);
    }
}
