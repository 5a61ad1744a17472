/*
 * Builds a connectivity receiver that announces network switches in a toast and then either warns
 * on mobile data or resumes playback. The first broadcast is dropped, and events with no network
 * name or with a null v.video_view are ignored.
 */
package com.pribevan.community.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pribevan.community.activity.SubmitCommunityVideoPreviewActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;

public class SubmitCommunityVideoPreviewPresenter extends IBasePresenter<SubmitCommunityVideoPreviewActivity> {

    public BroadcastReceiver getNetChangeReceiver() {
        return new BroadcastReceiver() {
            boolean skipFirstEvent = true;
            int consecutiveNetCount;

            @Override
            public void onReceive(Context context, Intent intent) {
                if (skipFirstEvent) {
                    skipFirstEvent = false;
                    return;
                }
                final int netWorkType = NetUtils.getNetworkType(context);
                String networkName = VideoPlayerViewManager.getNetworkName(netWorkType);
                if (TextUtils.isEmpty(networkName)) return;
                if (v.video_view == null) return;
                if (netWorkType == 1) {
                    consecutiveNetCount++;
                } else {
                    consecutiveNetCount = 0;
                }
                // consecutiveNetCount counts type 1 events in a row, so only repeats are silent:
                // for events 1, 1, 3, 1 toasts appear for the first, third and fourth.
                if (consecutiveNetCount < 2) {
                    ToastUtils.showTopTextToast(v, String.format("切换至%s", networkName));
                }
                if (!SPUtil.get().getBoolean("wayward_mode") && (netWorkType == 3 || netWorkType == 2)) {//移动网络提示
                    v.showWarning();
                } else if (netWorkType == 1 && (v.ll_extra != null && v.ll_extra.getVisibility() == View.VISIBLE) || (v.rtv_error != null && v.rtv_error.getVisibility() == View.VISIBLE && !v.video_view.isPlayingEnd())) {//提示布局可见，或错误布局可见且未播放完时继续播放
                    v.playStill(true);
                }
            }
        };
    }
}
