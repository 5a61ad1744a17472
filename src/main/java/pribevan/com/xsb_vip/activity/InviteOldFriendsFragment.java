/*
 * Shows the old-friend invite tab. initView starts a loading animation, requests the invite count,
 * builds a download link for the share button, and asks the presenter to fill in the QR image and
 * invite code. Results for request code 1 arrive in the two annotated methods, which stop the
 * loading view and write either the count or "0" into the tip text. The QR bitmap goes to the host
 * activity in slot 2, so this fragment has to be hosted by InviteFriends_NewActivity.
 */
package pribevan.com.xsb_vip.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tormenix.bean.InviteCountBean;
import com.tormenix.presenter.FriendPresenter;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import pribevan.com.xsb_vip.R;

public class InviteOldFriendsFragment extends BaseFragment<FriendPresenter> implements
        InviteFriendsInterface {

    String down_link;

    @BindView(R.id.xfl_load)
    XRecycleViewFlashView xfl_load;

    @BindView(R.id.inviteCode)
    TextView inviteCode;
    @BindView(R.id.ll_invite_code)
    View ll_invite_code;
    @BindView(R.id.tip)
    TextView tvTip;
    @BindView(R.id.invite_by_share)
    TextView share;

    public InviteFriends_NewActivity getInviteFriends_NewActivity() {
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        return (InviteFriends_NewActivity) getActivity();
    }

    @Override
    public void setQrCode(Bitmap bitmap) {
        getInviteFriends_NewActivity().setQrCode(bitmap, 2);
    }


    @Override
    public void initView(final View view, FriendPresenter presenter) {
      if(xfl_load!=null){
        xfl_load.start();
      }
        presenter.getInviteCount();
        // Built from the activity's base URL plus the app's tenant id; the share click reads this
        // field when tapped.
        down_link = InviteFriends_NewActivity.getBaseUrl() +
                "/client/download.html?tenant_id=" + XSBCoreApplication.getInstance().getTENANT_ID();
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInviteFriends_NewActivity().showShareDialog(down_link);
            }
        });
        // Slot 2 matches the value setQrCode passes on to the activity.
        presenter.setQRImage(this, 2);
        presenter.setInviteCode(this, inviteCode, ll_invite_code);
    }

    /**
     * On failure the count is shown as "0" so the tip never stays blank.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getInviteCountFailed(String error, int code) {
        goneInviteCountLoading();
        tvTip.setText("0");
    }

    @MvpNetResult(netRequestCode = 1)
    public void getInviteCountSuccess(InviteCountBean item) {
        goneInviteCountLoading();
        // A null bean is treated like a failure and also shows "0".
        if (item != null) {
            tvTip.setText(String.valueOf(item.wake_up_count));
        }else{
            tvTip.setText("0");
        }
    }

    public void goneInviteCountLoading(){
        // Null-checked because the binding may already have cleared this field.
        if(xfl_load!=null){
            xfl_load.stop();
            xfl_load.setVisibility(View.GONE);
        }
    }
}
