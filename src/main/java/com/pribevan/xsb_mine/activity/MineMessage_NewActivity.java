/*
 * Message centre screen with four tabs (hot push, news, community and system notices), each backed
 * by one fragment in a ViewPager linked to a tab layout. initView creates the fragments, installs
 * the pager adapter and opens the tab the starting intent asks for. It then checks whether
 * notifications are allowed and, if not, offers a dialog leading to the app's notification
 * settings. After a successful login result with request code 10020, each fragment that exists is
 * told to refresh through afterSingleLogin.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.fragment.MineMessageForumFragment;
import com.pribevan.xsb_mine.fragment.MineMessageHotFragment;
import com.pribevan.xsb_mine.fragment.MineMessageNewsFragment;
import com.pribevan.xsb_mine.fragment.MineMessageSystemNoticeFragment;

public class MineMessage_NewActivity extends BaseActivity<IBasePresenter> {
    /**
     * The array's length sets the page count and its entries the tab labels, so it must stay in
     * step with the fragments that getItem returns.
     */
    String[] titles = {"热点推送", "新闻消息", "社区消息", "系统通知"};
    /**
     * Each fragment is created once in initView and returned directly by the adapter, so
     * onActivityResult reaches the same instances.
     */
    MineMessageHotFragment           mineMessageHotFragment;
    MineMessageNewsFragment          mineMessageNewsFragment;
    MineMessageForumFragment         mineMessageForumFragment;
    MineMessageSystemNoticeFragment mineMessageSystemNoticeFragment;
    @BindView(R2.id.vtl_vTab)
    ViewPagerTabLayout vtl_vTab;
    @BindView(R2.id.vp_container)
    ViewPager          vp_container;

    /**
     * Closes the dialog first, then, on the positive choice, tries to open the system notification
     * settings for this app.
     */
    private void onNotificationDialogResult(XSBDialog XSBPermissionDialog, boolean yesOrNo) {

        XSBPermissionDialog.dismiss();
        if (yesOrNo) {
            try {
                Intent intent = new Intent();
                // From Android O the package is passed under the platform extra name; older
                // versions get app_package and app_uid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
            } catch (Throwable e) {
                ToastUtils.showTextToast(this, "没有找到相关设置");

            }
        }
    }
    public void checkNotification(){
        NotificationManagerCompat nmc = NotificationManagerCompat.from(this);
        // The dialog appears only while notifications are disabled for the app, and it is checked
        // each time initView runs.
        if (!nmc.areNotificationsEnabled()) {
            XSBDialog dialog = XSBDialog.createDialog(this, "请允许推送", "只有打开了推送选项，才能即可收到最新的消息通知", "取消", "设置");
            dialog.setOnDialogClickListener((xsbDialog, yesOrNo) -> this.onNotificationDialogResult(xsbDialog, yesOrNo));
            dialog.show();
        }
    }
    @Override
    public void initView(IBasePresenter presenter) {
        mineMessageHotFragment = new MineMessageHotFragment();
        mineMessageNewsFragment = new MineMessageNewsFragment();
        mineMessageForumFragment = new MineMessageForumFragment();
        mineMessageSystemNoticeFragment=new MineMessageSystemNoticeFragment();


        vp_container.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return mineMessageHotFragment;
                } else if (position == 1) {
                    return mineMessageNewsFragment;
                } else if (position == 2) {
                    return mineMessageForumFragment;
                } else if (position == 3) {
                    return mineMessageSystemNoticeFragment;
                }

                // With a count of four no other position is asked for, but the fallback returns
                // the hot fragment.
                return mineMessageHotFragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vtl_vTab.setupWithViewPager(vp_container);

        int showPosition = JumpUtils.getInt("type", getIntent());//跳转到制定位置
        // When the intent's type is -1, the first page opens.
        if (showPosition == -1)
            showPosition = 0;
        // The intent numbers pages differently from the tab order at 2 and 3. Type 2 opens system
        // notices (page 3), and type 3 opens the community page (page 2).
        if (showPosition == 2) {
            showPosition = 3;
        } else if (showPosition == 3) {
            showPosition = 2;
        }

        vp_container.setCurrentItem(showPosition);
        // The indicator is updated after setCurrentItem so it lines up with the page just
        // selected.
        vtl_vTab.updateIndicatorPosition();
        checkNotification();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh needs request code 10020, RESULT_OK and a logged-in user. Each fragment is
        // null-checked before it is called.
        if (10020 == requestCode && resultCode == RESULT_OK && XSBCoreApplication.getInstance().isLogin()) {
            if (mineMessageHotFragment != null)
                mineMessageHotFragment.afterSingleLogin();
            if (mineMessageNewsFragment != null)
                mineMessageNewsFragment.afterSingleLogin();
            if (mineMessageForumFragment != null)
                mineMessageForumFragment.afterSingleLogin();
            if(mineMessageSystemNoticeFragment!=null)
                mineMessageSystemNoticeFragment.afterSingleLogin();
        }
    }


}
