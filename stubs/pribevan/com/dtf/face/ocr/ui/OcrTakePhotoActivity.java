/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * the camera screen: preview, card mask, flash toggle; the photo taken (e0) and its crop (f0).
 */
package com.dtf.face.ocr.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.widget.RectMaskView;

public class OcrTakePhotoActivity extends OcrGuideBaseActivity {
    public CameraSurfaceView d0;
    /** flash on */
    public boolean i0;
    public Bitmap e0;
    public Bitmap f0;
    private ImageView preview;

    public static void a(OcrTakePhotoActivity activity, boolean flash) {
        activity.i0 = flash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        d0 = new CameraSurfaceView(this);
        root.addView(d0);
        preview = new ImageView(this);
        preview.setVisibility(View.GONE);
        root.addView(preview);
        RectMaskView mask = new RectMaskView(this);
        mask.setId(R.id.ocr_take_photo_rect_mask);
        root.addView(mask);
        ImageView flash = new ImageView(this);
        flash.setId(R.id.ocr_close_shark_img);
        flash.setImageResource(R.mipmap.dtf_ocr_close_shark);
        root.addView(flash, new FrameLayout.LayoutParams(120, 120));
        setContentView(root);
    }

    /** Shows the photo taken (true) or the camera again (false). */
    public void o(boolean showPhoto) {
        preview.setImageBitmap(showPhoto ? e0 : null);
        preview.setVisibility(showPhoto ? View.VISIBLE : View.GONE);
    }

    @Override
    public void B(boolean retake) {
        e0 = null;
        f0 = null;
        o(false);
    }
}
