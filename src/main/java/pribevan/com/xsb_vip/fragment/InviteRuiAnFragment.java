/*
 * Shows the invite-new-friends page: the user's invite count and points, a QR code, an invite code
 * and a share button, with header tabs that switch a shared view pager. initView stores the
 * binding, starts the loader, attaches the click and scroll listeners, and asks the presenter for
 * the QR image, invite count and invite code. The count arrives in the success or failure handler,
 * and the QR arrives through setQrCode. Clicks and callbacks read mViewBinding, viewPager and
 * finalBitmap1, so initView must run first and setVp must be called before the tab taps can act.
 */
package pribevan.com.xsb_vip.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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
import com.pribevan.xsb_core_net.basebean.Account;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.InviteFriendsInterface;
import pribevan.com.xsb_vip.activity.InviteFriends_NewActivity_RuiAn;
import pribevan.com.xsb_vip.databinding.MemberFragmentInviteRuiAnBinding;

public class InviteRuiAnFragment extends BaseVBPFragment<MemberFragmentInviteRuiAnBinding, FriendPresenter> implements View.OnClickListener, InviteFriendsInterface {

    private NoScrollViewPager viewPager;
    /**
     * Last non-null bitmap received by setQrCode, handed to the host activity on share; still null
     * if no QR has arrived yet.
     */
    private Bitmap finalBitmap1;
    /**
     * Assigned at the start of initView; every other method dereferences it, so none may run
     * before initView.
     */
    private MemberFragmentInviteRuiAnBinding mViewBinding;

