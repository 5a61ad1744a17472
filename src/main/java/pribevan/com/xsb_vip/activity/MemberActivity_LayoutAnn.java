package pribevan.com.xsb_vip.activity;

import android.view.View;

import pribevan.com.xsb_vip.R;

/**
 * Sets the member centre's layout; the screen draws its own title bar, so no TitleView is handed on.
 */
public class MemberActivity_LayoutAnn {
    public View view;

    public View getView() {
        return view;
    }

    public MemberActivity_LayoutAnn(MemberActivity activity, int titleViewId) {
        int layout = R.layout.member_activity_member;
        View contentView = activity.createSwipeBackView(layout);
        if (contentView != null) activity.setContentView(contentView);
        else activity.setContentView(layout);
    }
}
