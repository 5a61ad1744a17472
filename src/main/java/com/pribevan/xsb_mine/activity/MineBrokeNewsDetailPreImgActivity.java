/*
 * Shows one image, whose address is the "url" Intent extra, in a zoomable photo view that can be
 * dragged away to close the screen. initView creates the drag helper and starts the Glide load.
 * dispatchTouchEvent hands every touch to that helper first, so initView must have run before any
 * touch arrives. When the helper reports a finished drag with ifClose true, the screen closes as
 * if Back were pressed.
 */
package com.pribevan.xsb_mine.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.DragCloseHelper;
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.selrovel.core.common.glide.GlideApp;

/**
 * Description: 爆料详情预览图片Activity
 */
public class MineBrokeNewsDetailPreImgActivity extends BaseActivity {
    @BindView(R2.id.pv_view)
    PhotoView pv_view;
    @BindView(R2.id.fl_content)
    ViewGroup fl_content;
    /*** 拖出关闭界面辅助类 */
    private DragCloseHelper dragCloseHelper;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the helper consumes the event, normal dispatch to the views is skipped; otherwise
        // the touch goes on as usual.
        return dragCloseHelper.handleEvent(ev) ||super.dispatchTouchEvent(ev);
    }
    @Override
    public void initView(final IBasePresenter presenter) {
        dragCloseHelper = new DragCloseHelper(this);
        dragCloseHelper.setDragEnabled(true);
        // Both the container and the photo view are given to the helper as the views it works with
        // during a drag.
        dragCloseHelper.setDragCloseViews(fl_content, pv_view);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                // a zoomed-in image keeps its own drag gestures
                return pv_view.getScale() > 1;
            }

            @Override
            public void dragStart() {
            }

            @Override
            public void dragging(float progress) {
            }

            @Override
            public void dragClose(boolean ifClose) {
                // A drag that ends with ifClose false leaves the screen open.
                if (ifClose){
                    onBackPressed();
                }
            }

            @Override
            public void dragCancel() {
            }
        });
        // Loaded as a Bitmap into a hand-written target, so the placeholder, the error image and
        // the result are each set on the photo view directly. The same default drawable serves as
        // both placeholder and error image.
        GlideApp.with(this).asBitmap().load(JumpUtils.getString("url", getIntent()))
                .error(R.drawable.news_bg_pic_default).placeholder(R.drawable.news_bg_pic_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                pv_view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                pv_view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                pv_view.setImageBitmap(resource);
            }
        });
    }
}
