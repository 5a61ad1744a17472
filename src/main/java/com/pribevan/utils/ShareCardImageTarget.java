package com.pribevan.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.view.dialog.XSBBottomDialog;

/**
 * Glide target that shares an image once it has loaded. It keeps the tapped platform, dialog and
 * position for the success handling.
 */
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
        ShareTopItemClickListener closure = this.parent;
        // The shared listener wrapper is created here, so the toasts, statistics and task match
        // the link share path.
        boolean share = UMengToolsInit.shareImagePlatformType(closure.activity, this.platformType, resource, ShareUtils.createShareListener(closure.shareListener, closure.activity, closure.simpleListener, closure.newsBean), null);
        XSBBottomDialog bottomDialog = this.dialog;
        ShareTopItemClickListener closure2 = this.parent;
        // The dialog is dismissed only if the image share call reported success.
        ShareUtils.handleShareSuccess(bottomDialog, share, closure2.shareListener, this.platformType, this.position, closure2.activity, closure2.newsBean);
    }
}
