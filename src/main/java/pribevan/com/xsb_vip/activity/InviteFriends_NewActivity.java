/*
 * Hosts the invite pages in a ViewPager: page 0 is for new friends, and page 1, for old friends,
 * exists only when the wakeup switch tag is true. QR and share-card bitmaps are cached per page,
 * and the getters and setters pick the slot from the pager's current item. showShareDialog reuses
 * a cached share card, or first renders one off-screen from member_dialog_headline, and then shows
 * InviteFriendsDialog. setQrCode fills the QR slots by tag.
 */
package pribevan.com.xsb_vip.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormenix.dialog.InviteFriendsDialog;
import com.tormenix.dialog.InviteQRDialog;
import com.tormenix.presenter.FriendPresenter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.ArrayList;
import java.util.List;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.R2;
import pribevan.com.xsb_vip.activity.adapter.InviteFriends_NewPagerAdapter;

public class InviteFriends_NewActivity extends BaseActivity<FriendPresenter> {
    @BindView(R2.id.view_status_bar)
    @NonNull
    View view_status_bar;
    @BindView(R2.id.tv_newFriend)
    RoundTextView tv_newFriend;
    @BindView(R2.id.tv_oldFriend)
    RoundTextView tv_oldFriend;
    @BindView(R2.id.vp_content)
    ViewPager vp_content;

    public InviteFriendsFragment friendsFragment;
    public InviteOldFriendsFragment oldFragment;
    boolean showInviteOldFriendsFragment = false;
    /**
     * QR bitmap for page 0; page 1's QR bitmap is qrOldFriendsCodeBitmap.
     */
    private Bitmap qrCodeBitmap;
    private Bitmap qrOldFriendsCodeBitmap;


    /**
     * Rendered share cards, one per page, null until setShareBitmap stores one or preLoadBitmap
     * draws one. This field serves page 1 and shareBitmap serves page 0.
     */
    private Bitmap shareOldFriendsBitmap;
    private Bitmap shareBitmap;


    /**
     * Removes "/" plus net_url_path from the app base URL. For base "host/api/x" and path "api"
     * the result is "host/x". replace drops every occurrence, and a path that appears only without
     * a leading slash leaves the URL unchanged.
     */
    public static String getBaseUrl() {
        String shareUrl = XSBCoreApplication.getInstance().getBaseUrl();
        String netUrlBath = XSBCoreApplication.getInstance().getResources().getString(R.string.net_url_path);
        if (shareUrl.contains(netUrlBath)) {
            shareUrl = shareUrl.replace("/" + netUrlBath, "");
        }
        return shareUrl;
    }

    private void preLoadBitmap(final Bitmap qr, final String shareUrlStr) {
        // The page is captured now because the bitmap is drawn later in a posted runnable, and the
        // user may have switched pages by then.
        final int page = vp_content.getCurrentItem();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater, no card is drawn and no dialog appears.
        if (inflater == null) {
            return;
        }
        final FrameLayout inviteDialogHeadLine = new FrameLayout(this);
        inviteDialogHeadLine.setBackgroundColor(Color.parseColor("#efefef"));
        inflater.inflate(R.layout.member_dialog_headline, inviteDialogHeadLine, true);
        ImageView qrcode = (ImageView) inviteDialogHeadLine.findViewById(R.id.qrcode);
        inviteDialogHeadLine.findViewById(R.id.close).setVisibility(View.INVISIBLE);
        qrcode.setImageBitmap(qr);
        final ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // Adding the card at index 0 of the decor view places it behind the existing content while
        // still letting it be measured and laid out.
        decorView.addView(inviteDialogHeadLine, 0);
        // Posting delays the drawing until after layout, so getWidth and getHeight give the
        // laid-out size. The card is then removed from the window and the dialog is shown with the
        // captured bitmap.
        inviteDialogHeadLine.post(new Runnable() {
            @Override
            public void run() {
                // The bitmap is stored for the page that was current when the share was requested.
                Bitmap bitmap = Bitmap.createBitmap(inviteDialogHeadLine.getWidth(), inviteDialogHeadLine.getHeight(), Bitmap.Config.ARGB_8888);
                if (page == 0) shareBitmap = bitmap;
                else if (page == 1) shareOldFriendsBitmap = bitmap;
                Canvas canvas = new Canvas(bitmap);
                inviteDialogHeadLine.draw(canvas);
                decorView.removeView(inviteDialogHeadLine);
                inviteFriendsDialog = new InviteFriendsDialog(InviteFriends_NewActivity.this, qr, bitmap);
                inviteFriendsDialog.setDownloadLink(shareUrlStr);
                inviteFriendsDialog.show();
            }
        });
    }

