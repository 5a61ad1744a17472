/*
 * Installs the old-friend invite layout for a fragment and configures its title view by
 * reflection. The one- and two-argument constructors set the fragment's content, wrapped in a
 * swipe-back view when one is returned, and look up the title inside the fragment. The
 * three-argument constructor only builds the view into the public field without installing it, and
 * looks up the title inside that view. initTitleView acts only on a view whose class name ends in
 * "TitleView": it registers the view with the fragment and then calls its setters by name,
 * printing and skipping any reflective failure.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.view.ViewGroup;

import pribevan.com.xsb_vip.R;

public class InviteOldFriendsFragment_LayoutAnn {
    public View view;
    /**
     * Stays null unless the three-argument constructor ran.
     */
    public View getView(){return view;};

    public InviteOldFriendsFragment_LayoutAnn(InviteOldFriendsFragment fragment) {
        this(fragment,0);
    }

    public InviteOldFriendsFragment_LayoutAnn(InviteOldFriendsFragment fragment,int titleViewId) {
        int layoutId =R.layout.member_fragment_invite_old_friends;
        // Uses the fragment's own layoutId() when the constant is 0.
        if(layoutId==0)layoutId =fragment.layoutId();
        // When createSwipeBackView returns null, the plain layout id is installed instead.
        View view =fragment.createSwipeBackView(layoutId);
        if(view!=null){
            fragment.setContentView(view);
        }
        else
            fragment.setContentView(layoutId);
        View titleContainer;
        // A titleViewId of 0 means there is no title view; initTitleView then returns at once.
        if(titleViewId==0){
            titleContainer=null;
        }
        else {
            titleContainer = fragment.findViewById(titleViewId);
        }
        initTitleView(fragment,titleContainer,null,0,0,null,null);
    }
    /**
     * Builds the view without installing it; callers read it through getView().
     */
    public InviteOldFriendsFragment_LayoutAnn(InviteOldFriendsFragment fragment,int titleViewId,ViewGroup parent) {
        view = fragment.createSwipeBackView(R.layout.member_fragment_invite_old_friends);
        View titleContainer;
        if(titleViewId==0){
            titleContainer=null;
        }
        else {
            // Searched inside the new view because it is not yet the fragment's content.
            titleContainer = view.findViewById(titleViewId);
        }
        initTitleView(fragment,titleContainer,null,0,0,null,null);
    }

    private void initTitleView(InviteOldFriendsFragment fragment, View viewContainer, String title, int titleId, int leftImage, int[] rightImage, int[] rightText){
        // Any view whose class name does not end in "TitleView" is left untouched, including a
        // null one.
        if(viewContainer==null||!viewContainer.getClass().getName().endsWith("TitleView"))
            return;
        fragment.setTitleView(viewContainer);
        // getDeclaredMethod only sees methods declared on the view's exact class, not inherited
        // ones; a missing one throws and lands in the catch.
        try {
            // A non-zero titleId takes precedence; here it is 0, so setTitle(String) receives a
            // null title.
            if(titleId!=0) {
                viewContainer.getClass().getDeclaredMethod("setTitle",int.class).invoke(viewContainer,titleId);
            }
            else {
                viewContainer.getClass().getDeclaredMethod("setTitle",String.class).invoke(viewContainer,title);
            }
            // Positive values set that image, negative values pass 0, and 0 leaves it alone; for
            // example -1 results in setLeftOneImge(0).
            if(leftImage!=0) {
                if(leftImage>0)
                    viewContainer.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(viewContainer,leftImage);
                else if(leftImage<0)
                    viewContainer.getClass().getDeclaredMethod("setLeftOneImge",int.class).invoke(viewContainer,0);
            }
            // Only arrays of length 1 or 2 are applied; any other length is ignored.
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
                    viewContainer.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(viewContainer,rightText[0]==0?null:fragment.getString(rightText[0]));
                }
                else if(rightText.length==2){
                    viewContainer.getClass().getDeclaredMethod("setRightOneText",String.class).invoke(viewContainer,rightText[0]==0?null:fragment.getString(rightText[0]));
                    viewContainer.getClass().getDeclaredMethod("setRightTwoText",String.class).invoke(viewContainer,rightText[1]==0?null:fragment.getString(rightText[1]));
                }
            }
        } catch (Exception e) {
            // The first exception stops every setter after it, and the title view stays partly
            // configured.
            e.printStackTrace();
        }
    }
}
