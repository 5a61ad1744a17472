/*
 * Static helpers that total and empty the app's internal cache directory, plus its external cache
 * directory when external storage is mounted. The size comes from a recursive sum of file lengths
 * and is formatted into a short string. Clearing deletes contents recursively but keeps the
 * top-level directories.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存 (内部缓存目录和外部缓存目录) 的统计与清除
 */
public class CleanAndCountCache {

    /**
     * 缓存总大小, 如 "0K", "12.50KB", "3.20MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件和子目录, 目录本身保留
     */
    private static void deleteDir(File dir) {
        // A null directory, or one whose listFiles returns null, is skipped without error.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // Subdirectories are emptied first because File.delete removes a directory only when
            // it is empty.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file or a directory that can't be read; the
            // entry's own length is used in that case.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Example: 3,355,443 bytes is 3276.8 KB; the loop divides once more to about 3.19999,
        // which rounds half-up to "3.20MB". Anything under 1024 bytes returns "0K", and the loop
        // never goes past TB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
