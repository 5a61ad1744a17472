/*
 * Invite-record screen: a ViewPager holding one or two record fragments, with two tab views to
 * switch between them. initView reads an app-wide tag to decide whether the old-friend tab and its
 * page exist, then builds the adapter. onClick marks the tapped tab selected, clears the other,
 * and jumps the pager. Page 0 is always InviteRecordFragment; page 1 exists only when the flag is
 * true.
 */
package pribevan.com.xsb_vip.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormenix.presenter.InviteRecordPresenter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.ArrayList;
import java.util.List;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.adapter.InviteFriends_NewPagerAdapter;

public class InviteRecordActivity extends BaseActivity<InviteRecordPresenter> {
    /**
     * Stays false unless the app tag holds a Boolean.
     */
    boolean showInviteOldFriendsFragment=false;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    @BindView(R.id.tv_newFriend)
    View tv_newFriend;

    @BindView(R.id.tv_oldFriend)
    View tv_oldFriend;

    @BindView(R.id.view_anchor)
    View view_anchor;



    @OnClick({R.id.tv_newFriend, R.id.tv_oldFriend})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_newFriend) {
            v.setSelected(true);
            tv_oldFriend.setSelected(false);
            // false jumps to the page without the scroll animation.
            vp_content.setCurrentItem(0,false);
        } else if (id == R.id.tv_oldFriend) {
            v.setSelected(true);
            tv_newFriend.setSelected(false);
            vp_content.setCurrentItem(1,false);
        }

    }

    @Override
    public void initView(InviteRecordPresenter presenter) {
        // Only a Boolean result changes the flag; any other value keeps it false.
        Object tag =XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch,false);
        if (tag instanceof Boolean){
            showInviteOldFriendsFragment=(boolean)tag;
        }

        List<Fragment> list = new ArrayList<>();
        list.add(new InviteRecordFragment());
        // The page list and the tab visibility below both follow the same flag, so the tabs always
        // match the pages.
        if (showInviteOldFriendsFragment) {
            list.add(new InviteRecordOldFragment());
        }
        view_anchor.setVisibility(showInviteOldFriendsFragment ? View.VISIBLE : View.GONE);
        tv_oldFriend.setVisibility(showInviteOldFriendsFragment ? View.VISIBLE : View.GONE);

        // Starts on page 0, so the new-friend tab begins selected.
        tv_newFriend.setSelected(true);
        tv_oldFriend.setSelected(false);

        // titleView may be null when no title view was bound.
        if (titleView != null) titleView.getView_line().setVisibility(View.GONE);

        InviteFriends_NewPagerAdapter adapter = new InviteFriends_NewPagerAdapter(getSupportFragmentManager(),list);
        vp_content.setAdapter(adapter);





    }
}
