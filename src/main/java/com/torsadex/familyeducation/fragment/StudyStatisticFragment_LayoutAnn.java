/*
 * Sets the statistics layout on the fragment, or inflates it into a separate view, and can wire a
 * title view found by id. The two-argument constructor calls fragment.setContentView, while the
 * ViewGroup constructor inflates without attaching and keeps the result in view for getView.
 * initTitleView acts only when the found view's class name ends with "TitleView". It calls that
 * class's setters by name through getDeclaredMethod, and any reflection exception is printed and
 * swallowed.
 */
package com.torsadex.familyeducation.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.torsadex.familyeducation.R;

public class StudyStatisticFragment_LayoutAnn {
    /**
     * Set only by the ViewGroup constructor, so it is null otherwise.
     */
    public View view;

    /**
     * Passing titleId 0 means no title view is looked up.
     */
    public StudyStatisticFragment_LayoutAnn(StudyStatisticFragment fragment){
        this(fragment,0);
    }

    private  void initTitleView(StudyStatisticFragment fragment,View inflate, String title,int titleRes,int leftRes,int[] rightOne,int[] rightTwo){
        // setTitleView is called before any reflective call, so it stays registered even if a
        // later setter fails.
        if(inflate == null || !inflate.getClass().getName().endsWith("TitleView"))return;
        fragment.setTitleView(inflate);
        try{
            if(titleRes!=0){
                inflate.getClass().getDeclaredMethod("setTitle",int.class).invoke(inflate,titleRes);
            }else{
            inflate.getClass().getDeclaredMethod("setTitle",String.class).invoke(inflate,title);
            }
            // A positive leftRes sets that image, a negative one passes 0, and 0 leaves the left
            // image alone.
            if(leftRes!=0){
                if(leftRes >0){
                    inflate.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(inflate,leftRes);
                }else if(leftRes< 0){
                    inflate.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(inflate,0);
                }
            }
            // One or two image ids set the right images. Arrays of any other length are ignored.
            if(rightOne!=null){
                if (rightOne.length==1) {
                    inflate.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(inflate, rightOne[0]);
                }else if(rightOne.length==2){
                    inflate.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(inflate, rightOne[0]);
                    inflate.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(inflate, rightOne[1]);
                }
            }
            if(rightTwo!=null){
                if(rightTwo.length==1){
                    // Entries are string resource ids resolved with fragment.getString. An id of 0
                    // passes null text.
                    inflate.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(inflate,rightTwo[0]==0?  null:fragment.getString(rightTwo[0]));
                }else if(rightTwo.length==2){
                    inflate.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(inflate,rightTwo[0]==0?  null:fragment.getString(rightTwo[0]));
                    inflate.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(inflate,rightTwo[1]==0?null:fragment.getString(rightTwo[1]));
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public  View getView(){
        return view;
    }

    /**
     * 初始化titleview
     * @param fragment
     * @param titleId  Titleview的id
     */
    public  StudyStatisticFragment_LayoutAnn(StudyStatisticFragment fragment, int titleId){
        int layoutId = R.layout.fragment_study_statistic;
        // fragment.layoutId() is used only if the layout id were 0.
        fragment.setContentView(layoutId == 0 ? fragment.layoutId() : layoutId);
        initTitleView(fragment,(titleId==0? null: fragment.findViewById(titleId)),null,0,0,null,null);
    }

    public  StudyStatisticFragment_LayoutAnn(StudyStatisticFragment fragment, int titleId, ViewGroup viewGroup){
            // attachToRoot is false, so the caller must add the returned view itself.
            view = fragment.getLayoutInflater().inflate(R.layout.fragment_study_statistic,viewGroup,false);
            initTitleView(fragment,(titleId==0? null: view.findViewById(titleId)),null,0,0,null,null);
    }

}
