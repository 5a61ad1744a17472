/*
 * Bottom dialog that opens at full window size and shows the bitmap passed to the constructor in
 * its qrcode image view. A close control dismisses it. Each view is looked up by id and
 * null-checked, so a layout that lacks either view just skips that step.
 */
package com.tormenix.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.pribevan.view.dialog.XSBBottomDialog;

import pribevan.com.xsb_vip.R;

public class HeadLineDialog extends XSBBottomDialog {
    private ImageView qrCodeView;
    private Bitmap bitmap;

    /**
     * The bitmap is only stored here and applied in initOtherView; a null bitmap leaves the image
     * view empty.
     */
    public HeadLineDialog(Context context, Bitmap bitmap) {
        super(context, R.style.member_dialog);
        this.bitmap = bitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_dialog_headline;
    }

    @Override
    public void initOtherView() {
        View close = findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HeadLineDialog.this.dismiss();
                }
            });
        }
        qrCodeView = findViewById(R.id.qrcode);
        if (qrCodeView != null) {
            qrCodeView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initWindow(Window window) {

        if (window!=null) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
            // directions; without this the window keeps the size the style gives it.
            window.setLayout(-1, -1);
        }

    }

    @Override
    public boolean isInitRecyclerView() {
        return false;
    }


}
