/*
 * Holds the main screen's logic: the launcher icon swap, the version check and in-app update
 * download, home ads, logout, back-to-exit and tab switching. The update flow goes from
 * checkVersion to BootDialogHelper or to checkData's dialog, then downLoadAPK, managerDownLoad's
 * polling timer, setDownText's UI updates and finally installApk. Download status is shared
 * through the application object's currentUpdateDownStatus, which the poller writes and
 * downLoadAPK reads before it enqueues again. Instance fields hasShowDialog and isCheckVersion
 * decide whether onResume starts another version check.
 */
package com.pribevan.xsb_main;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.network.BaseTask;
import com.core.network.api.ApiType;
import com.pribevan.hz_ads.AdCallback;
import com.pribevan.hz_ads.AdsUtil;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.hz_ads.model.ErrorEnum;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb.loginregister.activity.LoginInputSmsActivity;
import com.pribevan.xsb.loginregister.activity.LoginMainActivity;
import com.pribevan.xsb.loginregister.activity.LoginPasswordActivity;
import com.pribevan.xsb.settings.response.LogoutResponse;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_main.MainAliasActivity.MainAliasActivityDefault;
import com.pribevan.xsb_main.MainAliasActivity.MainAliasActivityFive;
import com.pribevan.xsb_main.MainAliasActivity.MainAliasActivityFour;
import com.pribevan.xsb_main.MainAliasActivity.MainAliasActivityOne;
import com.pribevan.xsb_main.MainAliasActivity.MainAliasActivityThree;
import com.pribevan.xsb_main.MainAliasActivity.MainAliasActivityTwo;
import com.pribevan.xsb_main.bean.CheckVersionResponse;
import com.pribevan.xsb_main.bean.MainHomeAdResponse;
import com.pribevan.xsb_main.callback.SimpleCallBack;
import com.pribevan.xsb_main.dialog.BootDialogHelper;
import com.pribevan.xsb_main.dialog.MainActivityShowAdDialog;
import com.pribevan.xsb_news.activity.NewsDetailActivity;
import com.pribevan.xsb_news.activity.NewsReplyNewsDetailActivity;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_splash.activity.SplashActivity;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;
import com.selrovel.core.common.glide.GlideApp;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Instance state (the cached version code, the last back-press time and the dialog and check
 * flags) lives on one presenter. The static helpers need only a Context and the application
 * singleton.
 */
public class MainActivityPresenter extends IBasePresenter<IBaseView> {

    public MainActivityPresenter(IBaseView v) {
        super(v);
    }

    public MainActivityPresenter() {
    }

    public static final String down_fail = "下载失败，请重试…";

