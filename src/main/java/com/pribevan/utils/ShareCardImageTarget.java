/*
 * Waits for Glide to load a bitmap, then shares it as an image to one platform. It reuses the
 * parent top-row listener's activity, listeners and news bean, and then passes the share result to
 * the shared success handling.
 */
package com.pribevan.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.view.dialog.XSBBottomDialog;

class ShareCardImageTarget extends SimpleTarget<Bitmap> {
    final ShareTopItemClickListener parent;

    final XSBBottomDialog dialog;

    final int position;

    final PlatformType platformType;
    ShareCardImageTarget(ShareTopItemClickListener parent, PlatformType platformType, XSBBottomDialog dialog, int position) {
        this.parent = parent;
        this.platformType = platformType;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The boolean from the share call decides, in handleShareSuccess, whether the dialog
        // closes; results reported later by the platform arrive through the listener built here.
        boolean share = UMengToolsInit.shareImagePlatformType(parent.activity, this.platformType, resource, ShareUtils.createShareListener(parent.shareListener, parent.activity, parent.simpleListener, parent.newsBean), null);
        ShareUtils.handleShareSuccess(this.dialog, share, parent.shareListener, this.platformType, this.position, parent.activity, parent.newsBean);
    }
}
