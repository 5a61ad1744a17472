/*
 * Shows one image in a full-screen dialog that closes on an outside tap or from the close button.
 * initView reads imgUrl once, when it builds the views. So showCard only has an effect if it is
 * called before then, as ShareDialog does before show().
 */
package com.pribevan.mvp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.pribevan.mvp.R;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.selrovel.core.common.glide.GlideApp;

public class PreviewImgDialog extends XSBBottomDialog<XSBBottomGridDialog.GridItem> {
    ImageView img_preview;
    String imgUrl;

    public PreviewImgDialog(Context context) {
        this(context, R.style.mvp_share_dialog_bottom);
    }

    public PreviewImgDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.mvp_news_dialog_preview_img_layout;
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(true);
        ImageView img_close = findViewById(R.id.img_close);
        // The close button is optional in the layout; without it the dialog can still be closed by
        // an outside tap.
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        img_preview = findViewById(R.id.img_preview);
        // With no URL the preview keeps the visibility set in the layout; otherwise it is made
        // visible and Glide loads the full-size image, fitted with centerInside.
        if (!TextUtils.isEmpty(imgUrl)) {
            img_preview.setVisibility(View.VISIBLE);
            GlideApp.with(img_preview).load(imgUrl)
                    .override(Target.SIZE_ORIGINAL).centerInside()
                    .into(img_preview);
        }
        initWindow(getWindow());
    }

    @Override
    public void initWindow(Window window) {
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width and height both match the parent, so the preview fills the screen instead of
            // sitting as a short bottom sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Only stores the URL for initView to use; it neither loads nor shows anything.
     */
    public void showCard(String url) {
        this.imgUrl = url;
    }
}