    /**
     * Picks a launcher alias by wall-clock time and enables it in place of the current default
     * component. Nothing happens when the application has no defaultComponentName.
     */
    public static void changeAppIcon() {
        try {
            ComponentName defaultComponentName = ((XSBApplication) XSBCoreApplication.getInstance()).defaultComponentName;
            if (defaultComponentName != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // Each icon resource string must hold two longs joined by a colon, a start and an
                // end compared against System.currentTimeMillis(). A missing colon or a
                // non-numeric part throws, and the catch below leaves the icons unchanged.
                String[] split = XSBCoreApplication.getInstance().getString(R.string.icon1_time).split(":");
                long startTime1 = Long.parseLong(split[0]);
                long endTime1 = Long.parseLong(split[1]);
                String[] split2 = XSBCoreApplication.getInstance().getString(R.string.icon2_time).split(":");
                long startTime2 = Long.parseLong(split2[0]);
                long endTime2 = Long.parseLong(split2[1]);
                String[] split3 = XSBCoreApplication.getInstance().getString(R.string.icon3_time).split(":");
                long startTime3 = Long.parseLong(split3[0]);
                long endTime3 = Long.parseLong(split3[1]);
                String[] split4 = XSBCoreApplication.getInstance().getString(R.string.icon4_time).split(":");
                long startTime4 = Long.parseLong(split4[0]);
                long endTime4 = Long.parseLong(split4[1]);
                String[] split5 = XSBCoreApplication.getInstance().getString(R.string.icon5_time).split(":");
                long startTime5 = Long.parseLong(split5[0]);
                long endTime5 = Long.parseLong(split5[1]);
                String currentIconClassName = defaultComponentName.getClassName();
                String newIconClassName = MainAliasActivityDefault.class.getCanonicalName();
                // Bounds are exclusive and the windows are tested in order, so the first match
                // wins. For example, with window one set to 100:200 and the time at 150, alias One
                // is chosen even if a later window also covers 150. If no window matches, the
                // default alias is used.
                if (currentTimeMillis > startTime1 && currentTimeMillis < endTime1) {
                    newIconClassName = MainAliasActivityOne.class.getCanonicalName();
                } else if (currentTimeMillis > startTime2 && currentTimeMillis < endTime2) {
                    newIconClassName = MainAliasActivityTwo.class.getCanonicalName();
                } else if (currentTimeMillis > startTime3 && currentTimeMillis < endTime3) {
                    newIconClassName = MainAliasActivityThree.class.getCanonicalName();
                } else if (currentTimeMillis > startTime4 && currentTimeMillis < endTime4) {
                    newIconClassName = MainAliasActivityFour.class.getCanonicalName();
                } else if (currentTimeMillis > startTime5 && currentTimeMillis < endTime5) {
                    newIconClassName = MainAliasActivityFive.class.getCanonicalName();
                }
                // Both calls pass DONT_KILL_APP, so the process keeps running while the old alias
                // is disabled and the new one enabled. Skipping the case where the two names match
                // avoids disabling the only enabled alias.
                if (!TextUtils.equals(newIconClassName, currentIconClassName)) {//对比现在的图标和原来图标是否一样
                    PackageManager packageManager = XSBCoreApplication.getInstance().getPackageManager();
                    packageManager.setComponentEnabledSetting(defaultComponentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);//禁用当前的图标
                    packageManager.setComponentEnabledSetting(//启用现在的图标
                            new ComponentName(XSBCoreApplication.getInstance(), newIconClassName),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the update dialog only when the server's version_code is greater than the installed
     * one. It sets hasShowDialog first, which stops onResume from starting another version check.
     */
    private void checkData(CheckVersionResponse.VersionBean data) {
        if (data != null && v != null && getVersionCode(v.getMyContext()) < data.version_code) {
            hasShowDialog = true;
            // The no-argument Handler binds to the calling thread's looper, so this must run on a
            // thread that has one. The dialog appears 500 ms later.
            new Handler().postDelayed(() -> {
                XSBDialog xsbDialog = XSBDialog.createDialog(v.getMyContext(), null, null, "暂不升级", "立即升级").setContentLayout(R.layout.main_dialog_custom_update_layout).setOnButtonClickListener((dialog, isRightBtn) -> {
                    ProgressBar second_btn = null;
                    if (isRightBtn) {
                        ProgressBar pbUpdate = (ProgressBar) dialog.findViewById(R.id.pb_update);
                        // A non-forced update closes the dialog and passes a null bar, so progress
                        // goes to the main activity's banner. A forced update keeps the dialog
                        // open and shows its own pb_update bar, which setDownText then drives.
                        if (!data.force_upgraded) dialog.dismiss();
                        else {
                            com.pribevan.utils.Utils.setVisibilityIfChanged(pbUpdate, View.VISIBLE);
                            second_btn = pbUpdate;
                        }
                        downLoadAPK(v.getMyContext(), data, second_btn);
                        onSWEvent("引导老版本用户立刻升级安装点击", "100006", "升级");
                    } else {
                        // Declining a forced update finishes the activity and calls onKeyDown with
                        // force true. That skips the double-press check and exits the app at once.
                        if (data.force_upgraded) {
                            Context myContext = v.getMyContext();
                            ToastUtils.showTextToast(myContext, "请升级后使用");
                            if (myContext instanceof Activity) {
                                Activity activity = (Activity) myContext;
                                activity.finish();
                                if (v.getMyContext() instanceof MainActivity) {
                                    onKeyDown((MainActivity) v.getMyContext(), KeyEvent.KEYCODE_BACK, true);
                                } else {
                                    onKeyDown(null, KeyEvent.KEYCODE_BACK, true);
                                }
                            }

                        } else {
                            dialog.dismiss();
                            onSWEvent("暂不升级按钮点击", "100007", "取消升级");
                        }
                    }
                }).showDialog(true);
                // Not cancelable, so back or an outside tap cannot dismiss it; only the two
                // buttons close or keep it.
                xsbDialog.setCancelable(false);
                //有更新说明时显示在浮层中
                BaseWebView update_remark = (BaseWebView) xsbDialog.findViewById(R.id.update_remark);
                if (update_remark != null && !TextUtils.isEmpty(data.remark)) {
                    update_remark.loadDataWithBaseURL(data.remark, null, null);
                }

            }, 500);
        }
    }

    /**
     * Builds a DownloadManager request for pkg_url and hands it to managerDownLoad. It does
     * nothing when data or pkg_url is empty, and stops early based on the shared download status.
     */
    public static void downLoadAPK(Context context, final CheckVersionResponse.VersionBean data, ProgressBar second_btn) {
        if (data != null && !TextUtils.isEmpty(data.pkg_url)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(data.pkg_url));
            // Only the initial -1 state and a failed state let a new download start; every other
            // known DownloadManager status returns early with a toast, so after success in the same
            // process a new request is never enqueued.
            switch (((XSBApplication) XSBCoreApplication.getInstance()).currentUpdateDownStatus) {
                case -1:
                    break;
                case DownloadManager.STATUS_PENDING:
                    ToastUtils.showTextToast(context, "正在下载队列中...");
                    return;
                case DownloadManager.STATUS_PAUSED:
                    ToastUtils.showTextToast(context, "下载已暂停");
                    return;
                case DownloadManager.STATUS_SUCCESSFUL:
                    ToastUtils.showTextToast(context, "下载已成功,请直接安装");
                    return;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showTextToast(context, "下载失败,请重试");
                    break;
                default:
                    ToastUtils.showTextToast(context, "正在下载中...");
                    return;
            }
            // setNotificationStyle has already replaced the dots in data.version, so the replace
            // below finds none. For version 2.3.1 and code 231, the file is named
            // "<app_name>-2_3_1-v231.apk".
            setNotificationStyle(context, data, request);
            if (!TextUtils.isEmpty(data.version)) {
                data.version = data.version.replace(".", "_" );
            }
            String s = String.format("%s-%s-v%s.apk", context.getString(R.string.app_name), data.version, String.valueOf(data.version_code));
            String downloadDir = Environment.DIRECTORY_DOWNLOADS;
            // When the external files dir for Downloads is unavailable (null), the podcasts
            // directory is used as the destination instead.
            if (context.getExternalFilesDir(downloadDir) == null) downloadDir = Environment.DIRECTORY_PODCASTS;
            request.setDestinationInExternalFilesDir(context, downloadDir, s);
            request.setMimeType("application/vnd.android.package-archive");
            // 漫游时也可下载
            request.setAllowedOverRoaming(true);
            request.setVisibleInDownloadsUi(true);
            int net = NetUtils.getNetworkType(context);
            // The network type code 1 from NetUtils is handled as Wi-Fi and enqueues at once. Any
            // other value asks first, and the request is only enqueued on the right button,
            // limited to mobile data.
            if (net == 1) {
                //WIFI网络下载
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                try {
                    managerDownLoad(context, request, data.force_upgraded,second_btn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                XSBDialog.showConfirmDialog(context, "当前为非WIFI环境确认下载吗？", null, "取消", "确定").setOnButtonClickListener((dialog, isRightBtn) -> {
                    dialog.dismiss();
                    if (isRightBtn) {
                        //手机流量环境下
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE);
                        try {
                            managerDownLoad(context, request, data.force_upgraded,second_btn);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

    }

    /**
     * 下载管理器
     */
    public static DownloadManager getDownManager(Context context) {
        // Returns null when the service is missing or of another type; managerDownLoad then does
        // nothing.
        Object system = context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (!(system instanceof DownloadManager))
            return null;
        else
            return (DownloadManager) system;
    }

    /**
     * 安装新版本程序
     *
     * @param context
     * @param localFileName 下载成功的文件名
     */
    public static void installApk(Context context, String localFileName) {
        // An empty name, a missing file or a signature check that fails each return silently, with
        // no install prompt.
        if (TextUtils.isEmpty(localFileName)) return;
        File apkFile = new File(localFileName);
        if (!apkFile.exists()) return;
        if (!isSignedAsCurrentApp(context, apkFile)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packageName = context.getPackageName();
                uri = FileProvider.getUriForFile(
                        context, packageName + context.getResources().getString(R.string.provider_providerName), apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验下载的安装包与当前应用包名及签名一致
     */
    private static boolean isSignedAsCurrentApp(Context context, File apkFile) {
        // Reads the archive's package name and signatures and compares them with the installed
        // package. Any exception, including a name the package manager cannot find, yields false.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !TextUtils.equals(context.getPackageName(), archiveInfo.packageName)) return false;
            PackageInfo currentInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSignatures = archiveInfo.signatures;
            Signature[] currentSignatures = currentInfo.signatures;
            // Arrays.equals compares element by element in order, so both sets must match exactly.
            // An archive with no signatures is rejected even if the current app also reported
            // none.
            return archiveSignatures != null && archiveSignatures.length > 0 && Arrays.equals(archiveSignatures, currentSignatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every event is logged under the same type and page label; only the title, id and
     * clickTabName vary.
     */
    public void onSWEvent(String title, String eventId, String clickTabName) {
        SWUtil.trackBuilder(SWBuilder.create(title, eventId, "AppTabClick", "升级页").put("clickTabName", clickTabName));
    }

    //老版本内部代码更新
    boolean hasShowDialog = false;

    /**
     * Enqueues the request, then polls its status every 500 ms on a Timer thread. UI changes are
     * posted to the main looper through handler. The progressBar may be null, in which case
     * setDownText uses the main activity's banner.
     */
    public static void managerDownLoad(Context context, DownloadManager.Request request, boolean force_update, @Nullable ProgressBar progressBar) throws Exception {
        DownloadManager downManager = MainActivityPresenter.getDownManager(context);
        Handler handler = new Handler(Looper.getMainLooper());
        if (downManager != null) {
            long downloadId = downManager.enqueue(request);
            final DownloadManager.Query query = new DownloadManager.Query();
            // The task is scheduled with zero delay and a 500 ms period. It runs until a branch
            // calls cancel (no row, success or failure); paused, pending and running states keep
            // it alive.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        Cursor cursor = downManager.query(query.setFilterById(downloadId));
                        // No row means the download id is no longer known to DownloadManager, so
                        // polling stops without touching the UI.
                        if (cursor == null || !cursor.moveToFirst()) {
                            if (cursor != null) cursor.close();
                            cancel();
                            return;
                        }

                        // Each tick publishes the status to the application, which is what
                        // downLoadAPK's switch reads to refuse or allow a new download.
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                        ((XSBApplication) XSBCoreApplication.getInstance()).currentUpdateDownStatus = status;
                        switch (status) {
                            case DownloadManager.STATUS_PAUSED:
                                cursor.close();
                                setDownText(progressBar, status, -1, handler);
                                break;
                            case DownloadManager.STATUS_PENDING:
                                cursor.close();
                                setDownText(progressBar, status, 0, handler);
                                break;
                            // The install prompt is launched from the timer thread before the
                            // timer stops. The final text and 100% are posted afterwards.
                            case DownloadManager.STATUS_SUCCESSFUL:
                                handler.post(() -> {
                                    if (progressBar != null && progressBar.getVisibility() == View.VISIBLE)
                                        progressBar.setProgress(100);
                                });
                                String localUri = cursor.getString(
                                        cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                String localFileName = null;
                                // Above Android M the path comes from the local URI column; older
                                // versions read COLUMN_LOCAL_FILENAME directly. A null URI gives a
                                // null name, which installApk ignores.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                                    localFileName = localUri == null ? null : Uri.parse(localUri).getPath();
                                else
                                    localFileName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                                installApk(context, localFileName);
                                // The cursor is closed in every branch once its columns have
                                // been read.
                                cursor.close();
                                this.cancel(); // 停止计时器
                                setDownText(progressBar, status, 100, handler);
                                break;
                            case DownloadManager.STATUS_FAILED:
                                setDownText(progressBar, status, -1, handler);
                                cursor.close();
                                cancel();
                                break;
                            default:
                                // Running state. The byte counts are read as int before the cursor
                                // closes.
                                int downloadBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                cursor.close();
                                // Percent is rounded down: 3,500,000 of 10,000,000 bytes gives
                                // 350,000,000 / 10,000,000 = 35. A total of 0 makes divide throw,
                                // which the outer catch prints, and the next tick tries again.
                                final int progress = new BigDecimal(downloadBytes * 100L).
                                        divide(new BigDecimal(totalBytes), RoundingMode.DOWN).intValue();
                                setDownText(progressBar, status, progress, handler);
                                handler.post(() -> {
                                    if (progressBar != null && progressBar.getVisibility() == View.VISIBLE)
                                        progressBar.setProgress(progress);
                                });
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 500);
        }
    }

    /**
     * Maps a download status to label text, visibility and progress, always on the handler's
     * thread. A non-null bar updates the dialog's tvWaitDown sibling; otherwise the main
     * activity's download banner is used.
     */
    public static void setDownText(@Nullable ProgressBar progressBar, int status, int progress, Handler handler) {
        handler.post(() -> {
            TextView tvWaitDown = null;
            boolean isDown = false;
            boolean isProgress = false;
            String text = null;
            if (progressBar != null) {
                // The label is looked up among the bar's parent's children, so it must sit in the
                // same ViewGroup as the bar in the dialog layout.
                tvWaitDown = ((ViewGroup) progressBar.getParent()).findViewById(R.id.tvWaitDown);
            }
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    isProgress = true;
                    text = "下载成功…";
                    break;
                case DownloadManager.STATUS_FAILED:
                    isDown = true;
                    text = down_fail;
                    break;
                case DownloadManager.STATUS_PAUSED:
                    isDown = true;
                    isProgress = true;
                    text = "下载已暂停…";
                    break;
                case DownloadManager.STATUS_PENDING:
                    isDown = true;
                    text = "正在下载队列中，请稍等…";
                    break;
                default:
                    // For a running download the text depends on the target: the banner gets a
                    // visible label plus progress, while the dialog hides its label and shows only
                    // the bar.
                    if (tvWaitDown == null) {
                        isDown = true;
                        isProgress = true;
                        text = "正在下载最新版本…";
                    } else {
                        isProgress = true;
                        text = "下载中…";
                    }
                    break;
            }
            // The dialog path only sets label visibility and text. The banner path also toggles
            // the progress row, the bar, the percent text and the close button, and does nothing
            // if mainActivity is null.
            if (tvWaitDown != null) {
                tvWaitDown.setVisibility(isDown ? View.VISIBLE : View.GONE);
                tvWaitDown.setText(text);
            } else {
                XSBApplication application = (XSBApplication) XSBCoreApplication.getInstance();
                if (application.mainActivity != null) {
                    application.mainActivity.initDownloadProgress();
                    application.mainActivity.llDownloadProgress.setVisibility(View.VISIBLE);
                    application.mainActivity.tvMainDownText.setText(text);
                    application.mainActivity.llProgress.setVisibility(isProgress ? View.VISIBLE : View.GONE);
                    // A progress of -1 (paused or failed) leaves the last bar value and percent
                    // text in place. For example, 35 shows as "35%".
                    if (progress != -1)
                        application.mainActivity.pbDownUpdate.setProgress(progress);
                    TextView tvDownProgress = application.mainActivity.llDownloadProgress.findViewById(R.id.tvDownProgress);
                    if (progress != -1)
                        tvDownProgress.setText(String.format(Locale.CHINA, "%d%%", progress));
                    // The close button appears only in final states (success or failure), so the
                    // banner cannot be dismissed while a download runs.
                    application.mainActivity.downloadProgressClose.setVisibility(status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED ? View.VISIBLE : View.GONE);
                }
            }
        });

    }

    /**
     * Replaces the dots in data.version in place, which also changes the file name that
     * downLoadAPK builds afterwards. The notification is shown during the download and after it
     * completes.
     */
    public static void setNotificationStyle(Context context, CheckVersionResponse.VersionBean data, DownloadManager.Request request) {
        if (!TextUtils.isEmpty(data.version)) {
            data.version = data.version.replace(".", "_" );
        }
        request.setTitle(String.format("%s-v%s.apk", context.getString(R.string.app_name), data.version));
        request.setDescription(context.getString(R.string.app_name));
        // 下载中和下载完成后通知栏是否显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    }

    boolean isShowDialog;
    private int mVersionCode;

    /**
     * A null context returns 10000000, so checkData only offers an update when the server's code
     * is above that.
     */
    public int getVersionCode(Context context) {
        if (context == null) {
            return 10000000;/*context是空的时候表示没有版本更新*/
        }
        // The first positive value is cached. If the lookup fails, the method keeps returning 0
        // and retries on each call, so any positive server code triggers the dialog.
        if (mVersionCode > 0) {
            return mVersionCode;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                mVersionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            Log.e("Update", "get version code error", e);
        }
        return mVersionCode;
    }

    /**
     * Shows the home ad dialog for two response types, each of which requires its detail object;
     * any other type or missing data shows nothing.
     */
    public static void showHomeAdDialog(MainActivity activity, MainHomeAdResponse response) {
        if (response == null) return;
        if (activity == null) return;
        if (response.type == 1 && response.detail == null) return;
        if (response.type == 2 && response.article_detail == null) return;

        // Type 1 waits for Glide to load the picture and shows the dialog with the drawable, so a
        // failed load shows nothing. Type 2 shows the dialog at once without an image.
        if (response.type == 1)
            GlideApp.with(activity).asDrawable()
                    .load(response.detail.pic_url)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            MainActivityShowAdDialog mainActivityShowAdDialog = new MainActivityShowAdDialog();
                            mainActivityShowAdDialog.setAdData(response, resource);
                            mainActivityShowAdDialog.show(activity.getSupportFragmentManager(), "dialog");
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        else if (response.type == 2) {
            MainActivityShowAdDialog mainActivityShowAdDialog = new MainActivityShowAdDialog();
            mainActivityShowAdDialog.setAdData(response, null);
            mainActivityShowAdDialog.show(activity.getSupportFragmentManager(), "dialog");
        }
    }

    public static final int TO_LOGIN_REQUEST = 4031;

    /**
     * @param jumpToLogin true表示需要跳转登录页面
     * @return 始终返回false
     */
    public boolean loginOut(String session, int errorCode, boolean jumpToLogin) {
        // Clears the local login state and, in some cases, opens the login screen from the
        // activity on top.
        Activity myContext = AppManager.getAppManager().currentActivity();
        // Error 50101 only drops the session id and keeps the account; every other code clears the
        // account and calls the server's logout.
        if (errorCode == 50101)
            XSBCoreApplication.getInstance().clearSessionId();
        else clearAndLogout();

        boolean isLoginPage = false;//是否在登录页面
        int requestCode = -1;
        if (myContext != null) {
            isLoginPage = myContext instanceof SplashActivity || myContext instanceof PushEmptyActivity
                    || myContext instanceof LoginInputSmsActivity || myContext instanceof LoginMainActivity
                    || myContext instanceof LoginPasswordActivity;
            // The request code depends on the top activity: 1002 for the reply detail screen, 1001
            // for news detail and 50101 for the rest. It stays -1 only when no activity is
            // current, and then the jump uses the application context.
            if (myContext instanceof NewsReplyNewsDetailActivity)
                requestCode = 1002;
            else if (myContext instanceof NewsDetailActivity)
                requestCode = 1001;
            else {
                requestCode = 50101;
            }
        }

        // Codes 50101 and 50201 never navigate. Other codes open login only when jumpToLogin is
        // true and the top activity is not splash, push or one of the three login screens.
        if (errorCode != 50101 && errorCode != 50201) {
            if (!isLoginPage) {//非登录页面
                if (jumpToLogin) {
                    if (requestCode != -1)//需要跳转登录界面
                        JumpUtils.activityJump(myContext, R.string.loginregister_login_path, requestCode);
                    else
                        JumpUtils.activityJump(XSBCoreApplication.getInstance(), R.string.loginregister_login_path);
                }
            }
        }
        // Callers always receive false, whatever path was taken.
        return false;
    }

    private long mExitTime;

    /**
     * Consumes every back key by returning true, and exits either on a second press within two
     * seconds or immediately when force is true.
     */
    public boolean onKeyDown(MainActivity activity, int keyCode, boolean force) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 捕捉返回按键
            // The first press, or one more than 2000 ms after the last, only records the time and
            // shows a toast. For example, presses at 0 ms and 1500 ms exit, while presses at 0 ms
            // and 2500 ms do not.
            if (System.currentTimeMillis() - mExitTime > 2000  && !force) {
                ToastUtils.showTextToast(v.getMyContext(), "再按一次退出程序");

                mExitTime = System.currentTimeMillis();
            } else {
                SWUtil.trackBuilder(SWBuilder.create("app_terminate", null, null, null).put("view_start", ((XSBApplication)XSBCoreApplication.getInstance()).view_start).put("view_end",String.valueOf(System.currentTimeMillis()/1000)));
                XSBCoreApplication.getInstance().clearTag();
                if (activity != null && activity.tab_container != null) {
                    int childCount = activity.tab_container.getChildCount();
                    // Each tab's path tag is the fragment tag used to find it. Any NewsTabFragment
                    // has hasLoad cleared so that it loads again next time.
                    for (int i = 0; i < childCount; i++) {
                        Object tag_path = activity.tab_container.getChildView(i).getTag(R.id.mainTabTag_path);
                        String path = tag_path.toString();
                        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(path);
                        if (fragment instanceof NewsTabFragment) {
                            ((NewsTabFragment) fragment).hasLoad = false;
                        }
                    }
                }

                // Runs after the terminate event, which sends view_start and the current time in
                // seconds as view_end.
                XSBApplicationUtils.exitApp(false);
            }

            return true;
        }
        return false;
    }

    /**
     * 清除本地账号并且注销服务器
     */
    public void clearAndLogout() {
        // The server logout is sent only when an account exists. Its response is handled
        // asynchronously in onLogoutSuccess.
        if (XSBCoreApplication.getInstance().getAccount() != null) {
            SimpleCallBack<LogoutResponse> simpleCallBack = new SimpleCallBack<LogoutResponse>() {
                @Override
                public void onSuccess(LogoutResponse data) {
                    LogUtils.log("-----clearAndLogout---onSuccess---------->" );
                    onLogoutSuccess(data);
                }

                @Override
                public void onError(String msg, int netRequestCode) {
                    super.onError(msg, netRequestCode);
                    LogUtils.log("-----clearAndLogout---onError---------->" );
                }
            };
            new BaseTask<LogoutResponse>(simpleCallBack, ApiType.POST) {
                @Override
                public void onSetupParams(Object... params) {

                }

                @Override
                public String getApi() {
                    return "zbtxz/log_out";
                }
            }.exe();
        }
        // Runs right after the request is queued, without waiting for it, so the account is
        // cleared even if the server call fails.
        XSBCoreApplication.getInstance().clearAccount();
    }

    /**
     * Stores the account and session the server returns for the logged-out state, then binds the
     * push client id again with them.
     */
    @MvpNetResult(netRequestCode = 1)
    public void onLogoutSuccess(LogoutResponse data) {
        //clearAccount后返回的账号
        XSBCoreApplication.getInstance().setAccount(data.account);
        XSBCoreApplication.getInstance().setSessionId(data.session);
        XSBCoreApplication.getInstance().bindPushCliendId();
    }

    /**
     * Returns true when the tab switch was handled or there was no fragment, and false when the
     * fragment is already current. Otherwise it hides the current fragment and shows or adds the
     * new one under the given tag.
     */
    public boolean showFragment(View tab_current, String tag, Fragment fragment, MainActivity activity, boolean hasDarkTxt, Fragment currentFragment) {
        if (fragment == null) return true;
        if (fragment == currentFragment) return false;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        int resContainer = R.id.fl_content;
        FragmentTransaction transaction = supportFragmentManager
                .beginTransaction();
        if (currentFragment != null) transaction.hide(currentFragment);
        if (fragment.isAdded()) transaction.show(fragment);
        else {
            transaction.add(resContainer, fragment, tag);
        }
        activity.currentShowFragment = fragment;
        // Committing while allowing state loss lets a switch happen after the activity's state is
        // saved; that change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        // Posting to the tab view runs the status bar text color change after the transaction has
        // been queued.
        tab_current.post(() -> {
            //切换后修改沉浸式状态栏的文字颜色
            if (fragment instanceof BaseFragment)
                ((BaseFragment) fragment).setAndroidNativeLightStatusBar(activity, hasDarkTxt);
            else
                StatusBarUtils.setAndroidNativeLightStatusBar(activity, hasDarkTxt);
        });
        return true;
    }

    /**
     * Registers a local receiver for the "addWarningMsg" action that reloads the disaster icons.
     * The receiver is returned because it is the only handle for unregistering it with the same
     * manager.
     */
    public BroadcastReceiver getWeatherLogoBroadcast(MainActivity activity, LocalBroadcastManager localBroadcastManager) {
        BroadcastReceiver weatherLogoBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.log("-------getWeatherLogoBroadcast--------onReceive------->" );
                Utils.loadDisasterIcons(activity);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("addWarningMsg");
        localBroadcastManager.registerReceiver(weatherLogoBroadcast, intentFilter);
        return weatherLogoBroadcast;
    }

    private boolean isCheckVersion;
    /**
     * A check is started only when no update dialog has been shown and no check is in flight. The
     * flag is reset in both callbacks, so a failed check is retried on the next resume.
     */
    public void onResume(MainActivity activity) {
        if (!hasShowDialog && !isCheckVersion)
            checkVersion();
    }
    /**
     * The home pop-up and the dialog ad of this launch; BootDialogHelper shows them after the version check.
     */
    public void getHomeAd() {
        // Starts two independent requests, the home pop-up and the dialog ads, and reports each
        // result to BootDialogHelper with a success flag.
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(isSuccess = false)
            public void getHomeAdFail(String content, int code) {
                BootDialogHelper.getInstance().setHomeAdResponse(null, false);
            }

            @MvpNetResult
            public void getHomeAdSuccess(MainHomeAdResponse response) {
                BootDialogHelper.getInstance().setHomeAdResponse(response, true);
            }
        }, CreateTaskFactory.createService(Api.class).getHomeAd(), 0);
        AdsUtil.INSTANCE.getDialogAds(new AdCallback() {
            @Override
            public void onError(@NonNull String errorMsg) {
                BootDialogHelper.getInstance().setAdResult(null, false);
            }

            @Override
            public void onGetAds(@NonNull List<AdResult> adResults) {
                // An empty list still counts as success, but with a null result; only the first ad
                // is kept.
                BootDialogHelper.getInstance().setAdResult(adResults.isEmpty() ? null : adResults.get(0), true);
            }

            @Override
            public void onNoAds(@NonNull ErrorEnum errorEnum) {
                BootDialogHelper.getInstance().setAdResult(null, false);
            }
        });
    }

    /**
     * Fetches the latest version and passes it, or null on failure, to BootDialogHelper.
     */
    public void checkVersion() {
        // Set before the request so that onResume calls during the network round trip do not start
        // a duplicate check.
        isCheckVersion = true;
        Api api = CreateTaskFactory.createService(Api.class);
        NetCallBack loadData = new NetCallBack() {
            @MvpNetResult(isSuccess = false)
            public void getVersionFail(String content, int code) {
                isCheckVersion = false;
                BootDialogHelper.getInstance().setVersionBean(null, false);
            }

            @MvpNetResult
            public void getVersionSuccess(CheckVersionResponse checkVersionResponse) {
                isCheckVersion = false;
                BootDialogHelper.getInstance().setVersionBean(checkVersionResponse.latest, true);
            }
        };
        CreateTaskFactory.createTask(loadData, api.getVersionDetail(), 0);
    }

}
