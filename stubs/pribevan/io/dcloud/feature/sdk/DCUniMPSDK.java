/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves. Its
 * mini-program runtime (a JS engine with native parts) does not exist here: the SDK does not start,
 * no mini-program is installed, releasing a package fails, and opening one throws, which are the
 * failures the app already reports to the user.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import io.dcloud.feature.sdk.Interface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPOnCapsuleCloseButtontCallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IMenuButtonClickCallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

public class DCUniMPSDK {
    private static final String NOT_AVAILABLE = "uni-MP runtime not available";
    private static final int CODE_FAILED = -1;
    private static DCUniMPSDK instance;

    private DCUniMPSDK() {
    }

    public static synchronized DCUniMPSDK getInstance() {
        if (instance == null) {
            instance = new DCUniMPSDK();
        }
        return instance;
    }

    public boolean isInitialize() {
        return false;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(false);
        }
    }

    public boolean isExistsApp(String appid) {
        return false;
    }

    /** Folder the mini-programs are released into. */
    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    public void releaseWgtToRunPath(String appid, String wgtPath, ICallBack callback) {
        if (callback != null) {
            callback.onCallBack(CODE_FAILED, NOT_AVAILABLE);
        }
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callback) {
        releaseWgtToRunPath(appid, configuration.wgtPath, callback);
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception(NOT_AVAILABLE + ": " + appid);
    }

    /** Starts an activity in a mini-program's task; with no mini-program running there is none. */
    public void startActivityForUniMPTask(String appid, Intent intent) {
    }

    // No mini-program runs here, so none of these is ever called back.

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
    }

    public void setCapsuleCloseButtonClickCallBack(IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
    }
}
