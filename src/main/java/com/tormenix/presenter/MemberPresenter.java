/*
 * Presenter for the member center screen. It requests the app switches, the member center data and
 * the sign data, using request tags 3, 1 and 2 so the responses can be told apart. It also renders
 * a QR code of the account's download link off the main thread, and formats point values with
 * thousands grouping.
 */
package com.tormenix.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.tormenix.api.ApiProxy;
import com.tormenix.reqeustparams.MumberCenterRequest;
import com.tormenix.utils.QRCodeUtil;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;

import java.io.File;
import java.text.DecimalFormat;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.MemberActivity;

public class MemberPresenter extends IBasePresenter<IBaseView> {

    private void getAppSwitch() {
        getHttpData(ApiProxy.getApi().getAppSwitch(), 3);
    }

    private void getMemberData() {
        // The request is built with the argument 1.
        MumberCenterRequest request = new MumberCenterRequest(1);
        getHttpData(ApiProxy.getApi().getMemberCenter(request), 1);
    }

    /**
     * Both requests are sent right away; the order they are fired in does not decide the order
     * their responses arrive in.
     */
    public void getData() {
        getAppSwitch();
        getMemberData();
    }

    public void getSignData() {
        getHttpData(ApiProxy.getApi().getSign(), 2);
    }

    public void setQRImage(MemberActivity member) {
        final Account account = XSBCoreApplication.getInstance().getAccount();
        if (account == null) return;
        // Only the account's own download link is used here. FriendPresenter can also build a
        // tenant download URL instead.
        final String link = account.download_link;
        if (TextUtils.isEmpty(link)) {
            return;
        }

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                final Bitmap qrBitmap;
                int qrWidth = (int) member.getResources().getDimension(R.dimen.member_58_DP);
                // Writes to the same cache file name that FriendPresenter uses.
                final String qrPath = member.getCacheDir().getAbsolutePath() + File.separator + "qrcode.bin";
                boolean sign = QRCodeUtil.createQRCodeFile(link, qrWidth, qrWidth, null, qrPath);
                if (sign) {
                    bitmap = BitmapFactory.decodeFile(qrPath);
                }
                // When writing or decoding fails, the activity is never called back.
                if (bitmap != null) {
                    qrBitmap = bitmap;
                    member.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            member.setQrCode(qrBitmap);
                        }
                    });
                }
            }
        });
    }

    public String transformPoint(int point) {
        // Groups digits in threes; for example, 1234567 gives "1,234,567". The separator character
        // follows the default locale.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(point);
    }
}
