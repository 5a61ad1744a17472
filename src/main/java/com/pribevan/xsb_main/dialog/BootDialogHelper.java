/*
 * Collects three startup results (a version check, an ad result and a home-page ad response) and,
 * once all three have arrived, shows their dialogs one after another on the current MainActivity.
 * Each setter stores its result in pendingResults under a fixed step number (1 version, 2 ad, 3
 * home ad) and sets its ready flag, so only the first call per slot counts until reset.
 * showPending then walks the steps in order. The update dialog continues with step 2 when it
 * closes without a forced upgrade, and the ad dialog's callback continues with step 3, which ends
 * the chain. All state lives in the single shared instance from getInstance.
 */
package com.pribevan.xsb_main.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribevan.hz_ads.model.AdResult;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.bean.AnalyticsBean;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_main.MainActivityPresenter;
import com.pribevan.xsb_main.R;
import com.pribevan.xsb_main.bean.CheckVersionResponse;
import com.pribevan.xsb_main.bean.MainHomeAdResponse;
import com.selrovel.core.common.glide.GlideApp;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BootDialogHelper {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile BootDialogHelper instance;

    /**
     * Holds at most one result per step key 1 to 3; entries are removed as they are shown, and a
     * stored null is skipped like an absent entry.
     */
    private Map<Integer, Object> pendingResults = new HashMap<>();
    /**
     * Each flag turns true on the first matching setter call and blocks later calls until reset
     * clears it; all three must be true before anything is shown.
     */
    private boolean versionReady = false;
    private boolean adReady = false;
    private boolean homeAdReady = false;

    private BootDialogHelper() {
    }

    public static BootDialogHelper getInstance() {
        if (instance == null) {
            synchronized (BootDialogHelper.class) {
                if (instance == null) {
                    instance = new BootDialogHelper();
                }
            }
        }
        return instance;
    }

    private void showWhenReady() {
        if (isAllReady()) {
            // Always starts from step 1, so the update prompt comes before either ad.
            showPending(1);
        }
    }

    private boolean isAllReady() {
        return versionReady && adReady && homeAdReady;
    }

    /**
     * Called after a forced upgrade is declined, so a later round of setter calls is accepted
     * again instead of being ignored.
     */
    private void reset() {
        pendingResults.clear();
        versionReady = false;
        adReady = false;
        homeAdReady = false;
    }

    // ================= 接口 =================

    public void setVersionBean(CheckVersionResponse.VersionBean bean, boolean isFirst) {
        // Once the version slot is filled, later calls are ignored, even if the earlier bean was
        // null.
        if (versionReady) return;
        versionReady = true;
        pendingResults.put(1, bean);
        //强制在更新启动页只展示升级
        if (bean != null && bean.force_upgraded) {
            Activity activity = AppManager.getAppManager().currentActivity();
            // When the installed version code is lower than the forced one, both ad slots are
            // marked ready without a result. The chain can then start at once, and ads arriving
            // later are dropped by their setters' early return. Ad results that arrived before
            // this point stay in the map.
            if ((activity instanceof MainActivity && ((MainActivity) activity).presenter.getVersionCode(activity) < bean.version_code)) {
                adReady = true;
                homeAdReady = true;
            }
        }

        showWhenReady();
    }

    public void setAdResult(AdResult ad, boolean isFirst) {
        if (adReady) return;
        adReady = true;
        pendingResults.put(2, ad);
        showWhenReady();
    }

    public void setHomeAdResponse(MainHomeAdResponse homeAd, boolean isFirst) {
        if (homeAdReady) return;
        homeAdReady = true;
        pendingResults.put(3, homeAd);
        showWhenReady();
    }

    // ================= 按顺序展示 =================

    private void showPending(int step) {
        // Recurses through the steps: a missing entry moves on to the next step, and step 4 ends
        // the walk.
        if (step > 3) {
            return;
        }

        // Removing rather than reading means each result is shown at most once, even if a step is
        // reached again.
        Object data = pendingResults.remove(step);
        if (data == null) {
            showPending(step + 1);
            return;
        }

        if (data instanceof CheckVersionResponse.VersionBean) {
            showUpdateDialog((CheckVersionResponse.VersionBean) data);
        } else if (data instanceof AdResult) {
            showAdDialog((AdResult) data);
        } else if (data instanceof MainHomeAdResponse) {
            showHomeAdDialog((MainHomeAdResponse) data);
        } else {
            showPending(step + 1);
        }
    }

    // ================= AD =================

    private void showAdDialog(AdResult adResult) {
        // Every path here leads to step 3, so a null result or another activity on top simply
        // skips to the home ad.
        if (adResult == null) {
            showPending(3);
            return;
        }

        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof MainActivity) {
            HzAdDialog.show(
                    ((MainActivity) activity).getSupportFragmentManager(),
                    adResult,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The callback given to HzAdDialog continues the chain with the home
                            // ad; returning null satisfies the Unit return type from Java.
                            showPending(3);
                            return null;
                        }
                    }
            );
        } else {
            showPending(3);
        }
    }

    // ================= Home Ad =================

    private void showHomeAdDialog(MainHomeAdResponse response) {
        // No next step is started here because step 3 is the last; a response whose type is
        // neither 1 nor 2, or that lacks its detail, shows nothing.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;

            if (response.type == 1 && response.detail == null) return;
            if (response.type == 2 && response.article_detail == null) return;

            if (response.type == 1) {
                // For type 1 the picture is loaded first, and onResourceReady is the only place
                // the dialog is created, so it appears only once Glide delivers the drawable.
                GlideApp.with(mainActivity)
                        .asDrawable()
                        .load(response.detail.pic_url)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource,
                                                        Transition<? super Drawable> transition) {
                                MainActivityShowAdDialog dialog = new MainActivityShowAdDialog();
                                dialog.setAdData(response, resource);
                                dialog.show(mainActivity.getSupportFragmentManager(), "dialog");
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

            } else if (response.type == 2) {
                // Type 2 needs no image, so the dialog gets a null drawable and is shown
                // immediately.
                MainActivityShowAdDialog dialog = new MainActivityShowAdDialog();
                dialog.setAdData(response, null);
                dialog.show(mainActivity.getSupportFragmentManager(), "dialog");
            }
        }
    }

    // ================= Update =================

    private void showUpdateDialog(CheckVersionResponse.VersionBean bean) {
        // Each early exit continues with step 2, so a null bean, another activity on top or an
        // up-to-date install leads straight to the ad.
        if (bean == null) {
            showPending(2);
            return;
        }

        Activity activity = AppManager.getAppManager().currentActivity();
        if (!(activity instanceof MainActivity)) {
            showPending(2);
            return;
        }

        MainActivity mainActivity = (MainActivity) activity;
        // For example, installed code 10 against bean.version_code 12 counts as a new version; 12
        // against 12 does not.
        boolean[] hasNewVersion = new boolean[]{mainActivity.presenter.getVersionCode(mainActivity) < bean.version_code};

        if (!hasNewVersion[0]) {
            showPending(2);
            return;
        }

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the prompt appears 500 ms after the chain reaches it.
        new Handler().postDelayed(() -> {

            // An exposure event for the update prompt is sent before the dialog is built, with the
            // package URL as the jump address.
            AnalyticsBean analyticsBean = AnalyticsBean
                    .getAnalyticsBean("\u9996\u9875", "", "", "", "", "", bean.pkg_url)
                    .buildExtra("\u5f39\u7a97")
                    .putExtra("op_title", "\u5347\u7ea7\u63d0\u793a")
                    .putExtra("op_location", "-")
                    .putExtra("op_jump_type", "-")
                    .putExtra("op_jump_address", bean.pkg_url);

            analyticsBean.name = "\u8fd0\u8425\u4f4d\u66dd\u5149";
            analyticsBean.evenCode = "E0001";

            LogUtils.log("---------------recommendDataStatisticsNew------------->" + analyticsBean);
            BaseTitleFragment.onHomeFloatViewItemClickAnalytics(activity, analyticsBean);

            XSBDialog xsbDialog = XSBDialog
                    .create(mainActivity, null, null,
                            "\u6682\u4e0d\u5347\u7ea7", "\u7acb\u5373\u5347\u7ea7")
                    .setContentLayout(R.layout.main_dialog_custom_update_layout)
                    .setOnButtonClickListener((d, positive) -> {
                        // For a forced upgrade, the positive button keeps the dialog open and
                        // shows the progress bar. For an optional one, it closes the dialog, drops
                        // the bar and moves on to the ads before the download starts.
                        if (positive) {
                            ProgressBar pb = (ProgressBar) d.findViewById(R.id.pb_update);
                            if (bean.force_upgraded) {
                                Utils.setVisibilityIfChanged(pb, View.VISIBLE);
                            } else {
                                d.dismiss();
                                pb = null;
                                showPending(2);
                            }
                            MainActivityPresenter.downLoadAPK(mainActivity, bean, pb);
                            mainActivity.presenter.onSWEvent(
                                    "\u5f15\u5bfc\u8001\u7248\u672c\u7528\u6237\u7acb\u523b\u5347\u7ea7\u5b89\u88c5\u70b9\u51fb",
                                    "100006", "\u5347\u7ea7");
                        } else {
                            // Declining a forced upgrade closes the app: a back key goes to the
                            // presenter, the activity finishes, and the helper resets so a fresh
                            // launch can run the sequence again.
                            if (bean.force_upgraded) {
                                ToastUtils.showTextToast(mainActivity, "\u8bf7\u5347\u7ea7\u540e\u4f7f\u7528");
                                mainActivity.presenter.onKeyDown(mainActivity, KeyEvent.KEYCODE_BACK, true);
                                mainActivity.finish();
                                reset();
                            } else {
                                // Declining an optional upgrade records the cancel event and
                                // continues with the ad.
                                d.dismiss();
                                mainActivity.presenter.onSWEvent(
                                        "\u6682\u4e0d\u5347\u7ea7\u6309\u94ae\u70b9\u51fb", "100007",
                                        "\u53d6\u6d88\u5347\u7ea7");
                                showPending(2);
                            }
                        }
                    })
                    .showDialog(true);

            // Set after showing so the prompt cannot be closed without a button choice, which
            // would otherwise leave the chain stopped before step 2.
            xsbDialog.setCancelable(false);

            BaseWebView wv = (BaseWebView) xsbDialog.findViewById(R.id.update_remark);
            // The remark view is filled only if the content layout contains it and the bean
            // carries non-empty remark text.
            if (wv != null && !TextUtils.isEmpty(bean.remark)) {
                wv.loadDataWithBaseURL(bean.remark, null, null);
            }

        }, 500);
    }
}
