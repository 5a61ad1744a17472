/*
 * Installs the invite-record layout for the activity and gives its title view a fixed title string
 * by reflection. The one- and two-argument constructors set the activity's content, wrapped in a
 * swipe-back view when one is returned, and look up the title within the activity. The
 * three-argument constructor only builds the view into the public field, without installing it,
 * and looks up the title inside that view. initTitleView acts only on a view whose class name ends
 * in "TitleView": it registers it with the activity and then calls its setters by name, printing
 * any reflective failure.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.view.ViewGroup;

import pribevan.com.xsb_vip.R;

public class InviteRecordActivity_LayoutAnn {
    public View view;
    /**
     * Returns null unless the three-argument constructor ran.
     */
    public View getView(){return view;};

    public InviteRecordActivity_LayoutAnn(InviteRecordActivity activity) {
        this(activity,0);
    }

    public InviteRecordActivity_LayoutAnn(InviteRecordActivity activity, int titleViewId) {
        int layoutId =R.layout.member_activity_invite_record;
        // Uses the activity's own layoutId() when the constant is 0.
        if(layoutId==0)layoutId =activity.layoutId();
        // When createSwipeBackView returns null, the plain layout id is installed instead.
        View view =activity.createSwipeBackView(layoutId);
        if(view!=null){
            activity.setContentView(view);
        }
        else
            activity.setContentView(layoutId);
        View titleContainer;
        // 0 means no title view, so initTitleView returns without doing anything.
        if(titleViewId==0){
            titleContainer=null;
        }
        else {
            titleContainer = activity.findViewById(titleViewId);
        }
        // titleId is 0, so the fixed string is what reaches setTitle(String).
        initTitleView(activity,titleContainer,"邀请记录",0,0,null,null);
    }
    /**
     * Builds the view without installing it; callers take it through getView().
     */
    public InviteRecordActivity_LayoutAnn(InviteRecordActivity activity, int titleViewId, ViewGroup parent) {
        view = activity.createSwipeBackView(R.layout.member_activity_invite_record);
        View titleContainer;
        if(titleViewId==0){
            titleContainer=null;
        }
        else {
            // Looked up inside the new view because it is not yet the activity's content.
            titleContainer = view.findViewById(titleViewId);
        }
        initTitleView(activity,titleContainer,"邀请记录",0,0,null,null);
    }

    private void initTitleView(InviteRecordActivity activity, View viewContainer, String title, int titleId, int leftImage, int[] rightImage, int[] rightText){
        // Any view whose class name lacks the "TitleView" suffix is skipped, as is a null view.
        if(viewContainer==null||!viewContainer.getClass().getName().endsWith("TitleView"))
            return;
        activity.setTitleView(viewContainer);
        // getDeclaredMethod finds only methods declared on the exact class; a missing one throws
        // and is caught below.
        try {
            if(titleId!=0) {
                viewContainer.getClass().getDeclaredMethod("setTitle",int.class).invoke(viewContainer,titleId);
            }
            else {
                viewContainer.getClass().getDeclaredMethod("setTitle",String.class).invoke(viewContainer,title);
            }
            // Positive values set that image, negative values pass 0, and 0 leaves it alone; for
            // example -5 results in setLeftOneImge(0).
            if(leftImage!=0) {
                if(leftImage>0)
                    viewContainer.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(viewContainer,leftImage);
                else if(leftImage<0)
                    viewContainer.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(viewContainer,0);
            }
            // Only arrays of length 1 or 2 are applied; other lengths are ignored.
            if(rightImage!=null){
                if(rightImage.length==1){
                    viewContainer.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(viewContainer,rightImage[0]);
                }
                else if(rightImage.length==2){
                    viewContainer.getClass().getDeclaredMethod("setRightOneImge",int.class).invoke(viewContainer,rightImage[0]);
                    viewContainer.getClass().getDeclaredMethod("setRightTwoImge",int.class).invoke(viewContainer,rightImage[1]);
                }
            }
            if(rightText!=null){
                if(rightText.length==1){
                    // A 0 entry gives null text; otherwise the entry is resolved as a string
                    // resource.
                    viewContainer.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(viewContainer,rightText[0]==0?null:activity.getString(rightText[0]));
                }
                else if(rightText.length==2){
                    viewContainer.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(viewContainer,rightText[0]==0?null:activity.getString(rightText[0]));
                    viewContainer.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(viewContainer,rightText[1]==0?null:activity.getString(rightText[1]));
                }
            }
        } catch (Exception e) {
            // An exception stops all remaining setters, so the title view may end up only partly
            // set.
            e.printStackTrace();
        }
    }
}
