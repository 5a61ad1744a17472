/*
 * Installs the my-study layout on MineMyStudyActivity and, when given a nonzero view id,
 * configures that view as a title bar by calling its setters reflectively. The first two
 * constructors set the activity's content: they use the swipe-back wrapper when
 * createSwipeBackView returns one and the raw layout id otherwise. The three-argument constructor
 * leaves the activity's content alone, keeps the wrapper in view for getView and looks for the
 * title bar inside it. initTitleView acts only when the class name ends in "TitleView"; it hands
 * the view to the activity first and then applies the title and optional icons and texts.
 */
package com.pribevan.xsb_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pribevan.xsb_mine.R;

public class MineMyStudyActivity_LayoutAnn{

    /**
     * Non-null only after the three-argument constructor has run.
     */
    public View view;

    public MineMyStudyActivity_LayoutAnn(MineMyStudyActivity activity){
        this(activity,0);
    }

    public MineMyStudyActivity_LayoutAnn(MineMyStudyActivity activity,int parentViewId){


        int layoutId = R.layout.xsb_mine_activity_mine_my_study;
        // Used only if the resource constant is zero; the activity then supplies its own layout
        // id.
        if (layoutId == 0) layoutId = activity.layoutId();

        //初始化视图
        View view = activity.createSwipeBackView(layoutId);
        // A null swipe-back view falls back to installing the layout id directly.
        if (view != null) {
            activity.setContentView(view);
        } else {
            activity.setContentView(layoutId);
        }

        //初始化titleView
        View titleView;
        {
            // parentViewId 0 skips the lookup, and initTitleView then returns at its null check.
            titleView = parentViewId == 0 ? null :activity.findViewById(parentViewId);
        }
        // A nonzero title id selects setTitle(int); the zero left image and the null arrays apply
        // nothing else.
        initTitleView(activity, titleView, null, R.string.xsb_mine_my_study, 0, null, null);

    }


    public MineMyStudyActivity_LayoutAnn(MineMyStudyActivity activity,int parentViewId,ViewGroup container){

        // A nonzero parentViewId assumes createSwipeBackView returned a view here, since
        // findViewById is called on it directly.
        view=activity.createSwipeBackView(R.layout.xsb_mine_activity_mine_my_study);
        View titleView = parentViewId==0?null:view.findViewById(parentViewId);
        initTitleView(activity,titleView,null,R.string.xsb_mine_my_study,0,null,null);
    }

    public View getView() {
        return view;
    }


    /**
     * 为TitleView通过反射注入属性
     */
    private void initTitleView(MineMyStudyActivity activity,View titleView,String rightText,int titleTextResId,int leftOneImgResId,int[] rightImgResIds,int[] rightTextResIds) {
        // Eligibility is decided by the class-name suffix, so a view of another class is left as
        // it is without any error.
        if (titleView==null || !titleView.getClass().getName().endsWith("TitleView")) {
            return ;
        }

        // Done before any reflection, so the activity holds the view even if the calls below
        // throw.
        activity.setTitleView(titleView);
        try {
            // Each lookup uses getDeclaredMethod, which sees only methods declared on the exact
            // runtime class. A zero title id falls through to setTitle(String) with rightText.
            if (titleTextResId!= 0)
                titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, titleTextResId);
            else
                titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, rightText);

            // Zero skips the left icon, positive ids are passed on, and any negative value becomes
            // 0.
            if (leftOneImgResId!= 0) {
                if (leftOneImgResId > 0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftOneImgResId);
                else if (leftOneImgResId<0)
                    titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
            }

            if (rightImgResIds != null) {
                // Arrays of length 1 set the first right icon, arrays of length 2 set both, and
                // any other length sets nothing.
                if (rightImgResIds.length==1)
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgResIds[0]);
                else if (rightImgResIds.length==2){
                    titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImgResIds[0]);
                    titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImgResIds[1]);
                }
            }

            if (rightTextResIds != null) {
                // Zero ids become null text; others are resolved with getString before the
                // reflective call.
                if (rightTextResIds.length==1)
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTextResIds[0]!=0? activity.getString(rightTextResIds[0]):null);
                else if (rightTextResIds.length==2){
                    titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView,rightTextResIds[0]==0? null:activity.getString(rightTextResIds[0]));
                    titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView,rightTextResIds[1]!=0? activity.getString(rightTextResIds[1]):null);
                }
            }

        } catch (Exception e) {
            // Reflection or setter failures are only logged, and whatever setters follow in the
            // block do not run.
            e.printStackTrace();
        }
    }

}
