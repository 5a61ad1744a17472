/*
 * Handles a share request from the page's script: it parses the JSON into Zjrb_cp_show_share, then
 * either stores it as the page's share data (setShare) or opens a share dialog at once. Results go
 * back to the page through njsoi.loadJS. Nothing runs if the activity is missing, finishing or
 * destroyed. An exception in either mode reports get_share_result as "fail" with shareTo set to
 * "share".
 */
package com.pribevan.web.weblistener;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.MapHelper;
import com.pribevan.web.bean.Zjrb_cp_show_share;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news.bean.NewsDetailBean;

class PageShareRequestTask implements Runnable {
    final String shareJson;
    final NewsJavaScriptObjectInterface njsoi;
    /**
     * True stores the share data for later. False shares now and reports the outcome of each
     * platform.
     */
    final boolean setShare;

    PageShareRequestTask(NewsJavaScriptObjectInterface njsoi, String json, boolean setShare) {
        this.njsoi = njsoi;
        this.shareJson = json;
        this.setShare = setShare;
    }

    @Override
    public void run() {
        Activity activity = njsoi.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed())
            return;
        try {
            // 1 从json串里获得分享的具体信息
            Zjrb_cp_show_share share = JSON.parseObject(shareJson, Zjrb_cp_show_share.class);
            // 2 获得分享的数据类型
            // 1) 为分享正文数据
            if (setShare) {
                // Only a BaseWebActivity can store share data, and other activities get no
                // set_share reply.
                if (activity instanceof BaseWebActivity) {
                    // 赋值分享数据
                    BaseWebActivity webActivity = (BaseWebActivity) activity;
                    // setShareBean(true) runs before the null check. A null shareBean afterwards
                    // replies set_share with success "0".
                    webActivity.setShareBean(true);
                    if (webActivity.shareBean != null) {
                        webActivity.shareBean.title = share.title;
                        webActivity.shareBean.message = share.shareSummary;
                        webActivity.shareBean.link = share.link;
                        webActivity.shareBean.imgUrl = share.imgUrl;
                        // In card mode the image URL also serves as the card share URL.
                        if (webActivity.isShareCard == 1) {
                            webActivity.shareBean.cardShareUrl = share.imgUrl;
                        }

                        // 返回设置结果到web
                        njsoi.loadJS("set_share", MapHelper.create().put("success", "1").build());
                    } else {
                        // 返回设置结果到web
                        njsoi.loadJS("set_share", MapHelper.create().put("success", "0").build());
                    }
                }
            }
            // 2) 直接分享
            else {
                // An empty link shows a toast and returns without any callback to the page.
                if (TextUtils.isEmpty(share.getShareBean().link)) {
                    ToastUtils.showTextToast(activity, "参数错误");
                    return;
                }
                NewsDetailBean news = null;
                // (1) 如果不为Null，即为分享新闻正文
                if (activity instanceof NewsDetailWebActivity) {
                    NewsDetailWebActivity newsDetailWebActivity = (NewsDetailWebActivity) activity;
                    news = newsDetailWebActivity.getBean();
                }
                // (2) 分享
                ShareUtils.showShareDialogWithListener(activity, share.getShareBean(), news, new ShareUtils.OnShareListener() {
                    @Override
                    public void onResult(PlatformType type) {
                        // setShare is always false inside this branch, so each callback reports
                        // the platform mapped by njsoi.getShareTo.
                        if (!setShare) {
                            njsoi.loadJS("get_share_result", MapHelper.create().put("result", "success").put("shareTo", njsoi.getShareTo(type)).put("allow_alert", "0").build());
                        }
                    }

                    @Override
                    public void onError(PlatformType type, String msg) {
                        if (!setShare) {
                            njsoi.loadJS("get_share_result", MapHelper.create().put("result", "fail").put("shareTo", njsoi.getShareTo(type)).put("allow_alert", "0").build());
                        }
                    }

                    @Override
                    public void onStart(PlatformType platformType) {
                        // For the two WeChat types, success is reported as soon as sharing starts,
                        // so onResult can report a second time.
                        if (!setShare && (platformType == PlatformType.WEIXIN || platformType == PlatformType.WEIXIN_CIRCLE)) {//微信分享发起就认为是分享成功
                            njsoi.loadJS("get_share_result", MapHelper.create().put("result", "success").put("shareTo", njsoi.getShareTo(platformType)).put("allow_alert", "0").build());
                        }
                    }

                    @Override
                    public void onCancel(PlatformType type) {
                        if (!setShare) {
                            njsoi.loadJS("get_share_result", MapHelper.create().put("result", "fail").put("shareTo", njsoi.getShareTo(type)).put("allow_alert", "0").build());
                        }
                    }
                });
            }
        } catch (Exception e) {
            // 返回分享失败结果到web
            njsoi.loadJS("get_share_result", MapHelper.create().put("result", "fail").put("shareTo", "share").put("allow_alert", "0").build());
        }
    }
}
