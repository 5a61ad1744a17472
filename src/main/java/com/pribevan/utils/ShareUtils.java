/*
 * Builds and drives the news share sheet and the steps around it. showShareGridDialog puts
 * platform icons in a top row and copy-link and extra actions in a bottom row. Taps map an icon to
 * a PlatformType and call the share helpers. createShareListener wraps each share with toasts,
 * logging, web-page event reporting, a task request and success analytics. A weak reference to the
 * last shown dialog lets dismissShareDialog close it later. Shortcut pinning, its follow-up hint
 * dialog and several code-to-name tables complete the set.
 */
package com.pribevan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import cn.torvavel.news.analytics.Analytics;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseTaskRequest;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.mvp.utils.UMengToolsInit.ShareBean;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.share.builder.UMengShareBuilder;
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.view.dialog.XSBBottomDialog.OnItemClickListener;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.dialog.XSBBottomGridDialog.GridItem;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.web.IWebView;
import com.pribevan.web.bean.EventEnum;
import com.pribevan.web.bean.Zjrb_Save_cp_subscribe_event;
import com.pribevan.web.bean.Zjrb_cp_subscribe_event;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsLocalNumberDetailActivity;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_statistics.SWUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分享工具类
 */
public class ShareUtils {
    /**
     * Receives the index of a chosen bottom-row action: 0 report, 1 blacklist, 2 add to desktop, 3
     * copy link, as sent by showShareGridDialog.
     */
    public interface OnClickListener {
        /**
         * @param position 表明选中了第position项
         */
        void onClick(int position);
    }

    /**
     * Every callback has an empty default, so callers override only the events they need;
     * onSuccess also receives the tapped item's position.
     */
    public abstract static class OnShareListener {
        public void onError(PlatformType type,String reason){

        }

        public void onCancel(PlatformType type){

        }

        public void onResult(PlatformType type){

        }

        public void onStart(PlatformType type){

        }

        public void onSuccess(PlatformType type,int index) {
        }
    }
    public static final int TYPE_CHANNEL = 3;
    public static final int TYPE_SPECIAL = 4;

