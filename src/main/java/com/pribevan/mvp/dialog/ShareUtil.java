/*
 * Builds and shows a two-row share dialog for a share bean, then sends each tap to the
 * UMengToolsInit sharing helpers. The top row lists only the platforms that UMengTools reports as
 * supported on the device. The bottom row holds an optional copy-link item followed by any
 * caller-supplied buttons. A top tap maps the item's icon back to a platform through
 * getPlatformType, then either shares the loaded card image as a bitmap or shares the bean itself.
 * A bottom tap closes the dialog before the caller's listener runs.
 */
package com.pribevan.mvp.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.mvp.R;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分享工具类
 */
public class ShareUtil {
    /**
     * The icon resource is the only key, so this works only for items built from these icons. The
     * copy-link icon and any other id, such as a custom button's, give null.
     */
    public static PlatformType getPlatformType(int iconRes) {
        if (iconRes == R.mipmap.app_share_icon_qzone_dialog) {
            return PlatformType.QZONE;
        }
        if (iconRes == R.mipmap.app_share_icon_weibo_dialog) {
            return PlatformType.SINA;
        }
        if (iconRes == R.mipmap.app_share_icon_link_dialog) {
            return null;
        }
        if (iconRes == R.mipmap.app_share_icon_moments_dialog) {
            return PlatformType.WEIXIN_CIRCLE;
        }
        if (iconRes == R.mipmap.app_share_icon_wechat_dialog) {
            return PlatformType.WEIXIN;
        }
        if (iconRes == R.mipmap.app_share_icon_qq_dialog) {
            return PlatformType.QQ;
        }
        if (iconRes == R.mipmap.app_share_icon_dingding_dialog) {
            return PlatformType.DINGDING;
        }
        return null;
    }

    /**
     * 直接使用分享弹窗
     */
    public static ShareDialog showShareDialog(final Activity context, final UMengToolsInit.ShareBean shareBean, final UMengShareSimpleListener listener,
                                              @Nullable XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem> onBottomItemClickListener, final boolean firstIsCopyLink,
                                              @Nullable XSBBottomGridDialog.GridItem... customBtnArray) {
        // A missing bean or link shows nothing and returns null, so callers must handle a null
        // dialog.
        if (shareBean == null || shareBean.link == null) {
            return null;
        }
        List<XSBBottomGridDialog.GridItem> shareList = new ArrayList<>();
        // WeChat and Moments share one support check, as do QQ and Qzone, so each pair appears or
        // is hidden together. The order of these checks is the order of the grid.
        if (UMengTools.isSupported(context, PlatformType.WEIXIN, null)) {
            shareList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_wechat_dialog, "微信"));
            shareList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_moments_dialog, "朋友圈"));
        }
        if (UMengTools.isSupported(context, PlatformType.QQ, null)) {
            shareList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qq_dialog, "QQ"));
            shareList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qzone_dialog, context.getString(R.string.Qzone_name)));
        }
        if (UMengTools.isSupported(context, PlatformType.DINGDING, null)) {
            shareList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_dingding_dialog, "钉钉"));
        }
        if (UMengTools.isSupported(context, PlatformType.SINA, null)) {
            shareList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_weibo_dialog, "微博"));
        }
        List<XSBBottomGridDialog.GridItem> controllerList = new ArrayList<>();
        // Copy-link is added before the custom buttons so that it sits at position 0, which the
        // bottom click handler tests.
        if (firstIsCopyLink) {
            controllerList.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_link_dialog, "复制链接"));
        }
        //自定义拓展按钮
        if (customBtnArray != null && customBtnArray.length > 0) {
            for (XSBBottomGridDialog.GridItem gridItem : customBtnArray) {
                if (gridItem != null) {
                    controllerList.add(gridItem);
                }
            }
        }
        final ShareDialog shareDialog = new ShareDialog(context);
        // A non-empty card URL is handed to the dialog before it is shown. The top handler later
        // asks isShareCard to choose image sharing over link sharing.
        if (!TextUtils.isEmpty(shareBean.cardShareUrl)) {
            shareDialog.showCardLink(shareBean.cardShareUrl, shareBean.title);
        }
        // The dialog is shown before its recycler views are touched. A row with no items is set to
        // GONE rather than left empty.
        shareDialog.show();
        boolean topIsCard = shareList.size() > 0;
        shareDialog.getTopRecyclerView().setVisibility(topIsCard ? View.VISIBLE : View.GONE);
        boolean bottomIsCard = controllerList.size() > 0;
        shareDialog.getBottomRecyclerView().setVisibility(bottomIsCard ? View.VISIBLE : View.GONE);
        shareDialog.setTopData(shareList);
        shareDialog.setBottomData(controllerList);

        shareDialog.setBottomOnItemClickListener((XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem>) (view, item, position, dialog) -> {
            // Rapid repeat taps are dropped before the dialog is closed or any share starts.
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            dialog.dismiss();
            if (onBottomItemClickListener != null) {
                onBottomItemClickListener.onItemClick(view, item, position, dialog);
            }
            // Position 0 is the copy-link item only when firstIsCopyLink added it. In that case
            // getPlatformType returns null, and the bean is passed on with that null type. If the
            // flag is false, position 0 is a custom button and only the caller's listener handles
            // it.
            if (position == 0 && firstIsCopyLink) {
                PlatformType type = ShareUtil.getPlatformType(item.iconRes);
                UMengToolsInit.sharePlatformType(context, type, shareBean);
            }
        });

        shareDialog.setTopOnItemClickListener((XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem>) (view, item, position, dialog) -> {
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            // The type is null for any icon that getPlatformType does not know.
            final PlatformType type = ShareUtil.getPlatformType(item.iconRes);
            if (shareDialog.isShareCard()) { //生成长图分享
                // Glide loads the card image asynchronously, and only onResourceReady is handled.
                // The dialog closes there, and only when shareImagePlatformType returns true.
                GlideApp.with(context).asBitmap().load(shareDialog.getCardImgUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (UMengToolsInit.shareImagePlatformType(context, type, resource, listener, null)) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                // A comma-separated imgUrl is reduced in place to its second part, so
                // "a.png,b.png" becomes "b.png". For "a.png," split drops the trailing empty part,
                // so index 1 throws and the catch keeps "a.png". Because the bean itself is
                // changed, later taps see the reduced value.
                if (shareBean.imgUrl != null && shareBean.imgUrl.contains(",")) {
                    try {
                        shareBean.imgUrl = shareBean.imgUrl.split(",")[1];
                    } catch (Exception e) {
                        shareBean.imgUrl = shareBean.imgUrl.split(",")[0];
                    }
                }
                // The dialog stays open when the share call reports false.
                if (UMengToolsInit.sharePlatformType(context, type, shareBean, listener)) {
                    dialog.dismiss();
                }
            }
        });
        // The returned dialog is already showing, with both listeners attached.
        return shareDialog;
    }
}
