/*
 * Creates the member_fragment_invite_record layout for InviteRecordOldFragment and prepares its
 * title bar through reflection. The two-argument constructor sets the layout as the fragment's
 * content, using the swipe-back view when createSwipeBackView returns one and the raw layout id
 * otherwise. The three-argument constructor only stores the created view for getView. Both
 * constructors hand the located title view, which may be null, to initTitleView.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;
import android.view.ViewGroup;

import pribevan.com.xsb_vip.R;

public class InviteRecordOldFragment_LayoutAnn {
    public View view;
    
    /**
     * A title view id of 0 means no lookup, so the title bar is left untouched.
     */
    public InviteRecordOldFragment_LayoutAnn(InviteRecordOldFragment que){
		this(que, 0);
	}
    
    /**
     * Skips everything unless the view exists and its class name ends in TitleView; otherwise it
     * registers the view with the fragment first. tid wins over t, so a nonzero tid selects the
     * int setTitle overload. Setters are looked up with getDeclaredMethod, which ignores inherited
     * methods. A thrown exception is printed, and the remaining setters do not run. Right image
     * and text arrays act only at length one or two, and a text id of 0 becomes null.
     */
    private void initTitleView(InviteRecordOldFragment que, View titleView, String t, int tid, int leftImage, int[] rightImage, int[] rightText) {
        if (titleView != null && titleView.getClass().getName().endsWith("TitleView")) {
            que.setTitleView(titleView);
            try {
                if (tid != 0) {
                    titleView.getClass().getDeclaredMethod("setTitle", int.class).invoke(titleView, tid);
                } else {
                    titleView.getClass().getDeclaredMethod("setTitle", String.class).invoke(titleView, t);
                }
                if (leftImage != 0) {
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
    
	public InviteRecordOldFragment_LayoutAnn(InviteRecordOldFragment que, int titleViewId){
		//若baseactivity 没有支持滑动销毁的功能，则使用自己加载layoutId
        int layout = R.layout.member_fragment_invite_record;
        // layoutId() is consulted only if the resource constant is 0.
        if(layout == 0) layout = que.layoutId();
        View contentView = que.createSwipeBackView(layout);
        if (contentView != null) que.setContentView(contentView);
        else que.setContentView(layout);

        View titleView = null;

        if(titleViewId != 0)
            titleView = que.findViewById(titleViewId);
        initTitleView(que, titleView, null, 0, 0, null, null);
	}

	public InviteRecordOldFragment_LayoutAnn(InviteRecordOldFragment que, int titleViewId, ViewGroup container){
		// view is assigned only here, so getView returns null after either of the other
		// constructors.
		view = que.createSwipeBackView(R.layout.member_fragment_invite_record);
        View titleView = null;

        if(titleViewId != 0)
            titleView = view.findViewById(titleViewId);
        initTitleView(que, titleView,null, 0, 0, null, null);
    }
}
