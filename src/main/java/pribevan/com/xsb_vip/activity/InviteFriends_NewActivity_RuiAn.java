/*
 * Variant invite screen built on a view-binding base, hosting InviteRuiAnFragment in the binding's
 * ViewPager. InviteRuiAnOldFragment is added as a second page only when the wakeup switch tag is
 * true. Unlike the per-page activity, it keeps one QR bitmap and one share card for all pages. The
 * share card is rendered from member_dialog_headline on the first showShareDialog and reused
 * afterwards, and page selections are forwarded to the matching fragment's viewSelected.
 */
package pribevan.com.xsb_vip.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tormenix.dialog.InviteFriendsDialog;
import com.tormenix.dialog.InviteQRDialog;
import com.tormenix.presenter.FriendPresenter;
import com.pribevan.mvp.BaseVBPActivity;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.ArrayList;
import java.util.List;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.adapter.InviteFriends_NewPagerAdapter;
import pribevan.com.xsb_vip.databinding.MemberActivityInviteFriendsNewRuiAnBinding;
import pribevan.com.xsb_vip.fragment.InviteRuiAnFragment;
import pribevan.com.xsb_vip.fragment.InviteRuiAnOldFragment;

public class InviteFriends_NewActivity_RuiAn extends BaseVBPActivity<MemberActivityInviteFriendsNewRuiAnBinding, FriendPresenter>  {

    public InviteRuiAnFragment friendsFragment;
    public InviteRuiAnOldFragment oldFragment;
    public boolean showInviteOldFriendsFragment = false;
    private Bitmap qrCodeBitmap;
    private Bitmap shareBitmap;

    /**
     * Removes "/" plus the net_url_path string wherever it appears in the base URL. For
     * "host/api/x" with path "api" it returns "host/x", and a path that occurs only without a
     * leading slash leaves the URL as is.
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
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Index 0 puts the off-screen card first in the decor view so that it gets laid out, and
        // the posted runnable reads its size after that layout pass.
        decorView.addView(inviteDialogHeadLine, 0);
        inviteDialogHeadLine.post(new Runnable() {
            @Override
            public void run() {
                // Written straight into the field, so later showShareDialog calls skip rendering
                // and reuse this card.
                shareBitmap = Bitmap.createBitmap(inviteDialogHeadLine.getWidth(), inviteDialogHeadLine.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shareBitmap);
                inviteDialogHeadLine.draw(canvas);
                decorView.removeView(inviteDialogHeadLine);
                inviteFriendsDialog = new InviteFriendsDialog(InviteFriends_NewActivity_RuiAn.this, qr, shareBitmap);
                inviteFriendsDialog.setDownloadLink(shareUrlStr);
                inviteFriendsDialog.show();
            }
        });
    }

    InviteFriendsDialog inviteFriendsDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is passed on, and only to the new-friends fragment.
        if (requestCode == 9101) {
            friendsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * There is one slot for every page, so the latest call wins whichever page is showing.
     */
    public void setQrCode(Bitmap qrCodeBitmap) {
        this.qrCodeBitmap = qrCodeBitmap;
    }

    public void showQrDialog() {
        InviteQRDialog inviteQRDialog = new InviteQRDialog(this, qrCodeBitmap);
        inviteQRDialog.show();
    }

    public void showShareDialog(String shareUrlStr) {
        // The first call renders the card asynchronously, and the dialog appears only after the
        // posted runnable runs.
        if (shareBitmap == null) {
            preLoadBitmap(qrCodeBitmap, shareUrlStr);
        } else {
            inviteFriendsDialog = new InviteFriendsDialog(this, qrCodeBitmap, shareBitmap);
            inviteFriendsDialog.setDownloadLink(shareUrlStr);
            inviteFriendsDialog.show();
        }

    }

    @Override
    public void initView(MemberActivityInviteFriendsNewRuiAnBinding binding, FriendPresenter presenter) {

        // The switch is applied only when the tag is a Boolean; the default of false keeps a
        // single page.
        if (XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch, false) instanceof Boolean) {
            LogUtils.log("------------InviteFriends_NewActivity_RuiAn---------->"+showInviteOldFriendsFragment);
            showInviteOldFriendsFragment = (boolean) XSBCoreApplication.getInstance().getTag(R.id.wakeup_switch, false);
        }

        friendsFragment = new InviteRuiAnFragment();
        oldFragment = new InviteRuiAnOldFragment();
        List<Fragment> list = new ArrayList<>();

        list.add(friendsFragment);
        // Each fragment receives the pager before the adapter is set, and oldFragment gets it only
        // when it is added as page 1.
        friendsFragment.setVp(binding.vpContent);
        if (showInviteOldFriendsFragment) {
            list.add(oldFragment);
            oldFragment.setVp(binding.vpContent);
        }
        binding.vpContent.setAdapter(new InviteFriends_NewPagerAdapter(getSupportFragmentManager(), list));
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("pageSelect-->", position + "");
                // Selecting page 0 or 1 calls viewSelected on that page's fragment; position 1 is
                // reachable only when the old-friends page was added.
                if (position == 0) {friendsFragment.viewSelected();}
                if (position == 1) {oldFragment.viewSelected();}

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


}
