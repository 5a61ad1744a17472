/*
 * Helpers run before the camera is opened. checkPermission asks only for the listed permissions
 * that are still missing. isCameraUseable opens and then releases the camera to find out whether
 * it can be used now.
 */
package com.tordator.zxinglib.help;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CheckPermission {

    /**
     * 检查权限。6.0以下不检测
     *
     * @param requestCode
     * @return true 表示有权限，false表示没有权限
     */
    public static boolean checkPermission(Activity activity, int requestCode) {
        // The list is trimmed down to the permissions not yet granted.
        List<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CAMERA);
        permissionsList.add(Manifest.permission.VIBRATE);
        permissionsList.add(Manifest.permission.CHANGE_WIFI_STATE);
        permissionsList.add(Manifest.permission.READ_CONTACTS);
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            for (Iterator<String> iterator = permissionsList.iterator(); iterator.hasNext(); ) {
                String permissions = iterator.next();
                if (ContextCompat.checkSelfPermission(activity, permissions) == PackageManager.PERMISSION_GRANTED) {
                    iterator.remove();
                }
            }
            // Nothing left means every listed permission is already granted, so no request is
            // made.
            if (permissionsList.size() == 0) {
                //全部授权过，直接返回true
                return true;
            }
            // The request runs asynchronously, and its outcome reaches the activity's permission
            // callback with this requestCode. That is why the method returns false here.
            ActivityCompat.requestPermissions(activity, permissionsList.toArray(new String[]{}), requestCode);

        } else {
            //6.0以下不用动态授权，返回true
            return true;
        }

        return false;
    }


    /**
     * 提前检查相机被不被其他应用程序占用，或者没有权限
     * 如果不提前检查，则进入二维码显示视图开启相机的时候回抛出异常，
     * 提前检查待比较流畅。
     *
     * @param cameraId
     */
    public synchronized static boolean isCameraUseable(int cameraId) {
        // Reports whether the camera opens and accepts its own parameters. Any exception gives
        // false, and the finally block always releases the camera so it stays free for later use.
        boolean result = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(cameraId);
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            if (mCamera != null) {
                mCamera.release();
            }
        }
        return result;
    }
}
