/*
 * Measures and clears the app's cached data: Glide's disk image cache, WebView data directories
 * and database files, a WEB_APP_CACHE folder, the external files folder named after the package,
 * and the internal files directory. getCacheSize sums these locations and getFormattedCacheSize
 * turns the total into text, while clearCache deletes them, so adding a cache location means
 * updating both methods. getCacheDirPath picks external storage when it is mounted and falls back
 * to the internal files directory.
 */
package com.pribevan.xsb.settings.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.pribevan.utils.FileUtils;
import com.pribevan.utils.LogUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtil {

    /**
     * Deletes the same kinds of data getCacheSize counts; each delete result is ignored, so a
     * failure in one step does not stop later ones. Glide requires clearDiskCache to run off the
     * main thread.
     */
    public static void clearCache(Context context) {
        Glide.get(context).clearDiskCache();
        FileUtil.deleteDirectory(new File(context.getFilesDir().getParent(), "app_webview"));
        FileUtil.deleteDirectory(new File(context.getCacheDir(), "org.chromium.android_webview"));

        FileUtil.deleteDirectory(new File(context.getFilesDir().getParent() + "/database/webview.db"));
        FileUtil.deleteDirectory(new File(context.getFilesDir().getParent() + "/database/webviewCache.db"));
        FileUtil.deleteDirectory(new File(FileUtils.getCacheDirPath(context) + "/WEB_APP_CACHE"));
        // With a null name this resolves to the package-named folder under external files, or to
        // the internal files directory when external storage is unavailable.
        String cacheDirPath = getCacheDirPath(context, null);
        FileUtil.deleteDirectory(new File(cacheDirPath));

        // Removes the internal files directory itself, not just its contents.
        FileUtil.deleteDirectoryByPath(context.getFilesDir().getAbsolutePath());
    }

    /**
     * Missing or null locations add 0, since getDirSize and getFileSize return 0 for them;
     * Glide.getPhotoCacheDir can return null, which the log line also guards.
     */
    private static long getCacheSize(Context context) {
        long appDirSize = FileUtil.getDirSizeByPath(context.getFilesDir().getAbsolutePath())
            + FileUtil.getDirSize(new File(context.getExternalFilesDir(null), context.getPackageName()));
        File imageExternalCatchDir = Glide.getPhotoCacheDir(context);
        long imageCacheSize = FileUtil.getDirSize(imageExternalCatchDir);
        LogUtils.m("-----------getCacheLength--------->--->" + (imageExternalCatchDir != null ? imageExternalCatchDir.getAbsolutePath() : "") + "--->" + imageCacheSize);

        return FileUtil.getDirSize(new File(context.getFilesDir().getParent(),
            "app_webview"))  + FileUtil.getDirSize(
            new File(context.getCacheDir(), "org.chromium.android_webview")) + FileUtil.getFileSize(
            new File(context.getFilesDir().getParent() + "/database/webview.db")) + FileUtil.getFileSize(
            new File(context.getFilesDir().getParent() + "/database/webviewCache.db")) + FileUtil.getDirSize(
            new File(FileUtils.getCacheDirPath(context) + "/WEB_APP_CACHE")) + imageCacheSize + appDirSize;
    }

    /**
     * Formats with FileUtil.formatSize, so e.g. 1,572,864 bytes shows as 1.5MB.
     */
    public static String getFormattedCacheSize(Context context) {
        long cacheSize = getCacheSize(context);
        return FileUtil.formatSize(cacheSize);
    }

    private static String formatBytes(double bytes) {
        double kb = bytes / 1024;
        if (kb < 1) {
            return bytes + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            String showSize = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return showSize + "KB";
        }

        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            String showSize = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return showSize + "MB";
        }

        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            String showSize = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return showSize + "GB";
        }

        BigDecimal bigDecimal = new BigDecimal(tb);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Returns the folder named cacheDirName, or the package name when that is null or empty, under
     * the app's external files directory, creating it if needed; if storage is not mounted or
     * mkdirs fails, the internal files directory is returned instead.
     */
    public static String getCacheDirPath(Context context, String cacheDirName) {
        String dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File cacheDir = new File(context.getExternalFilesDir(null), TextUtils.isEmpty(cacheDirName) ? context
                .getPackageName() : cacheDirName);
            boolean flag = true;
            if (!cacheDir.exists()) {
                flag = cacheDir.mkdirs();
            }
            if (flag) {
                dir = cacheDir.getAbsolutePath();
            }else{
                dir = context.getFilesDir().getAbsolutePath();
            }
        }else{
            dir = context.getFilesDir().getAbsolutePath();
        }
        return dir;
    }

}
