/*
 * Shares a link with title, text and image to WeChat, WeChat Moments or QQ through ShareSDK's
 * OnekeyShare, either straight to a named platform or after the user picks one in
 * ShareDialogFragment. Both paths end in share, which builds a new OnekeyShare, picks one image
 * source and, on success, reports the stored PointBehavior and id through the point service. When
 * no image is given, a fallback drawable is written as a PNG into the cache directory and shared
 * by file path.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class ShareUtils {
  private OnekeyShare oks;
  /**
   * Created on first use of the panel and reused by later calls, with its click listener replaced
   * each time.
   */
  private ShareDialogFragment mShareDialog;
  private FragmentManager mFragmentManager;
  private Context mContext;
  /**
   * Fallback image for a share that has neither an image URL nor a bitmap.
   */
  private @DrawableRes int DefaultSharePic;
  /**
   * Set only by the overloads that take a PointBehavior and read in the success callback; the
   * overload without it leaves earlier values in place.
   */
  private PointBehavior mPointBehavior;
  private String mId;

  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  @Autowired(name = "/mine/PointServiceSetting")
  PointService pointService;

  public ShareUtils(Context context, FragmentManager fragmentManager, @DrawableRes int picture) {
    this.mContext = context;
    this.mFragmentManager = fragmentManager;
    DefaultSharePic = picture;
    // Fills dispatchNewsDetailService and pointService through the ShareUtils$$ARouter$$Autowired
    // injector.
    ARouter.getInstance().inject(this);
  }

  public ShareUtils(Context context, FragmentManager fragmentManager) {
    this(context, fragmentManager, R.drawable.loading);
    ARouter.getInstance().inject(this);
  }

  /**
   * 直接分享到指定平台，没有图片时使用默认占位图
   *
   * @param pointBehavior 分享成功后上报的埋点行为
   * @param id 埋点上报的内容id
   * @param platform 分享平台名称
   */
  public void doShare(PointBehavior pointBehavior,String id,String titleUrl, String text, String imageUrl, String site, String title, final String platform) {
    mPointBehavior = pointBehavior;
    mId = id;
    // A null or empty text falls back to the title; for example, text "" with title "News" shares
    // "News" as the text.
    text = text == null || text.isEmpty() ? title : text;
    String defaultImagePath = "";
    if (imageUrl == null || imageUrl.isEmpty()) {
      Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
      // The file name is fixed, so each fallback share overwrites the PNG written by the one
      // before.
      defaultImagePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
      try {
        OutputStream fos = new FileOutputStream(defaultImagePath);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
      } catch (Exception e) {
      }
    }
    // No bitmap is passed, so when an image URL is given, defaultImagePath stays empty and share
    // uses setImageUrl.
    share(titleUrl, text, site, imageUrl, null, title, defaultImagePath, platform);
  }

  public void doShare(String titleUrl, String text, String site, String imageUrl, Bitmap map, int imgDrawableId, String title, final String platform) {
    text = text == null || text.isEmpty() ? title : text;
    String defaultImagePath = "";
    // The fallback is used only when both the URL and the bitmap are absent; a positive
    // imgDrawableId overrides DefaultSharePic, while 0 selects the constructor's picture.
    if (TextUtils.isEmpty(imageUrl) && map == null) {
      Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), imgDrawableId > 0 ? imgDrawableId : DefaultSharePic);
      defaultImagePath = mContext.getCacheDir().getPath() + File.separator + "default_share_holder.png";
      try {
        OutputStream fos = new FileOutputStream(defaultImagePath);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
      } catch (Exception e) {
      }
    }
    // A non-null bitmap is passed on and takes precedence over imageUrl in share.
    share(titleUrl, text, site, imageUrl, map, title, defaultImagePath, platform);
  }

  /**
   * 弹出分享面板，选择平台后分享或进入投诉页面
   *
   * @param pointBehavior 分享成功后上报的埋点行为
   * @param id 埋点上报及投诉使用的内容id
   */
  public void doShare(PointBehavior pointBehavior,String id,String titleUrl, String text, String imageUrl, String site, String title) {
    mPointBehavior = pointBehavior;
    mId = id;
    if (mShareDialog == null) {
      mShareDialog = ShareDialogFragment.getInstance();
    }
    // The listener is replaced on every call, so the reused dialog shares the arguments of the
    // latest call.
    mShareDialog.setGridViewListener((parent, view, position, id1) -> {
      // Positions follow the order of cells in ShareDialogAdapter: 0 WeChat, 1 Moments, 2 QQ, 3
      // complaint.
      if (position == 0) {
        doShare(pointBehavior, id, titleUrl, text, imageUrl, site, title, Wechat.NAME);
      } else if (position == 1) {
        doShare(pointBehavior, id, titleUrl, text, imageUrl, site, title, WechatMoments.NAME);
      } else if (position == 2) {
        doShare(pointBehavior, id, titleUrl, text, imageUrl, site, title, QQ.NAME);
      } else if(position == 3) {
       if (dispatchNewsDetailService != null) {
          // An empty id opens the complaint page with a fixed fallback id instead.
          if (StringUtils.isEmpty(id)) {
              dispatchNewsDetailService.startComplainActivity("11");
          } else {
              dispatchNewsDetailService.startComplainActivity(id);
          }
       } else {
         ToastUtils.showShort("未知错误");
       }
      }
    });
    mShareDialog.show(mFragmentManager, "mShareFragment");
  }

  private void share(String url, String text, String site, String imageUrl, Bitmap map, String title, String defaultImagePath, final String platform) {
    // Each share gets a new OnekeyShare, so no image or platform of an earlier share is left set.
    // platform must not be null, because equals is called on it.
    oks = new OnekeyShare();
    oks.disableSSOWhenAuthorize();
    oks.setShareContentCustomizeCallback((platform1, params) -> {
      if (QZone.NAME.equals(platform1.getName())) {

      } else if (QQ.NAME.equals(platform1.getName())) {
      } else if (WechatMoments.NAME.equals(platform1.getName())) {
        // Both WeChat targets share as a web page so the URL becomes the link; QQ and QZone keep
        // the default type.
        params.setShareType(Platform.SHARE_WEBPAGE);
      } else if (Wechat.NAME.equals(platform1.getName())) {
        params.setShareType(Platform.SHARE_WEBPAGE);
      }
    });

    // An empty platform leaves OnekeyShare with no platform set.
    if (!platform.equals("")) {
      oks.setSilent(false);
      oks.setPlatform(platform);
    }
    oks.setTitle(title);
    oks.setTitleUrl(url);
    oks.setUrl(url);
    oks.setText(text);
    // Image precedence is the cached fallback file, then the bitmap, then the URL; exactly one of
    // them is set.
    if (!defaultImagePath.isEmpty()) {
      oks.setImagePath(defaultImagePath);
    } else if (map != null) {
      oks.setImageData(map);
    } else {
      oks.setImageUrl(imageUrl);
    }


    oks.setCallback(new PlatformActionListener() {
      @Override
      public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Tracking runs only when both the service and a behavior are present, while the success
        // toast shows either way.
        if (pointService !=null && mPointBehavior!=null) {
          pointService.track(mPointBehavior, mId);
        }
        ToastUtils.showShort("分享成功");
      }

      @Override
      public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败=" + throwable.getMessage());
      }

      @Override
      public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享已经取消");
      }
    });
    // 显示编辑页面
    oks.show(mContext);
  }

}
