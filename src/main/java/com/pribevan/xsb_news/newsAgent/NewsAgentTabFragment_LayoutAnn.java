/*
 * Binds the layout news_fragment_newsagent_tab to a NewsAgentTabFragment and, when a title view id
 * is given, configures that title view by reflection. One constructor sets the layout as the
 * target's content view and looks the title up on the target. The other inflates the layout into
 * the view field without attaching it to the container, and looks the title up inside that view.
 * Both hand the found view, or null, to initTitleView.
 */
package com.pribevan.xsb_news.newsAgent;

import android.view.View;

import com.pribevan.xsb_news.R;

public class NewsAgentTabFragment_LayoutAnn{   public View getView(){              return view;              }public  View view;
        
        
          /**
           * An id of 0 means no title view is looked up, so initTitleView does nothing.
           */
          public NewsAgentTabFragment_LayoutAnn(com.pribevan.xsb_news.newsAgent.NewsAgentTabFragment target){this(target , 0);}
          /**
           * Acts only when the view's runtime class name ends with TitleView: it registers the
           * view on the target, then calls setters by name. getDeclaredMethod sees only methods
           * declared on that exact class. Any exception is printed and stops the setters that
           * remain. Both constructors pass a null title and zeros, so only setTitle(String) runs,
           * with null.
           */
          private void initTitleView(com.pribevan.xsb_news.newsAgent.NewsAgentTabFragment target,View view,String title,int title_res,int leftImageRes,int[] rightImageRes,int[] rightTextRes)
          {
          if (view != null && view.getClass().getName().endsWith("TitleView"))
          {
            target.setTitleView(view);
            try {
            if (title_res != 0)
            view.getClass().getDeclaredMethod("setTitle", int.class).invoke(view,title_res); else
            view.getClass().getDeclaredMethod("setTitle", String.class).invoke(view,title); 
            if (leftImageRes != 0)
            {
                // A positive value is passed on as a drawable id, while a negative one passes 0 to
                // clear the left image.
                if (leftImageRes > 0)
                view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view,leftImageRes);
                else if (leftImageRes < 0) 
                view.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(view,0);
            
            }
            if (rightImageRes != null)
            {
                // Arrays whose length is neither one nor two are ignored.
                if(rightImageRes.length == 1)
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view,rightImageRes[0]);
                else if(rightImageRes.length == 2)
                {
                    view.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(view,rightImageRes[0]);
                    view.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(view,rightImageRes[1]);
                }
            }
            if(rightTextRes != null)
            {
                if(rightTextRes.length == 1)
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view,rightTextRes[0] == 0 ? null : target.getString(rightTextRes[0]));
                else if(rightTextRes.length == 2)
                {
                    view.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(view,rightTextRes[0] == 0 ? null : target.getString(rightTextRes[0]));
                    view.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(view,rightTextRes[1] == 0 ? null : target.getString(rightTextRes[1]));
                }
            }
            } catch (Exception e) {e.printStackTrace();}
            
           
          }
          }
public  NewsAgentTabFragment_LayoutAnn(com.pribevan.xsb_news.newsAgent.NewsAgentTabFragment target,int titleViewID)
{

{
final int contentView = R.layout.news_fragment_newsagent_tab;
target.setContentView( contentView == 0 ?  target.layoutId() :contentView);
}

View titleView =  titleViewID == 0 ? null :target.findViewById(titleViewID); 
initTitleView(target,titleView,null,0,0,null,null);
}

public  NewsAgentTabFragment_LayoutAnn(com.pribevan.xsb_news.newsAgent.NewsAgentTabFragment target,int titleViewID,android.view.ViewGroup container)
{

view = target.getLayoutInflater().inflate(R.layout.news_fragment_newsagent_tab, container,false);
View titleView =  titleViewID == 0 ? null :view.findViewById(titleViewID);
initTitleView(target,titleView,null,0,0,null,null);
}



}
