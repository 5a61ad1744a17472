/*
 * Presenter for the invite-friends screen. It requests the invite count, loads the account avatar,
 * shows the referral code with a copy button, and builds a QR code image of a download link. All
 * account data comes from the application's current Account, and every method does nothing when no
 * account exists. The QR code is drawn on a background thread into a cache file, decoded, and
 * handed back to the view on the UI thread.
 */
package com.tormenix.presenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenix.api.ApiProxy;
import com.tormenix.utils.QRCodeUtil;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.common.glide.GlideRequest;

import java.io.File;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.InviteFriendsInterface;

public class FriendPresenter extends IBasePresenter<IBaseView> {

    /**
     * Holds the link chosen by the most recent setQRImage call. An unknown share type keeps the
     * previous value.
     */
    private String download_link = "";

    public FriendPresenter() {
    }


    /**
     * Removes "/" plus the configured path segment from the tenant base URL. For example,
     * "host/p/v1" with segment "p" becomes "host/v1". Every occurrence is removed.
     */
    private String getBaseUrl() {
        String tenantBaseUrl = XSBCoreApplication.getInstance().getBaseUrl();
        String package_first_part = XSBCoreApplication.getInstance().getResources().getString(R.string.net_url_path);
        if (tenantBaseUrl.contains(package_first_part)) {
            tenantBaseUrl = tenantBaseUrl.replace("/" + package_first_part, "");
        }
        return tenantBaseUrl;
    }

    public void getInviteCount() {
        // The tag 1 identifies this response in the base presenter's callback.
        getHttpData(ApiProxy.getApi().getInvitedCount(), 1);
    }

    public void setIcon(Context ctx, ImageView iconIV) {
        Account account = XSBCoreApplication.getInstance().getAccount();
        if (account == null) return;
        // The same default image is used as the placeholder while loading and when the load fails.
        GlideRequest<Drawable> glideRequest = GlideApp.with(ctx).load(account.image_url);
        if (glideRequest != null) {
            glideRequest.placeholder(R.mipmap.personalpage_personalimage_default)
                    .error(R.mipmap.personalpage_personalimage_default).into(iconIV);
        }
    }

    public void setInviteCode(InviteFriendsInterface inviteFriendsInterface, TextView inviteCodeTV, View copyButton) {
        final Account account = XSBCoreApplication.getInstance().getAccount();
        if (account == null) return;
        // The code and the copy button are set up only for a logged-in user.
        if (XSBCoreApplication.getInstance().isLogin()) {
            inviteCodeTV.setText(account.ref_code);
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty referral code makes the button do nothing. Otherwise the text
                    // currently shown in the TextView is copied, and a toast confirms it.
                    if (TextUtils.isEmpty(account.ref_code)) return;
                    ClipboardManager clipboardManager = (ClipboardManager)
                            inviteFriendsInterface.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        clipboardManager.setText(inviteCodeTV.getText().toString());
                        ToastUtils.showTextToast(inviteFriendsInterface.getActivity(), "邀请码复制成功");
                    }
                }
            });
        }
    }

    public void setQRImage(final InviteFriendsInterface inviteFriendsInterface, int share_image_type) {
        final Account account = XSBCoreApplication.getInstance().getAccount();
        if (account == null) return;

        if (share_image_type == 1) {
            // Type 1 uses the account's own download link. Type 2 builds the tenant's download
            // page URL from the base URL with the tenant id as a query parameter.
            download_link = account.download_link;
        } else if (share_image_type == 2) {
            download_link = getBaseUrl()
                    + "/client/download.html?tenant_id=" + XSBCoreApplication.getInstance().getTENANT_ID();
        }
        // No link means no QR code is generated and the view is left unchanged.
        if (TextUtils.isEmpty(download_link)) return;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // The QR code is square, with its side taken from a dimension resource.
                int qrWidth = (int) inviteFriendsInterface.getActivity().getResources().getDimension(R.dimen.member_221_DP);
                // MemberPresenter writes to the same file name in the cache directory.
                final String qrPath = inviteFriendsInterface.getActivity().getCacheDir().getAbsolutePath() + File.separator + "qrcode.bin";
                boolean sign = QRCodeUtil.createQRCodeFile(download_link, qrWidth, qrWidth, null, qrPath);
                if (sign) {
                    bitmap = BitmapFactory.decodeFile(qrPath);
                }

                // A failed write or decode leaves the view without a QR code.
                if (bitmap != null) {
                    final Bitmap qrBitmap = bitmap;
                    inviteFriendsInterface.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            inviteFriendsInterface.setQrCode(qrBitmap);
                        }
                    });
                }
            }
        });
    }
}