    private void viewClickListener() {
        mViewBinding.head.imgBack.setOnClickListener(this);
        mViewBinding.head.tvRight.setOnClickListener(this);
        mViewBinding.head.tvNewFriend.setOnClickListener(this); //头布局中部的 邀请新朋友点击
        mViewBinding.head.tvOldFriend.setOnClickListener(this); //中部的 邀请老朋友 点击
        mViewBinding.inviteByShare.setOnClickListener(this);

        // Runs on every scroll of mainScroll and toggles the header rather than fading it: scrollY
        // 20 gives alpha 0 (transparent), while scrollY 21 gives alpha 255 (opaque #199Ae4).
        mViewBinding.mainScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = mViewBinding.mainScroll.getScrollY();
                LogUtils.d("aa","scrollY: "+scrollY);

                DensityUtil.dip2px(getActivity(), 180);

                if(scrollY <= 20){
                    mViewBinding.head.conHead.setBackgroundColor( Color.parseColor("#199Ae4"));
                    mViewBinding.head.conHead.getBackground().setAlpha(0);
                }
                else { //20以上的时候设为目标值
                    mViewBinding.head.conHead.setBackgroundColor( Color.parseColor("#199Ae4"));
                    mViewBinding.head.conHead.getBackground().setAlpha(255);
                }

            }
        });
    }

    @MvpNetResult(netRequestCode = 1)
    public void getInviteCountSuccess(InviteCountBean bean) {
        // The loader stops whether or not a bean came back; a null bean falls back to the same
        // defaults as a failed request.
        goneInviteCountLoading();
        if (bean != null) {
            mViewBinding.tvMyInviteNum.setText(String.valueOf(bean.invited_count));
            mViewBinding.tvInviteJifen.setText(String.valueOf(bean.invited_integral));
        } else setDefaultInviteNumber();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getInviteCountFailed(String msg, int errCode) {
        goneInviteCountLoading();
        setDefaultInviteNumber();
    }

    private void setDefaultInviteNumber() {
        // With no account the count shows 0, otherwise the account's invitation_number; the points
        // always read 0 in this fallback.
        Account mAccount = XSBCoreApplication.getInstance().getAccount();
        //有可能登录了,没有登录
        mViewBinding.tvMyInviteNum.setText(String.valueOf(mAccount == null ? 0 : mAccount.invitation_number));
        mViewBinding.tvInviteJifen.setText("0");
    }

    public void goneInviteCountLoading() {
        mViewBinding.xflLoad.stop();
        mViewBinding.xflLoad.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (null == v) return;
        int viewId = v.getId();
        // These are separate ifs rather than else-if; a view has one id, so at most one branch
        // runs per click.
        if (viewId == R.id.img_back) {
            getActivity().finish();
        }
        if (viewId == R.id.tv_right) {
            Bundle bundle = new Bundle();
            // The new-friend page passes 1 here, where the old-friend page passes 2.
            bundle.putInt("index", 1); //tab 默认为邀请新朋友
            JumpUtils.activityJump(this, R.string.member_RecordActivity, bundle);
        }
        if (viewId == R.id.tv_newFriend) { //跳转到 邀请新朋友的页面 即 左划
            // viewPager stays null until setVp is called, and then the tap does nothing; false
            // switches pages without the slide animation.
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
            // A rapid second tap is dropped so the share dialog is not opened twice.
            if (ClickTracker.isDoubleClick()) return;
            // As in setDefaultInviteNumber, the account may be missing when no one is logged in.
            Account account = XSBCoreApplication.getInstance().getAccount();
            String downloadUrl = account == null ? null : account.download_link;
            // The cast requires the host to be InviteFriends_NewActivity_RuiAn; the stored QR,
            // possibly null, is passed first and then the dialog opens with the link, which is
            // null when there is no account.
            InviteFriends_NewActivity_RuiAn inviteFriends_newActivity = (InviteFriends_NewActivity_RuiAn) getActivity();
            inviteFriends_newActivity.setQrCode(finalBitmap1);
            inviteFriends_newActivity.showShareDialog(downloadUrl);
        }

    }


    @Override
    public void setQrCode(Bitmap bitMap) {
        // A null bitmap is ignored, so any QR already shown and stored is kept.
        if (null != bitMap) {
            mViewBinding.ivQrcode.setImageBitmap(bitMap);
            finalBitmap1=bitMap;
        }
    }

    public void setVp(NoScrollViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void viewSelected() {
        //顶部的第一个item 选中
        mViewBinding.head.viewNewSelected.setVisibility(View.VISIBLE);
        mViewBinding.head.viewOldSelected.setVisibility(View.GONE);

        mViewBinding.head.tvNewFriend.setText_style(0);
        // The selected tab gets opaque white text, and the other gets #b3ffffff, a partly
        // transparent white.
        mViewBinding.head.tvNewFriend.setTextColor(Color.parseColor("#ffffff"));
        mViewBinding.head.tvOldFriend.setText_style(1);
        mViewBinding.head.tvOldFriend.setTextColor(Color.parseColor("#b3ffffff"));
    }

    public boolean showInviteOldFriendsFragment() {
        // instanceof is false for a null activity, so a detached fragment or a different host
        // yields false.
        return getActivity() instanceof InviteFriends_NewActivity_RuiAn
                && ((InviteFriends_NewActivity_RuiAn) getActivity()).showInviteOldFriendsFragment;
    }

    @Override
    public void initView(MemberFragmentInviteRuiAnBinding binding, FriendPresenter mPresenter) {
        // Stored before viewClickListener, which reads it.
        mViewBinding = binding;
        binding.xflLoad.start();
        viewClickListener(); //点击事件 滑动监听 也要在这里设置
        // The QR result comes back through setQrCode; the invite-count result goes to the handlers
        // marked with netRequestCode 1, which hide the loader started above.
        mPresenter.setQRImage(this, 1);
        mPresenter.getInviteCount();
        mPresenter.setInviteCode(this,binding.inviteCode,binding.ivNumBg); //设置邀请码显示

        // With the old-friend switch off, the header hides that tab and both selection indicators,
        // leaving only the new-friend title.
        if (!showInviteOldFriendsFragment()) { //根据 activity 的开关 决定是否显示 邀请老朋友
            mViewBinding.head.viewNewSelected.setVisibility(View.GONE);
            mViewBinding.head.tvOldFriend.setVisibility(View.GONE);
            mViewBinding.head.viewOldSelected.setVisibility(View.GONE);
        }
    }
}
