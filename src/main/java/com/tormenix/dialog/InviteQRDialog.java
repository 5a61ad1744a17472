/*
 * Bottom dialog showing the bitmap given at construction in its qrcode view, under a title built
 * from the invite string and the app name. A cancel control dismisses it. Each view is looked up
 * by id and skipped when the layout lacks it.
 */
package com.tormenix.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.view.dialog.XSBBottomDialog;

import pribevan.com.xsb_vip.R;

public class InviteQRDialog extends XSBBottomDialog {
    private Bitmap bitmap;
    private ImageView qrCodeView;

    /**
     * The bitmap is only stored here and applied in initOtherView; a null bitmap leaves the image
     * view empty.
     */
    public InviteQRDialog(Context context, Bitmap bitmap) {
        super(context, R.style.member_dialog2);
        this.bitmap = bitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_dialog_invite_qr;
    }

    @Override
    public void initOtherView() {
        TextView title = findViewById(R.id.title);
        if (title != null) {
            // The app name fills the placeholder in the member_share_invite format string.
            title.setText(String.format(getContext().getResources().getString(R.string.member_share_invite), getContext().getString(R.string.member_app_name)));
        }
        View cancel = findViewById(R.id.cancel_action);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InviteQRDialog.this.dismiss();
                }
            });
        }
        qrCodeView = findViewById(R.id.qrcode);
        if (qrCodeView != null) {
            qrCodeView.setImageBitmap(bitmap);
        }
    }

    @Override
    public boolean isInitRecyclerView() {
        return false;
    }
}
