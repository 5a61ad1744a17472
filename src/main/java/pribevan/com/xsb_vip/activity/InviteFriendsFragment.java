package pribevan.com.xsb_vip.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tormenix.bean.InviteCountBean;
import com.tormenix.presenter.FriendPresenter;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.view.xrecyclerview.XRecycleViewFlashView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;

/**
 * The new-friend invite page: shows how many friends were invited, the invite code, a QR code of
 * the account's download link, a share button and a button that shows the QR code large.
 */
public class InviteFriendsFragment extends BaseFragment<FriendPresenter> implements
        InviteFriendsInterface {

    XRecycleViewFlashView xfl_load;
    TextView inviteCode;
    View ll_invite_code;
    TextView tvTip;
    TextView share;
    TextView inviteByQr;
    View ll_des;

    /**
     * Only valid while attached to an InviteFriends_NewActivity; any other host fails the cast.
     */
    public InviteFriends_NewActivity getInviteFriends_NewActivity() {
        return (InviteFriends_NewActivity) getActivity();
    }

    @Override
    public void setQrCode(Bitmap bitmap) {
        // Position 1 tells the activity the QR bitmap belongs to the new-friend page.
        getInviteFriends_NewActivity().setQrCode(bitmap, 1);
    }

    @Override
    public void initView(View view, FriendPresenter presenter) {
        if (xfl_load != null) {
            xfl_load.start();
        }
        presenter.getInviteCount();
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickTracker.isDoubleClick()) return;
                Account account = XSBCoreApplication.getInstance().getAccount();
                getInviteFriends_NewActivity().showShareDialog(account == null ? null : account.download_link);
            }
        });
        inviteByQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickTracker.isDoubleClick()) return;
                getInviteFriends_NewActivity().showQrDialog();
            }
        });
        presenter.setQRImage(this, 1);
        presenter.setInviteCode(this, inviteCode, ll_invite_code);
    }

    /**
     * The share dialog asks for storage (request 9101) before it saves the poster; the activity
     * hands the answer on here, and the open dialog takes it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getInviteFriends_NewActivity().inviteFriendsDialog != null) {
            getInviteFriends_NewActivity().inviteFriendsDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * On failure the count shows "0" rather than leaving the previous text.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getInviteCountFailed(String error, int code) {
        goneInviteCountLoading();
        tvTip.setText("0");
    }

    @MvpNetResult(netRequestCode = 1)
    public void getInviteCountSuccess(InviteCountBean item) {
        goneInviteCountLoading();
        tvTip.setText(item == null ? "0" : String.valueOf(item.invited_count));
    }

    public void goneInviteCountLoading() {
        if (xfl_load != null) {
            xfl_load.stop();
            xfl_load.setVisibility(View.GONE);
        }
    }
}
