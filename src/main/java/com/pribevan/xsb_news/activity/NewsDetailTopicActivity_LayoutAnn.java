/*
 * Sets the topic detail screen's content view and can also configure its title bar by reflection.
 * The content comes from createSwipeBackView when that returns a view, otherwise from the layout
 * id directly. The three-argument constructor only inflates into the view field for getView. Title
 * setup runs only for a found view whose class name ends in TitleView.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_news.R;

public class NewsDetailTopicActivity_LayoutAnn { 

public View view; 
public NewsDetailTopicActivity_LayoutAnn(NewsDetailTopicActivity activity){ 
this(activity,0);
}
public NewsDetailTopicActivity_LayoutAnn(NewsDetailTopicActivity activity,int titleId){ 
 int layoutId = R.layout.news_activity_news_detail_topic;
 if(layoutId==0){
 layoutId = activity.layoutId();
 } 
 View view = activity.createSwipeBackView(layoutId); 
 if(view!=null){ 
 activity.setContentView(view);
 } else { 
 activity.setContentView(layoutId); 

 } 

  // A titleId of 0 skips title setup; the fixed arguments give no title text, no left icon, one
  // collect icon, and a share text in the second right slot.
  initTitleView(activity,(titleId==0)?null:activity.findViewById(titleId), 
null 
, 0, 0, new int[]{R.drawable.newsdetailspage_navigation_collection_default} ,new int[]{0,R.string.news_title_share});

}
private  void initTitleView(NewsDetailTopicActivity activity,View view,String title,int titleResId,int leftImg,int[] rightImgs,int[] rightTexts) { 
 if(view==null || !view.getClass().getName().endsWith("TitleView")) { 
 return;
 } 

 activity.setTitleView(view); 
 try { 
 if(titleResId!=0){ 
 view.getClass().getDeclaredMethod("setTitle",int.class).invoke(view,titleResId);
 } else { 
 view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view,title);
 } 

 if(leftImg!=0) { 
 // A leftImg above 0 sets that icon, one below 0 clears it with 0, and 0 leaves it unchanged.
 if(leftImg>0){ 
 view.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(view,leftImg);
 } else if(leftImg<0) { 
 view.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(view,0);
 } 
 } 
 if(rightImgs!=null){ 
 // Only arrays of length 1 or 2 are applied; other lengths leave the right slots as they are.
 if (rightImgs.length ==1) { 
 view.getClass().getDeclaredMethod("setRightOneImge",int.class)
                .invoke(view,rightImgs[0]);
 } else if (rightImgs.length ==2) { 
 view.getClass().getDeclaredMethod("setRightOneImge",int.class)
                .invoke(view,rightImgs[0]);
 view.getClass().getDeclaredMethod("setRightTwoImge",int.class)
                .invoke(view,rightImgs[1]);
 } 

 } 

 if(rightTexts!=null) { 
 if (rightTexts.length ==1) {
 // A text id of 0 is passed as null text instead of being looked up.
 view.getClass().getDeclaredMethod("setRightOneText", String.class)
                .invoke(view,rightTexts[0]==0?null:activity.getString(rightTexts[0]));
 } else if (rightTexts.length ==2){ 
 view.getClass().getDeclaredMethod("setRightOneText", String.class)
                .invoke(view,rightTexts[0]==0?null:activity.getString(rightTexts[0]));
 view.getClass().getDeclaredMethod("setRightTwoText", String.class)
                .invoke(view,rightTexts[1]==0?null:activity.getString(rightTexts[1]));
 } 
 } 
 } catch (Exception e) {
 // Any reflection failure, such as a missing method, is printed and stops the rest of the title
 // setup without failing construction.
 e.printStackTrace();
 } 
 }

public NewsDetailTopicActivity_LayoutAnn(NewsDetailTopicActivity activity,int titleId,ViewGroup parent){ 
 this.view = activity.createSwipeBackView(R.layout.news_activity_news_detail_topic); 

  initTitleView(activity,(titleId==0)?null:view.findViewById(titleId), 
null 
, 0, 0, new int[]{R.drawable.newsdetailspage_navigation_collection_default} ,new int[]{0,R.string.news_title_share});

}
/**
 * Set only by the three-argument constructor; the other two leave it null.
 */
public View getView(){
 return view;
}

}