    OnClickListener clickListener;
        /**
         * 添加快捷方式
         */
        public static void addShortcut(Context context, String name, Bitmap bitmap, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String shortcutId = context.getPackageName() + name;
                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, shortcutId)
                        .setIcon(Icon.createWithAdaptiveBitmap(bitmap))
                        .setShortLabel(name)
                        .setIntent(intent)
                        .build();

                ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
                // A null callback means no result is delivered when the user accepts or the
                // launcher pins the shortcut.
                shortcutManager.requestPinShortcut(shortcut, null);
            } else {
                Intent it = new Intent(INSTALL_SHORTCUT_ACTION);
                // 快捷方式名称
                it.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
                it.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
                // 允许重复创建
                it.putExtra("duplicate", true);
                // 意图
                it.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                context.sendBroadcast(it);
            }
    }

    /**
     * Action of the legacy broadcast sent by addShortcut below Android O.
     */
    public static final String INSTALL_SHORTCUT_ACTION = "com.android.launcher.action.INSTALL_SHORTCUT";

    /**
     * Does nothing when success is false. On success it dismisses the dialog, so dialog must not
     * be null then. WeChat and Moments successes are counted here, while every other platform is
     * counted in the onResult of createShareListener; the two checks are exact complements, so
     * each path counts a platform only in one place.
     */
    public static void handleShareSuccess(XSBBottomDialog dialog, boolean success, OnShareListener onShareListener, PlatformType type, int position, Activity c, NewsDetailBean data) {
        if (success) {
            if (onShareListener != null) onShareListener.onSuccess(type, position);
            dialog.dismiss();
            //微信分享在这里统计分享成功
            if (data != null  && (type == PlatformType.WEIXIN || type == PlatformType.WEIXIN_CIRCLE)) {
                analyticsShareSuccess(data, type, c);
            }
        }
    }

    /**
     * 统计分享到哪个平台
     *
     * @param data     新闻
     * @param wechatId 分享平台
     */
    public static void reportSharePlatform(NewsDetailBean data, PlatformType wechatId) {
        // Maps the platform to a numeric code, where null (copy link) becomes 7 and any unlisted
        // platform becomes 8. For example, QQ sends share_platform "3". data must not be null,
        // because data.id is read.
        int type;
        if (wechatId == null) {
            type = 7;
        } else if (wechatId == PlatformType.WEIXIN) {
            type = 1;
        } else if (wechatId == PlatformType.WEIXIN_CIRCLE) {
            type = 2;
        } else if (wechatId == PlatformType.QQ) {
            type = 3;
        } else if (wechatId == PlatformType.QZONE) {
            type = 4;
        } else if (wechatId == PlatformType.SINA) {
            type = 5;
        }else if (wechatId == PlatformType.DINGDING) {
            type = 6;
        } else {
            type = 8;
        }
        SWUtil.onEvent(SWUtil.createEvent("news_share")
                .addParam("news_id", data.id)
                .addParam("share_platform", String.valueOf(type))
        );
    }

    public static OnClickListener createReportClickListener(Object target, String id,int type){
        // Only position 0 (report) acts. target_type is the given type minus 2, so 4 sends 2 and 3
        // sends 1. A target that is neither an Activity nor a Fragment is ignored.
        return position -> {
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putInt("target_type", type - 2);
                if (target instanceof Activity) {
                    JumpUtils.activityJump((Activity) target, R.string.news_ReportNewsOrCommentActivity, bundle);
                } else if (target instanceof Fragment) {
                    JumpUtils.activityJump((Fragment) target, R.string.news_ReportNewsOrCommentActivity, bundle);
                }
            }
        };
    }

    /**
     * The reverse of the icons placed in showShareGridDialog. The copy-link icon and any unknown
     * icon both give null, which platformDisplayName and reportSharePlatform treat as copy link.
     */
    public static PlatformType platformFromIconRes(int icon) {
        if (icon == R.mipmap.app_share_icon_qzone_dialog) {
            return PlatformType.QZONE;
        } else if (icon == R.mipmap.app_share_icon_weibo_dialog) {
            return PlatformType.SINA;
        } else if (icon == R.mipmap.app_share_icon_link_dialog) {
            return null;
        } else if (icon == R.mipmap.app_share_icon_moments_dialog) {
            return PlatformType.WEIXIN_CIRCLE;
        } else if (icon == R.mipmap.app_share_icon_wechat_dialog) {
            return PlatformType.WEIXIN;
        } else if (icon == R.mipmap.app_share_icon_qq_dialog) {
            return PlatformType.QQ;
        } else if (icon == R.mipmap.app_share_icon_dingding_dialog) {
            return PlatformType.DINGDING;
        } else {
            return null;
        }
    }

    public static UMengShareSimpleListener createShareListener(OnShareListener listener, Activity c, UMengShareSimpleListener shareListener, NewsDetailBean data) {
        // Each callback notifies the OnShareListener first and the UMeng simple listener second,
        // with the toast in between. data and both listeners may be null.
        return new UMengShareSimpleListener() {
            @Override
            public void onError(PlatformType type, String reason) {
                if (data != null) {
                    LogUtils.log("-----------分享-onError--------->" + data.doc_title);
                }
                if (listener != null) {
                    listener.onError(type, reason);
                }
                ToastUtils.showTextToast(c, "分享失败");
                if (shareListener != null) {
                    shareListener.onError(type, reason);
                }
            }

            @Override
            public void onCancel(PlatformType type) {
                if (data != null) {
                    LogUtils.log("-----------分享-onCancel--------->" + data.doc_title);
                }
                if (listener != null) {
                    listener.onCancel(type);
                }
            }

            @Override
            public void onResult(PlatformType type) {
                if (type != null) {
                    LogUtils.log("-----------分享-onResult--------->" + type.getName());
                }
                if (listener != null) {
                    listener.onResult(type);
                }
                // Success analytics here skip WeChat and Moments, because handleShareSuccess
                // already counts those two when the share call returns true.
                ToastUtils.showTextToast(c, "分享成功");
                if (shareListener != null) {
                    shareListener.onResult(type);
                }
                //添加分享成功统计
                if (data != null) {
                    //微信分享以外的在这里统计分享成功
                    if (type != PlatformType.WEIXIN && type != PlatformType.WEIXIN_CIRCLE) {
                        analyticsShareSuccess(data, type,c);
                    }
                }
            }

            @Override
            public void onStart(PlatformType type) {
                if (data != null) {
                    LogUtils.log("-----------分享开始--------->" + data.doc_title);
                }
                // onStart is forwarded only for a non-null type, unlike the other callbacks.
                if (listener != null && type != null) {
                    listener.onStart(type);
                }
                // The type check is required, because platformShareTag switches on the enum and a
                // switch on null throws NullPointerException.
                if(c instanceof IWebView &&  type != null){ //cp内容统计
                    IWebView iWebView = (IWebView) c;
                    Zjrb_Save_cp_subscribe_event saveEvent = iWebView.getSubscribeEvent();
                    Zjrb_cp_subscribe_event temp = new Zjrb_cp_subscribe_event("sub_share");//点击分享事件数据
                    // contains and indexOf depend on the event class's equals matching on the
                    // "sub_share" name. Only a stored subscription with that name triggers
                    // subscribe_event.
                    if (saveEvent != null && saveEvent.events != null && saveEvent.events.contains(temp)) {//分享事件处于订阅事件状态 则需要上报数据
                        int index = saveEvent.events.indexOf(temp);//找出订阅事件的存储下标
                        Zjrb_cp_subscribe_event cp_subscribe_event = saveEvent.events.get(index);//找到存储的订阅事件数据对象
                        iWebView.subscribe_event(cp_subscribe_event.key, "shareTo", platformShareTag(type), saveEvent._cp_event);
                    }
                    //广播分享到的平台
                    Intent intent = new Intent();
                    // The broadcast is sent whenever the activity is an IWebView, whether or not a
                    // share subscription exists.
                    intent.setAction(EventEnum.SHARE.getEvent());
                    Bundle b = new Bundle();
                    b.putString("shareTo",platformShareTag(type));
                    intent.putExtras(b);
                    c.sendBroadcast(intent);

                }
                //分享调用任务
                if (data != null) {
                    // memberType and member_type both receive the same task-share integer
                    // resource, and target_id receives the news id.
                    BaseTaskRequest taskRequest = new BaseTaskRequest();
                    taskRequest.memberType = taskRequest.member_type = c.getResources().getInteger(R.integer.xsb_mvp_task_share_name);
                    taskRequest.target_id = data.id;
                    UMengToolsInit.doTask(c, taskRequest);
                }
            }
        };
    }

    /**
     * Display names used in analytics text. null gives the copy-link label, and an unlisted
     * platform gives an empty string, so the event name would read "分享到成功".
     */
    public static String platformDisplayName(PlatformType shareId) {
        if (shareId == null) {
            return "复制链接";
        }
        switch (shareId) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "微博";
            case DINGDING:
                return "钉钉";

            default:
                return "";
        }
    }
    /**
     *分享平台的标识
     */
    static String platformShareTag(PlatformType type) {
        // type must not be null, or the switch throws. Unlisted platforms give an empty tag.
        switch (type) {
            case WEIXIN:
                return "AppMessage";
            case WEIXIN_CIRCLE:
                return "Timeline";
            case QQ:
                return "ShareQQ";
            case QZONE:
                return "QQZone";
            case SINA:
                return "WeiBo";
            case DINGDING:
                return "DingDing";
            default:
                return "";
        }
    }

    public static void shareByPlatform(XSBBottomDialog dialog, int position, NewsDetailBean data, UMengShareSimpleListener share1,OnShareListener share2, PlatformType type, Activity c, ShareBean shareBean) {
        // The returned flag drives handleShareSuccess, while later platform callbacks flow through
        // the wrapped listener built from share2 and share1.
        boolean share = UMengToolsInit.sharePlatformType(c, type, shareBean, createShareListener(share2,c, share1, data));
        handleShareSuccess(dialog, share, share2, type, position, c, data);
    }

    /**
     * 创建本地号主页意图
     */
    public static Intent createLocalNumberIntent(Context context) {
        // Explicit intent aimed at the local-number detail activity, with ACTION_VIEW as its
        // action.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClass(context, NewsLocalNumberDetailActivity.class);
        return intent;
    }

    public static void setTitleRightDrawable(TitleView tittleView, int drawable) {
        // A null view or a drawable id of 0 or less leaves the title unchanged.
        if (tittleView != null && drawable > 0) {
            tittleView.setRightTextDrawableLeft(drawable);
        }
    }
    public static void shareMiniProgram(Activity c, Bitmap bitmap, NewsDetailBean data, ShareBean shareBean, OnShareListener share2, UMengShareSimpleListener share1, PlatformType type) {
        UMImage image = new UMImage(c, bitmap);
        // The bitmap is the thumbnail, and shareBean must supply link, title and message; data
        // must not be null.
        UMMin umMin = new UMMin(shareBean.link);
        umMin.setThumb(image);//小程序消息封面图片
        umMin.setTitle(shareBean.title);//小程序消息title
        umMin.setDescription(shareBean.message);//小程序消息描述
        // list_type 104 opens the subject page and everything else opens the detail page. For
        // example, id 55 with list_type 104 gives "/pages/subject?id=55".
        umMin.setPath(data.list_type == 104 ? "/pages/subject?id=" + data.id : "/pages/detail?id=" + data.id);//小程序页面路径
        String appID = c.getResources().getString(R.string.news_openMiniProgramAppId);
        LogUtils.log("----------news_openMiniProgramAppId---->" + appID);
        umMin.setUserName(appID);//小程序原始id

        UMengShareSimpleListener shareListener = createShareListener(share2,c, share1, data);
        // If the UMeng SDK reports that it is not initialised, it is initialised again before
        // ShareAction is built.
        if (!UMConfigure.getInitStatus()) {//未初始化时重新初始化
            UMengShareBuilder.initUMengTools(XSBCoreApplication.getInstance(), false, true);
        }
        // The platform is always WeChat. Each UMeng callback ignores the SHARE_MEDIA it gets and
        // reports the caller's type to the wrapped listener instead.
        new ShareAction(c)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        shareListener.onStart(type);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        shareListener.onResult(type);
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        shareListener.onError(type, throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        shareListener.onCancel(type);
                    }
                })
                .share();
    }

    /**
     * 分享成功统计
     *
     * @param data 统计数据源
     * @param type 分享成功的平台类型
     */
    public static void analyticsShareSuccess(NewsDetailBean data, PlatformType type,Context context) {
        // A null bean skips everything, including reportSharePlatform, which would otherwise
        // dereference data.
        if (data == null) {
            return;
        }
        String pageName = pageTypeName(data.pageType);
        reportSharePlatform(data, type);
        Analytics.create(context, "A0022", pageName, false)
                .name("分享到" + platformDisplayName(type) + "成功")
                .action(platformDisplayName(type))
                .objectID(data.mlf_id)
                .selfObjectID(data.id)
                .classID(data.channel_id)
                .classShortName(data.channel_name)
                .objectShortName(data.list_title)
                .ilurl(data.url)
                .objectType("C01")
                .build()
                .send();
        // Extra analytics call with code 4, followed by data.shareSuccess(), after the platform
        // report and the A0022 event.
        NewsDetailPresenter.onSHWAnalyticsEvent(data, 4, null);
        data.shareSuccess();
    }

    /**
     * 创建分享弹框底部添加到桌面提示弹框
     */
    public static AppCompatDialog createAddShortcutDialog(Context c) {
        // Cannot be cancelled from outside. Both buttons end in dismiss, and only the positive
        // button also navigates.
        XSBDialog dialog = new AddShortCutDialog(c);
        //布局
        dialog.setContentLayout(R.layout.news_dialog_addshortcut_layout);
        //返回
        dialog.setCancelText("返回");
        //了解详情
        dialog.setConfirmText("了解详情");
        //描述
        dialog.setMessage("若添加失败，请前往系统设置，为" + c.getString(R.string.app_name)
                + "打开\"创建桌面快捷方式\"的权限");
        //标题
        dialog.setTitle("已尝试添加到桌面");
        dialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
            @Override
            public void onClick(XSBDialog dialog, boolean isPositiveButton) {
                if (isPositiveButton) {
                    // Builds the target URL from the base URL. If the base contains the news
                    // sub-path, that sub-path is replaced by the route; otherwise the route is
                    // appended. For example, base "X/p/" with sub-path "/p/" and route "/r" gives
                    // "X/r".
                    String basenurl = XSBCoreApplication.getInstance().getBaseUrl();
                    String newsSubPath = c.getString(R.string.net_url_path);
                    String actionRoute = c.getString(R.string.news_add_shortCut_dialog_route);
                    //接口地址里面包含
                    if (basenurl.contains(newsSubPath)) {
                        basenurl = basenurl.replace(newsSubPath, actionRoute);
                    } else {
                        basenurl += actionRoute;
                    }
                    JumpUtils.activityJump(c, basenurl);
                }
                dialog.dismiss();
            }
        }).setDialogCancelable(false);
        return dialog;
    }

    /**
     * 显示分享弹框
     */
    public static ShareDialog showShareDialog(Activity c, ShareBean shareBean,NewsDetailBean data) {
        // Shortcut with no simple listener, no OnShareListener, no action handler and no extra
        // bottom items.
        return showShareDialogWithListener(c, shareBean, data, null);
    }
    /**
     * 显示分享弹框
     */
    public static ShareDialog showShareGridDialog(Activity c, ShareBean shareBean, NewsDetailBean data, UMengShareSimpleListener listener1, OnShareListener listener2, OnClickListener listener3,GridItem... girdItems) {
        final ShareBean shareBeanA = shareBean;
        final OnShareListener shareListener = listener2;
        final UMengShareSimpleListener umengShareSimpleListener = listener1;
        final NewsDetailBean data2 = data;
        final OnClickListener clickListener = listener3;
        // A missing bean or link returns null without showing anything, so callers must handle a
        // null dialog.
        if (shareBeanA == null  || shareBeanA.link == null) {
            return null;
        }
        // For list types 107, 108 and 111 the caller's bean is changed in place, setting type to
        // 1.
        if(data!=null&&(data.list_type==107||data.list_type==108||data.list_type==111)){
            shareBeanA.type=1;
        }

        List<GridItem> topItems = new ArrayList<>();
        // Only platforms that UMengTools reports as supported get icons. WeChat adds two items
        // (chat and Moments), and QQ adds two (QQ and Qzone).
        if (UMengTools.isSupported(c, PlatformType.WEIXIN, null)) {
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_wechat_dialog, "微信"));
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_moments_dialog, "朋友圈"));
        }
        if (UMengTools.isSupported(c, PlatformType.QQ, null)) {
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qq_dialog, "QQ"));
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_qzone_dialog, "Qzone"));
        }
        if (UMengTools.isSupported(c, PlatformType.DINGDING, null)) {
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_dingding_dialog, "钉钉"));
        }
        if (UMengTools.isSupported(c, PlatformType.SINA, null)) {
            topItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_weibo_dialog, "微博"));
        }

        List<GridItem> bottomItems = new ArrayList<>();//底部选项
        // Copy link is always the first bottom item, so the bottom row is never empty. Extra items
        // follow in the order given, and null ones are skipped.
        bottomItems.add(XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_link_dialog, "复制链接"));

        if (girdItems != null && girdItems.length > 0) {
            for (GridItem girdItem : girdItems) {
                if (girdItem != null)
                    bottomItems.add(girdItem);
            }
        }
        ShareDialog shareDialog = new ShareDialog(c);
        // Card setup runs in three independent steps: the bean's card share URL, the bean's card
        // link, then the big-card link. Each runs only when its string is non-empty.
        if (!TextUtils.isEmpty((shareBeanA.cardShareUrl))) {
            shareDialog.setCardImageUrl(shareBeanA.cardShareUrl, shareBeanA.title);
        }
        if(data!= null&&!TextUtils.isEmpty(data.card_url_link)){
            shareDialog.showCard(data.card_url_link,data);
        }
        if(data!= null&&!TextUtils.isEmpty(data.getBig_card_url_link())){
            shareDialog.showCardNew(data.getBig_card_url_link(),data);
        }
        //分享弹框增加展示所属栏目一级栏目·二级栏目，例如：灵活就业·美容美发
        if(data!=null&&
                data.channel_category_id == 3&&
                XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_detail_local_number_share_summary)){
            shareDialog.setShareLinkTypeFrom(data.parent_channel_name+ "·" + data.channel_name);
        }

        int topSize = Utils.size(topItems);
        // When no platform is supported, the top row is hidden, while the dialog still shows.
        Utils.setVisibilityIfChanged(shareDialog.getTopRecyclerView(),topSize>0?View.VISIBLE:View.GONE);
        int bottomSize = Utils.size(bottomItems);
        Utils.setVisibilityIfChanged(shareDialog.getBottomRecyclerView(),bottomSize>0?View.VISIBLE:View.GONE);
        shareDialog.setTopData(topItems);
        shareDialog.setBottomData(bottomItems);

        shareDialog.setBottomOnItemClickListener(new OnItemClickListener<GridItem>() {
            @Override
            public void onItemClick(View itemView, GridItem entity, int position, XSBBottomDialog dialog) {
                // Repeated taps are dropped, and the dialog closes before any action runs.
                if (ClickTracker.isDoubleClick()) return;
                if (entity == null) return;
                dialog.dismiss();

                // Report, blacklist and add-to-desktop only notify clickListener and return. Copy
                // link notifies it with 3 and then goes on to the sharing code below.
                if (TextUtils.equals(entity.title, ShareDialog.SHARE_REPORT_TITLE)) {
                    if (clickListener != null) {
                        clickListener.onClick(0);
                    }
                    return;
                }else if (entity.iconRes == R.mipmap.app_share_icon_blacklist) {
                    if (clickListener != null) {
                        clickListener.onClick(1);
                    }
                    return;
                }else if (entity.iconRes == R.mipmap.app_share_icon_add_desktop) {//添加
                    if (clickListener != null) {
                        clickListener.onClick(2);
                    }
                    return;
                } else if (TextUtils.equals(entity.title, "复制链接")) {
                    if (clickListener != null) {
                        clickListener.onClick(3);
                    }
                }
                // Unknown extra items also get here and yield a null type, the same as copy link.
                PlatformType type = platformFromIconRes(entity.iconRes);
                //重新构建分享链接
                if (!TextUtils.isEmpty(shareBean.link)) {
                    Uri uri = Uri.parse(shareBean.link);
                    // buildUpon().build() re-serialises the parsed link without adding any
                    // parameters, and the result is written back to the shared bean.
                    Uri newOne = uri.buildUpon().build();
                    shareBean.link = newOne.toString();
                    LogUtils.log("-----------showShareDialog------>" + shareBean.link);
                }
                UMengToolsInit.sharePlatformType(c, type, shareBean);
                if (data2 != null) {
                    String pageName = pageTypeName(data2.pageType);
                    // Every bottom item that reaches this point is recorded as copy link: platform
                    // code 7 and event A0030. The share task request is also sent, just as in
                    // onStart.
                    reportSharePlatform(data2, null);
                    Analytics.create(c, "A0030", pageName, false).name("复制链接")
                            .objectID(data2.mlf_id)
                            .selfObjectID(data2.id)
                            .classID(data2.channel_id)
                            .classShortName(data2.channel_name)
                            .objectShortName(data2.list_title)
                            .ilurl(data2.url)
                            .objectType("C01")
                            .build()
                            .send();
                    BaseTaskRequest taskRequest = new BaseTaskRequest();
                    taskRequest.memberType = taskRequest.member_type = c.getResources().getInteger(R.integer.xsb_mvp_task_share_name);
                    taskRequest.target_id = data2.id;
                    UMengToolsInit.doTask(c, taskRequest);
                }
            }
        });

        // Top-row taps are handled by the separate ShareTopItemClickListener listener, which takes the
        // bean, dialog and both listeners.
        shareDialog.setTopOnItemClickListener(new ShareTopItemClickListener(shareBeanA, shareDialog, c, shareListener, umengShareSimpleListener, data2));
        shareDialog.show();
        // Only the most recently shown dialog is remembered. The weak reference lets it be
        // collected once nothing else holds it.
        shownShareDialog = new WeakReference<>(shareDialog);
        return shareDialog;
    }

    /**
     * Shared static slot, overwritten by each showShareGridDialog call.
     */
    private static WeakReference<ShareDialog> shownShareDialog;

    /**
     * 关闭 activity 上显示着的分享弹框
     */
    public static void dismissShareDialog(Activity activity) {
        // Acts on the last shown dialog, whatever activity it belongs to. activity is checked only
        // to skip dismissing during finish, and is not dereferenced when no dialog is showing.
        ShareDialog dialog = shownShareDialog == null ? null : shownShareDialog.get();
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
    /**
     * 显示分享弹框
     */
    public static ShareDialog showShareDialogWithListener(Activity c, ShareBean shareBean, NewsDetailBean data, OnShareListener listener) {
        // Passes null for the simple listener and the action handler, and no extra bottom items.
        return showShareGridDialog(c,shareBean,data,null,listener,null);
    }

    public static String pageTypeName(int pageType) {
        // 0 and 2 both map to the news-detail page, 1 maps to the special-topic page, and any
        // other value gives an empty string.
        switch (pageType) {
            case 0:
                return "新闻详情页";
            case 1:
                return "专题页";
            case 2:
                return "新闻详情页";
            default:
        }
        return "";
    }

    public static String platformNameByCode(int position) {
        // The order 0 to 5 matches the top-row order built in showShareGridDialog when every
        // platform is supported; values outside 0 to 5 give an empty string.
        switch (position) {
            case 0:
                return "微信";
            case 1:
                return "朋友圈";
            case 2:
                return "QQ";
            case 3:
                return "QQ空间";
            case 4:
                return "钉钉";
            case 5:
                return "微博";
            default:
        }
        return "";
    }

}
