/*
 * Produces and keeps a device ID in shared preferences under "com.tasdk.UUID". The first call
 * builds an upper-case MD5 hex digest from Build field lengths plus the Android ID, or a random
 * UUID when that ID is missing or listed as invalid, and stores it. Later calls return the stored
 * value and start a background check that rebuilds the ID; if it differs, the check asks
 * TAController to update it and replaces the stored value in the success callback. A test-mode
 * preference adds randomness to each build and enables toast messages shown from a dedicated
 * looper thread.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.calbedor.ta.TAController;
import com.calbedor.ta.proguard.SdkState;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class IDUtils {

    /**
     * Preference key for the test-mode boolean; written by enterTestMode and read by isTestMode.
     */
    private static final String KEY_TEST_MODE = "test_create_device_id";

    /**
     * 预定义的无效的ANDROID ID
     */
    private static final List<String> mInvalidAndroidId = new ArrayList<String>() {
        {
            // Entries are lower case because isValidAndroidID lowercases before the lookup.
            add("9774d56d682e549c");
            add("0123456789abcdef");
        }
    };

    /**
     * 获取本机的唯一身份标识
     *
     * @param context 应用上下文
     * @return deviceID
     */
    public static final String getTADeviceId(Context context) {
        // Any exception here yields the fixed fallback string, which is returned without being
        // stored.
        try {
            // 尝试从本地缓存中取出ID
            String deviceId = SharedPrefsUtils.getStringPreference(context,
                    "com.tasdk.UUID");
            // 判断是否获得deviceId
            if (!TextUtils.isEmpty(deviceId)) {
                //检查是否需要更新设备ID
                synchronized (checkLock) {
                    if (!isCheckingID) {
                        // The flag is checked and set under checkLock, so only one caller at a
                        // time can start a check thread.
                        isCheckingID = true;
                        new Thread(new checkIsNeedUpdateWMDeviceIdRunnable(context, deviceId)).start();
                    }
                }
                // The stored ID is returned at once. The check thread may replace it later, so
                // this caller can still receive the old value.
                return deviceId;
            }
            /*
             * 本地缓存中没有device_id,生成新的device_id并写入缓存
             */
            deviceId = buildDeviceId(context);
            // Only this path writes the first ID. If buildDeviceId failed, its fallback string is
            // what gets stored.
            SharedPrefsUtils.setStringPreference(context, "com.tasdk.UUID", deviceId);

            return deviceId;
        } catch (Exception e) {
            return "abcdefghijklmnopqrst";
        }

    }

    /**
     * Set under checkLock before a check thread starts, and cleared by that thread at the end of
     * its run.
     */
    static volatile boolean isCheckingID = false;
    private static final Object checkLock = new Object();

    static class checkIsNeedUpdateWMDeviceIdRunnable implements Runnable {
        Context context;
        String deviceId;

        public checkIsNeedUpdateWMDeviceIdRunnable(Context context, String deviceId) {
            this.context = context;
            this.deviceId = deviceId;
        }

        @Override
        public void run() {
            // The ID is rebuilt and compared with the stored one; when they differ and the rebuild
            // uses a valid Android ID (or test mode is on) it is sent to the server, and the
            // stored value is replaced only in the success callback.
            showToast(context, "检查设备ID是否一致");
            String uuidOld = SharedPrefsUtils.getStringPreference(context, "com.tasdk.UUID");
            String uuidNew = buildDeviceId(context);
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null stored ID skips the update. With an invalid Android ID and test mode off, the
            // upload is also blocked, even though the random part makes each rebuild differ.
            if (uuidOld != null && !uuidOld.equals(uuidNew)
                    && (isValidAndroidID(androidId) || isTestMode(context))) {
                showToast(context, "ID不一致，准备上传服务器");
                TAController.updateSMDeviceId(uuidNew,new TAController.Action() {
                    @Override
                    public void call() {
                        showToast(context, "后台更新设备ID成功");
                        SharedPrefsUtils.setStringPreference(context, "com.tasdk.UUID",uuidNew);
                        SdkState.getInstance().setDeviceId(uuidNew);
                    }
                });
                // Cleared right after the update is requested, without waiting for the callback.
                isCheckingID = false;
            } else {
                showToast(context, "ID一致");
                isCheckingID = false;
            }
        }
    }

    static volatile Looper myLooper = null;
    static volatile Handler handler = null;
    private static final CountDownLatch handlerReady = new CountDownLatch(1);

    /**
     * Outside test mode this does nothing. The first call starts a thread that prepares a Looper,
     * publishes the Handler, shows the first toast and then loops forever; later calls post their
     * toasts to that Handler. The method is synchronized, so concurrent first calls cannot start
     * two threads.
     */
    private static synchronized void showToast(Context context, String str) {
        if (!isTestMode(context)) {
            return;
        }
        if (myLooper == null) {
            new Thread(null, new Runnable() {

                @Override
                public void run() {
                    myLooper = Looper.myLooper();
                    if (myLooper == null) {
                        Looper.prepare();
                        myLooper = Looper.myLooper();
                    }
                    handler = new Handler(myLooper);
                    handlerReady.countDown();
                    Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                    Looper.loop();
                }

            }).start();
            try {
                // Blocks until the Handler is assigned. If interrupted, it restores the interrupt
                // flag and returns.
                handlerReady.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else {
            // The first call waits until handler is set, so handler is not null here.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, str, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 重新生成DeviceId
     */
    private static String buildDeviceId(Context context) {
        try {

            // 每项取长度的个位数，依次拼接在"35"之后
            StringBuilder szDevIDShort = new StringBuilder();
            // For example, a BOARD of "msm8998" has length 7 and adds the digit 7. The thirteen
            // fields give thirteen digits after "35".
            szDevIDShort.append("35");
            szDevIDShort.append(Build.BOARD.length() % 10);
            szDevIDShort.append(Build.BRAND.length() % 10);
            szDevIDShort.append(Build.CPU_ABI.length() % 10);
            szDevIDShort.append(Build.DEVICE.length() % 10);
            szDevIDShort.append(Build.DISPLAY.length() % 10);
            szDevIDShort.append(Build.HOST.length() % 10);
            szDevIDShort.append(Build.ID.length() % 10);
            szDevIDShort.append(Build.MANUFACTURER.length() % 10);
            szDevIDShort.append(Build.MODEL.length() % 10);
            szDevIDShort.append(Build.PRODUCT.length() % 10);
            szDevIDShort.append(Build.TAGS.length() % 10);
            szDevIDShort.append(Build.TYPE.length() % 10);
            szDevIDShort.append(Build.USER.length() % 10);
            // android_id
            final String androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A random 32-character UUID replaces a missing or listed Android ID, so the built ID
            // changes on every call on such devices.
            if (!isValidAndroidID(androidId)) {
                szDevIDShort.append(UUID.randomUUID().toString().replaceAll("-", ""));
            } else {
                szDevIDShort.append(androidId);
            }
            // Test mode appends another random UUID, so every rebuild differs and the check always
            // sees a mismatch.
            if (isTestMode(context)) {
                szDevIDShort.append(UUID.randomUUID().toString().replaceAll("-", ""));
            }

            // The digest is always 32 upper-case hex characters, whatever the input length.
            return MD5(szDevIDShort.toString());
        } catch (Exception e) {
            return "abcdefghijklmnopqrst";
        }

    }

    private static String MD5(String input) {
        String hs = "";
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes(), 0, input.length());
            //计算后获得字节数组
            byte[] bytes = md.digest();
            for (int i = 0; i < bytes.length; i++) {
                int nRet = bytes[i] & 0xff;
                // Values 0 to 15 get a leading zero so each byte becomes two hex digits; 0x0a
                // becomes "0A".
                if (nRet <= 0xf) hs += "0";
                hs += Integer.toHexString(nRet);
                hs = hs.toUpperCase();
            }
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the method returns an empty string.
            e.printStackTrace();
        }
        // 把数组每一字节换成16进制连成md5字符串
        return hs;
    }

    /**
     * 检查ANDROID ID是否是已知且有效
     */
    private static boolean isValidAndroidID(String androidID) {
        if (TextUtils.isEmpty(androidID)) {
            return false;
        } else {
            // Lowercasing means "0123456789ABCDEF" also matches the list.
            return !mInvalidAndroidId.contains(androidID.toLowerCase());
        }
    }

    /**
     * 设置是否进入测试模式
     *
     * @param context 应用上下文
     * @param enable  是否启用测试模式
     */
    public static void enterTestMode(Context context, boolean enable) {
        SharedPrefsUtils.setBooleanPreference(context, KEY_TEST_MODE, enable);
    }


    /**
     * 是否测试模式
     *
     * @param context 应用上下文
     */
    public static boolean isTestMode(Context context) {
        // Read from preferences on every call, so a change through enterTestMode applies at once;
        // defaults to false.
        return SharedPrefsUtils.getBooleanPreference(context, KEY_TEST_MODE, false);
    }

}
