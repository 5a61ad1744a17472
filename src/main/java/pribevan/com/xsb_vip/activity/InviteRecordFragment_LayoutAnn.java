/*
 * Builds the content view for InviteRecordFragment from the member_fragment_invite_record layout
 * and sets up a title bar when a title view id is given. The two-argument constructor installs the
 * layout on the fragment through setContentView. The three-argument constructor keeps the created
 * view in the view field, where getView returns it. Every constructor ends in initTitleView, which
 * drives the title bar through reflection.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.view.ViewGroup;

import pribevan.com.xsb_vip.R;

public class InviteRecordFragment_LayoutAnn {
    public View view;
    
    /**
     * Passes a title view id of 0, so no title view is looked up and initTitleView returns without
     * doing anything.
     */
    public InviteRecordFragment_LayoutAnn(InviteRecordFragment que){
		this(que, 0);
	}
    
    /**
     * Acts only when the view is non-null and its runtime class name ends in TitleView.
     * getDeclaredMethod only sees methods declared on that exact class. Any reflection failure is
     * printed and swallowed, and every setter after the failing one is skipped. For example,
     * rightText {0, id} sets the first right text to null and the second to getString(id). Arrays
     * whose length is not one or two are ignored.
     */
    private void initTitleView(InviteRecordFragment que, View titleView, String t, int tid, int leftImage, int[] rightImage, int[] rightText) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            que.setTitleView(titleView);
            try {
                if (tid != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, tid);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, t);
                }
                if (leftImage != 0) {
                    // A positive id sets the left image and a negative value passes 0. A leftImage
                    // of 0 leaves the image as it was.
                    if (leftImage > 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, leftImage);
                    } else if (leftImage < 0) {
                        titleView.getClass().getDeclaredMethod("setLeftOneImge", int.class).invoke(titleView, 0);
                    }
                }
                if (rightImage != null) {
                    if (rightImage.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImage[0]);
                    } else if (rightImage.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneImge", int.class).invoke(titleView, rightImage[0]);
                        titleView.getClass().getDeclaredMethod("setRightTwoImge", int.class).invoke(titleView, rightImage[1]);
                    }
                }
    
                if (rightText != null) {
                    if (rightText.length == 1) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] != 0 ? que.getString(rightText[0]) : null);
                    } else if (rightText.length == 2) {
                        titleView.getClass().getDeclaredMethod("setRightOneText", String.class).invoke(titleView, rightText[0] != 0 ? que.getString(rightText[0]) : null);
                        titleView.getClass().getDeclaredMethod("setRightTwoText", String.class).invoke(titleView, rightText[1] != 0 ? que.getString(rightText[1]) : null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
	public View getView() {
		return view;
	}
    
	public InviteRecordFragment_LayoutAnn(InviteRecordFragment que, int titleViewId){
		int layout = R.layout.member_fragment_invite_record;
        // The fallback to the fragment's own layoutId() applies only when the resource constant is
        // 0.
        if(layout == 0) layout = que.layoutId();
        View contentView = que.createSwipeBackView(layout);
        if (contentView != null) que.setContentView(contentView);
        else que.setContentView(layout);

        View titleView = null;

        if(titleViewId != 0)
            titleView = que.findViewById(titleViewId);
        initTitleView(que, titleView, null, 0, 0, null, null);
	}

	public InviteRecordFragment_LayoutAnn(InviteRecordFragment que, int titleViewId, ViewGroup container){
        // Only this constructor assigns view, so getView returns null when the instance was built
        // through the other two.
        view = que.createSwipeBackView(R.layout.member_fragment_invite_record);
        View titleView = null;

        if(titleViewId != 0)
            titleView = view.findViewById(titleViewId);
        initTitleView(que, titleView,null, 0, 0, null, null);
    }
}
