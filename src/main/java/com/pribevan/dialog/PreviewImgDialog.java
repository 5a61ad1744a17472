/*
 * Shows one image full screen in a bottom-anchored dialog, from either a Bitmap or a URL. initView
 * reads both fields when it runs, so setImageBitmap or showCard must be called before then, and a
 * bitmap wins over a URL.
 */
package com.pribevan.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.xsb_news.R;
import com.selrovel.core.common.glide.GlideApp;

public class PreviewImgDialog extends XSBBottomDialog<XSBBottomGridDialog.GridItem> {
    ImageView previewImageView;
    String imageUrl;
    Bitmap imageBitmap;

    public PreviewImgDialog(Context context) {
        this(context, R.style.share_dialog_bottom);
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public PreviewImgDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_dialog_preview_img_layout;
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(true);
        ImageView img_close = findViewById(R.id.img_close);
        // The close button is optional: a layout without img_close still works, and a tap outside
        // also dismisses.
        if (img_close != null) {
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        previewImageView = findViewById(R.id.img_preview);
        // If neither source is set, the preview keeps the visibility the layout gives it.
        if (imageBitmap != null) {
            Utils.setVisibilityIfChanged(previewImageView, View.VISIBLE);
            // SIZE_ORIGINAL makes Glide decode at the image's own size, and centerInside scales it
            // down only when it is larger than the view.
            GlideApp.with(previewImageView)
                    .load(imageBitmap)
                    .override(Target.SIZE_ORIGINAL)
                    .centerInside()
                    .into(previewImageView);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            Utils.setVisibilityIfChanged(previewImageView, View.VISIBLE);
            GlideApp.with(previewImageView)
                    .load(imageUrl)
                    .override(Target.SIZE_ORIGINAL)
                    .centerInside()
                    .into(previewImageView);
        }
        initWindow(getWindow());
    }

    @Override
    public void initWindow(Window window) {
        // The window fills both dimensions and is pinned to the bottom; a null window is left
        // alone.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Only stores the URL; nothing loads until initView reads it.
     */
    public void showCard(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
