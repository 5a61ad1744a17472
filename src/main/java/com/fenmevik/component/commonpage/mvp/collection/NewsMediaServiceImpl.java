/*
 * Implements the routed NewsService for liking media assets and sharing them. init must run first:
 * it keeps the context weakly and obtains the CollectDataService Retrofit proxy from the app
 * component, which likeMediaAssets then uses. likeMediaAssets sends the request on the IO
 * scheduler and handles the reply on the main thread. It shows a toast and reports the new like
 * state to the optional callback. share builds a ShareUtils from the stored context and passes all
 * share fields through.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.NewsService;
import com.fenmevik.component.commonservice.commonpage.OnNewsServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@Route(name = "自动服务", path = "/common_page/service/media_assets_like")
public class NewsMediaServiceImpl implements NewsService {

  /**
   * Held weakly so this service does not keep the context alive; init and share both read it
   * through get().
   */
  private WeakReference<Context> mContext;

  /**
   * Null until init runs, and likeMediaAssets uses it directly, so init must be called before any
   * like request.
   */
  CollectDataService service;

  @Override
  public void init(Context context) {
    this.mContext = new WeakReference<>(context);
    service = ArmsUtils
            .obtainAppComponentFromContext(mContext.get())
            .repositoryManager()
            .obtainRetrofitService(CollectDataService.class);
  }

  @Override
  public void likeMediaAssets(String id, OnNewsServiceCallBack callBack) {
    service.likeMediaAssets(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseEntity<MediaAssetsLikeBean>>() {
              @Override
              public void onSuccess(BaseEntity<MediaAssetsLikeBean> mediaAssetsLikeBeanBaseEntity) {
                // A response that is not successful produces no toast and no callback.
                if (mediaAssetsLikeBeanBaseEntity.isSuccess()) {
                  // A type of 1 means the asset is now liked, so the callback gets true. Any other
                  // value, such as 0, is treated as a removed like and the callback gets false.
                  if (mediaAssetsLikeBeanBaseEntity.getData().getType() == 1) {
                    ToastUtils.showShort("点赞成功");
                    if (callBack != null) {
                      callBack.likeMediaAssets(true);
                    }
                  } else {
                    ToastUtils.showShort("取消点赞");
                    if (callBack != null) {
                      callBack.likeMediaAssets(false);
                    }
                  }
                }
              }

              // A failed request only shows a toast; the callback is not invoked.
              @Override
              public void onFail(Throwable e) {
                ToastUtils.showShort("点赞失败");
              }
            });
  }

  @Override
  public void share(FragmentManager fragmentManager, String id, String shareUrl, String shareContent, String shareExtra, String shareImage, String shareTitle) {
    // Passes the launcher icon resource and PointBehavior.Share to ShareUtils along with the
    // caller's share fields.
    new ShareUtils(mContext.get(), fragmentManager, R.mipmap.app_ic_launcher).doShare(PointBehavior.Share,id,shareUrl,shareContent,shareExtra,shareImage,shareTitle);
  }


}
