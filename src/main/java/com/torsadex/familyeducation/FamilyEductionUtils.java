/*
 * Static helpers for the family-education screens: finishing picture-in-picture activities held in
 * AppManager's stack, null-tolerant size checks, putting a LoadingView into its reload error state
 * with a fixed fallback message and text colour, and deriving the server root from the
 * application's base URL.
 */
package com.torsadex.familyeducation;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.torsadex.familyeducation.activity.FamilyEducationClassActivity;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.util.Collection;
import java.util.Map;
import java.util.Stack;

public class FamilyEductionUtils {
    /**
     * 关闭画中画页面
     */
    public static void finishInPictureInPictureActivities() {
        // isInPictureInPictureMode needs API 24, so on older versions nothing is finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Stack<Activity> activityStack = AppManager.getActivityStack();
            for (int i = 0; i < activityStack.size(); i++) {
                Activity activity = activityStack.get(i);
                // Null and already-finishing entries are skipped so finish is not called twice on
                // the same activity.
                if (activity != null && !activity.isFinishing()) {
                    if (activity.isInPictureInPictureMode()) {//关闭画中画页面
                        activity.finish();
                    }
                }
            }
        }
    }

    public static boolean isNotClassActivity(Activity activity) {
        // True for any activity, including null, that is not a FamilyEducationClassActivity or one
        // of its subclasses.
        return !(activity instanceof FamilyEducationClassActivity);
    }

    /**
     * 集合元素总数至少XX
     */
    public static boolean isCollectionSizeAtLeast(Collection list, int minSize) {
        // A null collection always gives false, whatever minSize is; a non-null empty list with
        // minSize 0 gives true.
        if (list == null) return false;
        return list.size() >= minSize;
    }

    /**
     * Map元素总数至少10
     */
    public static boolean isMapSizeAtLeastTen(Map nums) {
        if (nums == null) return false;
        return nums.size() >= 10;

    }

    /**
     * 加载错误
     */
    public static void showLoadError(LoadingView mLoadingView, String message, int btnHei) {

        if (mLoadingView == null) return;
        /*list加载错误默认显示空布局，空布局点击重新加载*/
        Utils.setVisibilityIfChanged(mLoadingView, View.VISIBLE);
        if (message == null) {
            message = "加载错误，请重新尝试";
        }
        // btnHei is passed unchanged as stopLoadingError's first argument, and the flag is fixed
        // to false; the empty text then takes the _9CA1A7 colour resource.
        mLoadingView.setReloadText("重新加载").stopLoadingError(btnHei, message, false);
        mLoadingView.getTv_emptyText().setTextColor(XSBCoreApplication.getInstance().getResources().getColor(R.color._9CA1A7));
    }

    public static void showLoadErrorWithImage(LoadingView mLoadingView, String message, int btnHei, boolean showImage) {
        if (mLoadingView == null) return;

        // The image argument is the defaultpage_404 mipmap only when showImage is set and 0
        // otherwise, and the third flag is true for any non-zero btnHei.
        int imageRes = 0;
        if (showImage) {
            imageRes = R.mipmap.defaultpage_404;
        }
        boolean isNonText = btnHei != 0;
        /*list加载错误默认显示空布局，空布局点击重新加载*/
        Utils.setVisibilityIfChanged(mLoadingView, View.VISIBLE);
        if (message == null) {
            message = "加载错误，请重新尝试";
        }
        mLoadingView.setReloadText("重新加载").stopLoadingError(imageRes, message, isNonText);
        mLoadingView.getTv_emptyText().setTextColor(XSBCoreApplication.getInstance().getResources().getColor(R.color._9CA1A7));
    }


    public static String getServerRootUrl() {
        String baseUrl = XSBCoreApplication.getInstance().getBaseUrl();
        String net_url_path = XSBCoreApplication.getInstance().getResources().getString(R.string.net_url_path);
        // Example: a base ".../root/seg/" with the path resource "seg" has "/seg/" removed, giving
        // ".../root". If the path occurs without a slash on both sides, nothing is replaced and
        // the base is returned unchanged.
        if (baseUrl.contains(net_url_path))
            return baseUrl.replace("/" + net_url_path + "/", "");
        return baseUrl;
    }
}
