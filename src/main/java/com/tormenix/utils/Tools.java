/*
 * Builds the share sheet for a bitmap and tints view backgrounds. showShareDialog lists only
 * platforms that UMengTools reports as supported, and on a tap maps the tapped icon back to a
 * platform with platformForIcon, reports a tracking event through InsertEvent and shares the
 * bitmap; tintBackground is an independent helper.
 */
package com.tormenix.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.tormenix.bean.ShareEvent;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pribevan.com.xsb_vip.R;

public class Tools {

	/**
	 * 根据分享图标返回对应的平台，复制链接及未知图标返回null
	 * @param appIcon
	 * @return
	 */
	private static PlatformType platformForIcon(int appIcon){
		if (appIcon == R.mipmap.app_share_icon_qzone_dialog) {//QQ空间
			return PlatformType.QZONE;
		} else if (appIcon == R.mipmap.app_share_icon_weibo_dialog) {//微博
			return PlatformType.SINA;
		} else if (appIcon == R.mipmap.app_share_icon_link_dialog) {//复制链接
			return null;
		} else if (appIcon == R.mipmap.app_share_icon_moments_dialog) {//朋友圈
			return PlatformType.WEIXIN_CIRCLE;
		}else if (appIcon == R.mipmap.app_share_icon_wechat_dialog) {//微信
			return PlatformType.WEIXIN;
		}else if (appIcon == R.mipmap.app_share_icon_qq_dialog) {//QQ
			return PlatformType.QQ;
		}else if (appIcon == R.mipmap.app_share_icon_dingding_dialog) {//钉钉
			return PlatformType.DINGDING;
		}
		return null;
	}

	public static void showShareDialog(final Activity context, final Bitmap bitmap) {
		List<XSBBottomGridDialog.GridItem> shareItems = new ArrayList<>();
		List<ShareEvent> shareEvents = ShareEvent.newShareEvents();

		// Items and ShareEvents are appended in the same order, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE,
		// DINGDING, SINA, skipping unsupported platforms; with WeChat missing but QQ present,
		// position 0 is QQ.
		if (UMengTools.isSupported(context, PlatformType.WEIXIN, null)) {
			shareItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_wechat_dialog, "微信"));
			shareItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_moments_dialog, "朋友圈"));
			shareEvents.add(new ShareEvent("签到成功分享→微信分享","微信"));
			shareEvents.add(new ShareEvent("签到成功分享→朋友圈分享","朋友圈"));
		}
		if (UMengTools.isSupported(context, PlatformType.QQ, null)) {
			shareItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qq_dialog, "QQ"));
			shareItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qzone_dialog, "QQZone"));
			shareEvents.add(new ShareEvent("签到成功分享→QQ分享","QQ"));
			shareEvents.add(new ShareEvent("签到成功分享→QQ空间分享","QQ空间"));
		}

		if (UMengTools.isSupported(context, PlatformType.DINGDING, null)) {
			shareItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_dingding_dialog, "钉钉"));
			shareEvents.add(new ShareEvent("签到成功分享→钉钉分享","钉钉"));
		}
		if (UMengTools.isSupported(context, PlatformType.SINA, null)) {
			shareItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_weibo_dialog, "微博"));
			shareEvents.add(new ShareEvent("签到成功分享→新浪微博分享","新浪微博"));
		}



		// toArray with a pre-sized array keeps list order, so grid positions stay aligned with the
		// ShareEvent entries.
		XSBBottomGridDialog.GridItem[] shareItems_array = shareItems.toArray(new XSBBottomGridDialog.GridItem[shareItems.size()]);
		XSBBottomGridDialog.showGridDialog(context, new XSBBottomDialog.OnItemClickListener<XSBBottomGridDialog.GridItem>() {
			@Override
			public void onItemClick(View itemView, XSBBottomGridDialog.GridItem item, int position, XSBBottomDialog dialog) {
				try {
					PlatformType platformType = platformForIcon(item.iconRes);
					//埋点数据
					Map<String,String> map = new HashMap<>();
					// The event is read by click position from ShareEvent.getShareEvents(), so
					// that list must line up index by index with the grid items built above; an
					// out-of-range index lands in the catch and shows a toast.
					ShareEvent shareEvents1 = ShareEvent.getShareEvents().get(position);
					// The four reserved keys match InsertEvent's constants and become the event
					// itself; shareClass and shareType travel as extra parameters.
					map.put("se_name",shareEvents1.eventName);
					map.put("sm_event_code","A0022");
					map.put("ce_event_code","PageShare");
					map.put("page_type","会员中心");

					map.put("shareClass","图片，链接");
					map.put("shareType",shareEvents1.shareType);
					InsertEvent.reportEvent(map);

					// The dialog closes only when the share call returns true; otherwise it stays
					// open.
					if(UMengToolsInit.shareImagePlatformType(context, platformType,bitmap, ""))
						dialog.dismiss();

				}catch (Exception e){
					e.printStackTrace();
					ToastUtils.showTextToast(context,"分享出问题了");
					Log.e("xsb_log","崩溃！！！");
				}

			}
		}, shareItems_array);
	}

	/**
	 * An ImageView's own drawable is tinted and reused as the background; any other view, or an
	 * ImageView with no drawable, gets backgroundRes wrapped and mutated so the tint does not leak
	 * into other users of the same cached resource.
	 */
	public static void tintBackground(View view, int backgroundRes, int color) {
		//ImageView优先使用其图片，否则使用背景资源
		Drawable backgroundDrawable = null;
		if (view instanceof ImageView){
			backgroundDrawable = ((ImageView) view).getDrawable();
		}
		if (backgroundDrawable == null)
			backgroundDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(view.getContext(), backgroundRes)).mutate();
		DrawableCompat.setTint(backgroundDrawable, color);
		ViewCompat.setBackground(view, backgroundDrawable);
	}
}
