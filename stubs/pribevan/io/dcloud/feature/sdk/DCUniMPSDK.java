/*
 * Stand-in for the DCloud uni-MP SDK (uni mini-programs), a vendor SDK no registry serves. It
 * starts and keeps the mini-programs it is given: releasing a package (a wgt, a zip) unpacks it into
 * the app's folder for that mini-program, which is then installed. Its mini-program runtime (a JS
 * engine with native parts) does not exist here: opening an installed one gives a plain running
 * mini-program (its appid) that shows nothing and runs until it is closed.
 */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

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
    private static final String NOT_INSTALLED = "uni-MP not installed";
    private static final int CODE_FAILED = -1;
    private static final int CODE_SUCCESS = 1;
    private static DCUniMPSDK instance;
    private Context context;

    private DCUniMPSDK() {
    }

    public static synchronized DCUniMPSDK getInstance() {
        if (instance == null) {
            instance = new DCUniMPSDK();
        }
        return instance;
    }

    public boolean isInitialize() {
        return context != null;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isExistsApp(String appid) {
        return context != null && new File(getAppBasePath(context), appid).isDirectory();
    }

    /** Folder the mini-programs are released into. */
    public String getAppBasePath(Context context) {
        return new File(context.getFilesDir(), "apps").getAbsolutePath();
    }

    public void releaseWgtToRunPath(String appid, String wgtPath, ICallBack callback) {
        int code = CODE_SUCCESS;
        String message = null;
        try (ZipFile wgt = new ZipFile(wgtPath)) {
            File dir = new File(getAppBasePath(context), appid);
            Enumeration<? extends ZipEntry> entries = wgt.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(dir, entry.getName());
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (InputStream in = wgt.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            code = CODE_FAILED;
            message = String.valueOf(e);
        }
        if (callback != null) {
            callback.onCallBack(code, message);
        }
    }

    public void releaseWgtToRunPath(String appid, UniMPReleaseConfiguration configuration, ICallBack callback) {
        releaseWgtToRunPath(appid, configuration.wgtPath, callback);
    }

    public IUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!isExistsApp(appid)) {
            throw new Exception(NOT_INSTALLED + ": " + appid);
        }
        return new IUniMP() {
            private boolean running = true;

            @Override
            public String getAppid() {
                return appid;
            }

            @Override
            public boolean isRuning() {
                return running;
            }

            @Override
            public boolean sendUniMPEvent(String event, Object data) {
                return running;
            }

            @Override
            public boolean closeUniMP() {
                boolean wasRunning = running;
                running = false;
                return wasRunning;
            }
        };
    }

    /** Starts an activity in a mini-program's task; the plain mini-programs here have no task, so there is none. */
    public void startActivityForUniMPTask(String appid, Intent intent) {
    }

    // No mini-program runtime shows its capsule, menu or events here, so none of these is ever called back.

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
    }

    public void setCapsuleCloseButtonClickCallBack(IDCUniMPOnCapsuleCloseButtontCallBack callBack) {
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
    }
}
