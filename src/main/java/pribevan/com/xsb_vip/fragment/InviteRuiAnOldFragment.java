/*
 * Shows the wake-up-old-friends page, which mirrors the new-friend page but shows wake-up counts
 * and points and uses a green header. initView attaches the listeners, starts the loader and asks
 * the presenter for the QR image, invite count and invite code. The count result goes to the
 * handlers marked with request code 1, and the QR arrives through setQrCode. A share tap builds
 * the download link from the activity's base URL and the tenant id, then hands the stored QR and
 * that link to the host activity. viewSelected marks the second header tab as current.
 */
package pribevan.com.xsb_vip.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tormenix.bean.InviteCountBean;
import com.tormenix.presenter.FriendPresenter;
import com.pribevan.widget.NoScrollViewPager;
import com.pribevan.mvp.BaseVBPFragment;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.InviteFriendsInterface;
import pribevan.com.xsb_vip.activity.InviteFriends_NewActivity_RuiAn;
import pribevan.com.xsb_vip.databinding.MemberFragmentInviteRuiAnOldBinding;

/**
 * description: 邀请老朋友页面
 */
public class InviteRuiAnOldFragment extends BaseVBPFragment<MemberFragmentInviteRuiAnOldBinding, FriendPresenter> implements View.OnClickListener, InviteFriendsInterface {

    private NoScrollViewPager viewPager;
    /**
     * Rebuilt on each share tap, so it always reflects the current tenant id.
     */
    private String down_link;
    /**
     * Last non-null bitmap from setQrCode; null until one arrives.
     */
    private Bitmap qrBitMap;

    private void viewClickListener() {
        mViewBinding.head.imgBack.setOnClickListener(this);

        mViewBinding.head.tvRight.setOnClickListener(this);
        mViewBinding.head.tvNewFriend.setOnClickListener(this); //头布局中部的 邀请新朋友点击
        mViewBinding.head.tvOldFriend.setOnClickListener(this); //中部的 邀请老朋友 点击
        mViewBinding.inviteByShare.setOnClickListener(this);

        // Only scrollY decides the header: up to 20 it is transparent, and from 21 it is opaque
        // #38AF46.
        mViewBinding.main.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                int scrollY = mViewBinding.main.getScrollY();
                LogUtils.d("aa", "scrollY: " + scrollY);

                int dp_40 = DensityUtil.dip2px(getActivity(), 180);
                float ratio = 3;
                DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
                float heightPx = dm.heightPixels;
                // scrollY is divided by a float, so this is not integer division: with heightPx
                // 1920, heightPx / 3 is 640, and scrollY 320 gives 1 - 0.5 = 0.5.
                float alpha = 1 - scrollY / (heightPx / ratio) ;
                LogUtils.d("aa", "alpha: " + (alpha) + "heightPx :" + heightPx + " dp_40: " + dp_40);

                if(scrollY <= 20){
                    mViewBinding.head.conHead.setBackgroundColor(Color.parseColor("#38AF46")); //绿色
                    mViewBinding.head.conHead.getBackground().setAlpha(0);
                }
                else { //20以上的时候设为实际的颜色
                    mViewBinding.head.conHead.setBackgroundColor( Color.parseColor("#38AF46"));
                    mViewBinding.head.conHead.getBackground().setAlpha(255);
                }

            }
        });
    }

    @MvpNetResult(netRequestCode = 1)
    public void getInviteCountSuccess(InviteCountBean bean) {
        goneInviteCountLoading();
        if (bean != null) {
            // Shows the wake-up figures rather than the invited ones; a null bean shows 0 for both
            // fields.
            mViewBinding.tvMyInviteNum.setText(String.valueOf(bean.wake_up_count));
            mViewBinding.tvWakeJifen.setText(String.valueOf(bean.wake_up_integral));
        } else {
            mViewBinding.tvMyInviteNum.setText("0");
            mViewBinding.tvWakeJifen.setText("0");
        }
    }

    //注意 请求邀请码数量 失败时候 将邀请数量 设置为 0
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getInviteCountFailed(String msg, int errCode) {
        goneInviteCountLoading();

        mViewBinding.tvMyInviteNum.setText("0");
    }

    public void goneInviteCountLoading() {
        mViewBinding.xflLoad.stop();
        mViewBinding.xflLoad.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (null == v) return;
        int viewId = v.getId();
        if (viewId == R.id.img_back) {
            getActivity().finish();
        }
        if (viewId == R.id.tv_right) {
            Bundle bundle = new Bundle();
            // The new-friend page passes 1 here instead.
            bundle.putInt("index", 2); //tab 默认为唤醒老朋友
            JumpUtils.activityJump(this, R.string.member_RecordActivity, bundle);
        }
        if (viewId == R.id.tv_newFriend) { //跳转到 邀请新朋友的页面 即 左划
            // A null viewPager, meaning setVp was never called, makes the tap a no-op; false skips
            // the slide animation.
            if (viewPager != null) {
                viewPager.setCurrentItem(0, false); //切换到 第一个页面
            }
        }
        if (viewId == R.id.tv_oldFriend) { //跳转到 邀请老朋友的页面 即 右滑
            if (viewPager != null) {
                viewPager.setCurrentItem(1, false); //切换到 第二个页面
            }
        }
        if (viewId == R.id.invite_by_share) {
            // A rapid second tap is ignored so only one dialog opens.
            if (ClickTracker.isDoubleClick()) return;
            String tenantId = XSBCoreApplication.getInstance().getTENANT_ID();
            // Unlike the new-friend page, the link does not depend on the logged-in account: it is
            // the base URL, then /client/download.html?tenant_id=, then the tenant id.
            down_link = InviteFriends_NewActivity_RuiAn.getBaseUrl() + "/client/download.html?tenant_id=" + tenantId;
            // The cast requires the host to be InviteFriends_NewActivity_RuiAn; the QR is set
            // before the dialog opens and may still be null.
            InviteFriends_NewActivity_RuiAn inviteFriends_newActivity = (InviteFriends_NewActivity_RuiAn) getActivity();
            inviteFriends_newActivity.setQrCode(qrBitMap);
            inviteFriends_newActivity.showShareDialog(down_link);
        }
    }

    @Override
    public void setQrCode(Bitmap bitMap) {
        // A null bitmap leaves the displayed and stored QR unchanged.
        if (null != bitMap) {
            mViewBinding.ivQrcode.setImageBitmap(bitMap);
            this.qrBitMap = bitMap;
        }
    }

    public void setVp(NoScrollViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Mirrors the new-friend page's method with the roles swapped: the old-friend indicator shows,
     * and its title gets opaque white while the new-friend title turns partly transparent.
     */
    public void viewSelected() {
        //顶部的第2个item 选中
        mViewBinding.head.viewNewSelected.setVisibility(View.GONE);
        mViewBinding.head.viewOldSelected.setVisibility(View.VISIBLE);

        mViewBinding.head.tvNewFriend.setText_style(1);
        mViewBinding.head.tvNewFriend.setTextColor(Color.parseColor("#b3ffffff"));
        mViewBinding.head.tvOldFriend.setText_style(0);
        mViewBinding.head.tvOldFriend.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public void initView(MemberFragmentInviteRuiAnOldBinding mViewBinding, FriendPresenter mPresenter) {
        viewClickListener(); //点击事件 滑动监听 也要在这里设置
        mViewBinding.xflLoad.start();
        mPresenter.setQRImage(this, 2);
        mPresenter.getInviteCount();
        mPresenter.setInviteCode(this,mViewBinding.inviteCode,mViewBinding.ivNumBg); //设置邀请码显示
    }
}
