/*
 * Handles likes, blocking and network changes for a paged video list. A like is applied to the
 * tapped ImgTextLayout and its CommunityVideoBean tag before the communityZan request is created
 * through CreateTaskFactory. pull_black sends a PullBlackRequest for one thread. getIntentFilter
 * and getNetChangeReceiver work as a pair: the filter matches connectivity changes, and the
 * receiver checks the inherited v to decide whether to resume or hold playback.
 */
package com.pribevan.community.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.VideoManager;
import com.pribevan.community.activity.CommunityVideoActivity;
import com.pribevan.community.fragment.CommunityVideoViewPagerFragment;
import com.pribevan.community.request.CommunityZanRequest;
import com.pribevan.community.request.PullBlackRequest;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.AnimUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;

public class CommunityVideoFragmentPresenter extends IBasePresenter<CommunityVideoViewPagerFragment> {
    /**
     * The like is shown before any network call: the view is marked chosen and animated, and the
     * bean's count and is_like change. The view's tag must be a CommunityVideoBean, or the cast
     * throws.
     */
    public void getCommunityAndCommentZan(final ImgTextLayout v, final CommunityZanRequest request) {
        v.setChoose(true);
        AnimUtils.getZanAnimator(v.getCiv_img()).start();
        final CommunityVideoBean info = (CommunityVideoBean) v.getTag();
        // Pre-increment writes the new total back into the bean, so a like_count of 99 becomes
        // 100, and 100 is displayed.
        final long count = ++info.like_count;
        info.is_like = true;
        v.setText(Utils.formatLongNumber(count));
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof CommunityVideoActivity) {
            ((CommunityVideoActivity) activity).addLike(info);
        }
        // Here v is the ImgTextLayout parameter, which shadows the inherited field, so the task is
        // built with the tapped view.
        CreateTaskFactory.createTask(this, v, NewsApplication.getApi().communityZan(request), 0);
    }


    @MvpNetResult
    public void onCommunityZanSuccess(BaseResponse result) {
        communityTaskToast(result);
    }

    public void pull_black(CommunityVideoBean info) {
        PullBlackRequest request = new PullBlackRequest();
        request.thread_id = info.id;
        CreateTaskFactory.createTask(v, info, NewsApplication.getApi().pullBlack(request), 7);
    }

    public class VideoBroadcastReceiver extends BroadcastReceiver {
        /**
         * Starts true, so the first broadcast is dropped; CONNECTIVITY_ACTION is sticky and
         * delivers the current state as soon as the receiver is registered.
         */
        boolean skipFirstEvent = true;

        public VideoBroadcastReceiver setSkipFirstEvent(boolean skipFirstEvent) {
            this.skipFirstEvent = skipFirstEvent;
            return this;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (skipFirstEvent) {
                skipFirstEvent = false;
                return;
            }
            // Nothing happens while v.adapter.data is empty, v.isOnPause is set, or v is hidden or
            // not added.
            if (Utils.isEmpty(v.adapter.data) || v.isOnPause || v.isHidden() || !v.isAdded()) return;
            final int netWorkType = NetUtils.getNetworkType(context);
            if (netWorkType == 1) {//wifi环境
                if (v.isShowingExtraLayout()) {
                    VideoManager.getInstance().playWithNetCheck(v.adapter, v.vvp_video.getCurrentItem(), true);
                }
            } else if (netWorkType == 2 || netWorkType == 3) {//移动网络
                if (!v.isShowingExtraLayout()) {
                    v.isContinuePlayWidthNet = false;
                    VideoManager.getInstance().playWithNetCheck(v.adapter, v.vvp_video.getCurrentItem(), false);
                }
            }
        }
    }


    public static void communityTaskToast(BaseResponse result) {
    }

    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        return filter;
    }

    /**
     * Each call returns a new receiver with its own skipFirstEvent flag.
     */
    public VideoBroadcastReceiver getNetChangeReceiver() {
        return new VideoBroadcastReceiver();
    }
}
