/*
 * Reacts to connectivity-change broadcasts, registered with the filter from createNetworkFilter.
 * It shows a toast naming the new network and stops or resumes playback through NetPlayInterface.
 * The first delivery after registration, which for this sticky broadcast arrives immediately, is
 * ignored. Repeated consecutive wifi events toast only once. showStudyProgressDialog is an
 * independent static helper that shows a progress dialog which closes itself after five seconds.
 */
package com.torsadex.familyeducation.receiver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.response.TaskDetailProgressResponse;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;

public class NetChangeReceiver extends BroadcastReceiver {
    /**
     * Cleared by the first onReceive, which then returns without acting.
     */
    boolean isFirstReceive = true;
    NetPlayInterface playCallback;
    /**
     * Counts consecutive events of type 1; any other type resets it to 0.
     */
    int wifiEventCount;

    public NetChangeReceiver(NetPlayInterface playCallback) {
        this.playCallback = playCallback;
    }

    public static IntentFilter createNetworkFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        return intentFilter;
    }

    @SuppressLint("SetTextI18n")
    public static void showStudyProgressDialog(final Activity activity, final TaskDetailProgressResponse progressResponse) {
        // A null response shows no dialog.
        if (progressResponse == null) {
            return;
        }
        final XSBDialog dialog = new XSBDialog(activity);
        dialog.setContentLayout(R.layout.familyeduction_dialog_study_progress);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setButtonVisible(false);
        TextView view = (TextView) dialog.findViewById(R.id.tv_progress);
        if (view != null) {
            view.setText(progressResponse.completionRate + "%");
        }
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar_parent);
        if (progressBar != null) {
            // The animated setProgress overload exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(progressResponse.completionRate, true);
            }else {
                progressBar.setProgress(progressResponse.completionRate);
            }
        }

        TextView tvCompleteAll = (TextView) dialog.findViewById(R.id.tv_completeAll);
        if (tvCompleteAll != null) {
            tvCompleteAll.setVisibility(progressResponse.completionRate == 100 ? View.VISIBLE : View.GONE);
            // Scheduled whenever the label view exists, not only at 100 percent; the check avoids
            // dismissing a dialog the user already closed.
            tvCompleteAll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }, 5 * 1000L);
        }

        //动态改变top view margin
        View tvDialogTitle = dialog.findViewById(R.id.tv_dialogTitle);
        if (tvDialogTitle != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDialogTitle.getLayoutParams();
            // 80dp when the complete-all label is shown, otherwise 99dp.
            params.topMargin = progressResponse.completionRate == 100 ? DensityUtil.dip2px(activity, 80.0F) : DensityUtil.dip2px(activity, 99.0F);
            tvDialogTitle.setLayoutParams(params);
        }
        dialog.show();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isFirstReceive) {
            isFirstReceive = false;
            return;
        } else {
            /*
            网络监测：
                wifi环境下恢复播放，网络类型为2或3时停止播放
            */
            int netWorkState = NetUtils.getNetworkType(context);
            String toastMsg = VideoPlayerViewManager.getNetworkName(netWorkState);
            LogUtils.log("-----------当前网络----->" + toastMsg + "------>" + context);
            // Ignores unnamed network types and broadcasts delivered to a context other than the
            // callback's activity.
            if (TextUtils.isEmpty(toastMsg) || playCallback.getContext() != context)
                return;
            // Example: wifi, wifi, wifi gives counts 1, 2, 3, so only the first toasts; a type 2
            // event resets the count to 0 and toasts.
            if (netWorkState == 1) {//统计连续的wifi事件次数
                wifiEventCount++;
            } else {
                wifiEventCount = 0;
            }
            if (wifiEventCount < 2) {//连续多次wifi事件时不再提示
                ToastUtils.showTopTextToast(playCallback.getContext(), String.format("切换至%s", toastMsg));//显示网络改变的提示
            }
            // Types 2 and 3 stop playback and pass 5, type 1 passes 0 and resumes, and any other
            // named type only toasts.
            if (netWorkState == 3 || netWorkState == 2) {
                playCallback.stop();
                playCallback.switchPlayVisibility(5);
            } else if (netWorkState == 1) {
                playCallback.switchPlayVisibility(0);
                playCallback.play();
            }
        }
    }
}
