/*
 * Handles a tap on a platform icon in the share dialog's grid and takes one of four share paths: a
 * card image loaded by URL, the dialog's ready-made card bitmap, a WeChat mini-program share, or a
 * plain share by platform. It keeps the dialog, activity, share data, news bean and listeners as
 * fields so the helpers it creates, ShareCardImageTarget and MiniProgramImageLoader, can read them
 * later. The platform comes from the tapped item's icon resource.
 */
package com.pribevan.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.selrovel.core.common.glide.GlideApp;

class ShareTopItemClickListener implements XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> {
    final ShareDialog shareDialog;
    final Activity activity;
    final UMengToolsInit.ShareBean shareBean;
    final UMengShareSimpleListener simpleListener;
    final ShareUtils.OnShareListener shareListener;
    final NewsDetailBean newsBean;

    ShareTopItemClickListener(UMengToolsInit.ShareBean shareBean,
                       ShareDialog shareDialog,
                       Activity activity,
                       ShareUtils.OnShareListener shareListener,
                       UMengShareSimpleListener simpleListener,
                       NewsDetailBean newsBean) {
        this.shareBean = shareBean;
        this.shareDialog = shareDialog;
        this.activity = activity;
        this.shareListener = shareListener;
        this.simpleListener = simpleListener;
        this.newsBean = newsBean;
    }

    @Override
    public void onItemClick(View view, XSBBottomGridDialog.GridItem itemPair, int position, XSBBottomDialog dialog) {
        // 防止重复点击
        if (ClickTracker.isDoubleClick() || null == itemPair) {
            return;
        }

        final PlatformType platformType = ShareUtils.platformFromIconRes(itemPair.iconRes);

        if (!TextUtils.isEmpty(shareBean.link)) {
            final Uri uri = Uri.parse(shareBean.link);
            // Writes the link back into the shared bean after a parse-and-rebuild round trip
            // through Uri, so every later path sees the rebuilt string; an empty link is left as
            // it is.
            shareBean.link = uri.buildUpon().build().toString();
        }
        // 如果显示的是卡片，特殊分享处理
        if (shareDialog.isShareCard()) {
            // The image arrives asynchronously in ShareCardImageTarget, which gets this listener,
            // the platform, the dialog and the position. Returning here means nothing else happens
            // in this call.
            if (!TextUtils.isEmpty(shareDialog.getSetCardImageUrl())) {
                // 从网络加载图片
                GlideApp.with(activity)
                        .asBitmap()
                        .load(shareDialog.getCardImgUrl())
                        .into(new ShareCardImageTarget(this, platformType, dialog, position));
                return;
            } else {
                // With no card URL, shares the bitmap the dialog already holds and reports the
                // result through handleShareSuccess.
                ShareUtils.handleShareSuccess(dialog,
                        UMengToolsInit.shareImagePlatformType(activity, platformType, shareDialog.getShareBitmap(),
                                ShareUtils.createShareListener(shareListener, activity, simpleListener, newsBean), null),
                        shareListener, platformType, position, activity, newsBean);
            }

        } else {
            // The mini-program path needs news data, the WeChat platform and the
            // mini_program_switch integer resource equal to 1. Any other value or platform falls
            // through to shareByPlatform.
            if (newsBean != null
                    && platformType == PlatformType.WEIXIN
                    && activity.getResources().getInteger(R.integer.mini_program_switch) == 1) {
                // 资讯-微信小程序分享
                // 需要微信的缩略图，在子线程中同步获取图片
                new Thread(new MiniProgramImageLoader(this, platformType)).start();
                // The dialog closes right away, before the worker thread has fetched its
                // thumbnail.
                dialog.dismiss();
            } else {
                ShareUtils.shareByPlatform(dialog, position, newsBean, simpleListener, shareListener, platformType, activity, shareBean);
            }

        }
    }
}