    public Bitmap getQrCodeBitmap() {
        // Any page other than 0 reads the old-friends slot.
        if (vp_content.getCurrentItem() == 0) {
            return qrCodeBitmap;
        } else {
            return qrOldFriendsCodeBitmap;
        }
    }

    public Bitmap getShareBitmap() {
        if (vp_content.getCurrentItem() == 0) {return shareBitmap;}
        else {return shareOldFriendsBitmap;}

    }

    @OnClick({R2.id.img_back, R2.id.tv_right, R2.id.tv_newFriend, R2.id.tv_oldFriend})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_back) {
            finish();
        } else if (i == R.id.tv_right) {
            JumpUtils.activityJump(this, R.string.member_RecordActivity);
        } else if (i == R.id.tv_newFriend) {
            // Switches without smooth scrolling and flips the selected state of both tabs, which
            // keeps the tab highlight in step with the page.
            vp_content.setCurrentItem(0, false);
            view.setSelected(true);
            tv_oldFriend.setSelected(false);
        } else if (i == R.id.tv_oldFriend) {
            vp_content.setCurrentItem(1, false);
            view.setSelected(true);
            tv_newFriend.setSelected(false);
        }

    }

    InviteFriendsDialog inviteFriendsDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results with this request code are forwarded, and only to the new-friends fragment.
        if (requestCode == 9101) {
            friendsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    public void setQrCode(Bitmap qrCodeBitmap,int mTag) {
        // A tag of 1 fills the page-0 slot and 2 fills the page-1 slot; any other tag is ignored.
        if(mTag ==1){
            this.qrCodeBitmap = qrCodeBitmap;
        }else  if(mTag ==2){
            this.qrOldFriendsCodeBitmap = qrCodeBitmap;
        }

    }

    public void setShareBitmap(Bitmap shareBitmap) {
        // Stored for the current page; a page index other than 0 or 1 drops the bitmap.
        if(vp_content.getCurrentItem() ==0) this.shareBitmap = shareBitmap;
        else if(vp_content.getCurrentItem()==1) this.shareOldFriendsBitmap =shareBitmap;

    }

    public void showQrDialog() {
        InviteQRDialog inviteQRDialog = new InviteQRDialog(this, getQrCodeBitmap());
        inviteQRDialog.show();
    }

    public void showShareDialog(String shareUrlStr) {
        // With no cached card, the dialog opens asynchronously once preLoadBitmap has rendered
        // one, and that card is also cached for the current page.
        if (getShareBitmap() == null) {
            preLoadBitmap(getQrCodeBitmap(), shareUrlStr);
        } else {
            inviteFriendsDialog = new InviteFriendsDialog(this, getQrCodeBitmap(), getShareBitmap());
            inviteFriendsDialog.setDownloadLink(shareUrlStr);
            inviteFriendsDialog.show();
        }

    }


    @Override
    public void initView(FriendPresenter presenter) {
        StatusBarUtils.setStatusBarHeight(view_status_bar);

        // The wakeup_switch tag is read with a default of false and applied only if it is a
        // Boolean; otherwise the old-friends tab stays hidden.
        if(XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch,false) instanceof Boolean){
            showInviteOldFriendsFragment = (Boolean) XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch,false);
        }

        tv_oldFriend.setVisibility( showInviteOldFriendsFragment? View.VISIBLE :View.GONE);
        tv_newFriend.setSelected(true);
        friendsFragment = new InviteFriendsFragment();
        oldFragment = new InviteOldFriendsFragment();
        List<Fragment> list =new ArrayList<>();
        list.add(friendsFragment);
        // The pager gets a second page only when the switch is on, so page 1 and the visible
        // tv_oldFriend tab always appear together.
        if(showInviteOldFriendsFragment){
            list.add(oldFragment);
        }
        vp_content.setAdapter(new InviteFriends_NewPagerAdapter(getSupportFragmentManager(),list));
    }
}
