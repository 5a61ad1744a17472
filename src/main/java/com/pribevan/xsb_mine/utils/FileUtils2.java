/*
 * Static helpers for file storage. They size files and directory trees, create image files under
 * the picker's DCIM directory, save bitmaps or bytes into a temp directory, resolve content and
 * file URIs to paths, and clear or measure caches. clearAppCache and getCacheSize each need a
 * storage permission and must run off the main thread. They cover largely the same Glide, picker,
 * WebView and web-cache locations. Directory sizes go through getSizeOfPath, which resets the
 * shared totalSize counter that accumulateDirSize then adds to recursively.
 */
package com.pribevan.xsb_mine.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.i.PhotoPickerConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;

public class FileUtils2 {
    private static final String tag = "d";
    /**
     * Running total written by accumulateDirSize; it only has a meaning inside a getSizeOfPath
     * call, which resets it first.
     */
    private static long totalSize;

    public static long getFileSize(File file) {
        // Returns -1 for a null, missing or directory path, which lets getTotalFileSize skip such
        // entries.
        return !isValidFile(file) ? -1L : file.length();
    }

    public static long getTotalFileSize(List<File> files) {
        long total = 0L;

        // Invalid entries are skipped: files of 100 and 200 bytes plus a missing one total 300.
        for (int i = 0; i < files.size(); ++i) {
            long size = getFileSize(files.get(i));
            if (size != -1L) {
                total += size;
            }
        }

        return total;
    }

    /**
     * Returns null if the DCIM directory can't be created or any exception occurs. The random UUID
     * name keeps repeated calls from colliding.
     */
    public static File createImageFile(boolean isPng) {
        File imageFile = null;

        try {
            File dir = new File(PhotoPickerConstants.DCIM_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (dir.exists()) {
                String path = dir + "/" + UUID.randomUUID().toString() + (isPng ? ".png" : ".jpg");
                File newFile = new File(path);
                newFile.createNewFile();
                imageFile = newFile;
            }
        } catch (Exception e) {
            LogUtils.p(tag, "->createImageFile=>exception:" + e.getMessage());
        }

        return imageFile;
    }

    public static String formatSize(long size) {
        // Sizes below 104858 bytes, about a tenth of 1048576, print "0.0MB". Otherwise the result
        // is size/1048576 with one decimal, e.g. 1572864 gives "1.5MB", formatted in the default
        // locale.
        return size < 104858L ? "0.0MB" : String.format("%.1fMB", (float) size / 1048576.0F);
    }

    public static String getDiskCacheDir(Context context) {
        // Uses external cache when storage is mounted or not removable; getExternalCacheDir can
        // return null, in which case the internal cache is used.
        File externalDir = "mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ? context.getExternalCacheDir() : null;
        String cacheDir = externalDir != null ? externalDir.getAbsolutePath() : context.getCacheDir().getAbsolutePath();
        return cacheDir;
    }

    /**
     * Returns null when a file of that name already exists, because createNewFile then returns
     * false, or on any error. PNG is lossless, so the quality of 100 has no effect.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        String dirPath = getTempDir(context);
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dirPath + "/" + fileName);
        String savedPath = null;

        try {
            if (file.createNewFile()) {
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                } finally {
                    stream.close();
                }
                savedPath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return savedPath;
    }

    /**
     * Reads the _data column. A null cursor falls back to the URI's own path, while an empty
     * cursor or an exception returns null.
     */
    public static String getDataPathFromUri(Context context, Uri uri) {
        String path = null;

        try {
            String[] projection = new String[]{"_data"};
            Cursor cursor = context.getContentResolver().query(uri, projection, (String) null, (String[]) null, (String) null);
            if (cursor == null) {
                return uri.getPath();
            }

            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    path = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path;
    }

    /**
     * Returns null for null or empty bytes or an empty name. An existing file is deleted first so
     * the new bytes replace it, unlike saveBitmap, which refuses to overwrite.
     */
    public static String saveBytes(Context context, byte[] bytes, String fileName) {
        if (bytes != null && bytes.length != 0 && !TextUtils.isEmpty(fileName)) {
            try {
                String dirPath = getTempDir(context);
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(dirPath + "/" + fileName);
                if (file.exists()) {
                    file.delete();
                }

                if (file.createNewFile()) {
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        stream.write(bytes, 0, bytes.length);
                    } finally {
                        stream.close();
                    }
                    return file.getAbsolutePath();
                } else {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * readLine strips line breaks, so a multi-line asset comes back joined into one line. The
     * bytes are decoded with the platform default charset, and any IOException returns null.
     */
    public static String readAssetFile(String fileName, Context context) {
        AssetManager assets = context.getAssets();

        try {
            StringBuffer buffer = new StringBuffer();
            InputStream stream = assets.open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }

            reader.close();
            stream.close();
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when the write permission check result is not 0. A call on the main thread
     * throws inside the try, so it reaches callers wrapped in a second RuntimeException, like any
     * other failure. Glide's clearDiskCache itself must also run off the main thread.
     */
    public static boolean clearAppCache() throws RuntimeException {
        if (PermissionsUtils.checkPermission(XSBCoreApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            return false;
        } else {
            try {
                String parent = XSBCoreApplication.getInstance().getFilesDir().getParent();
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new RuntimeException("must called out of ui thread!");
                } else {
                    Glide.get(XSBCoreApplication.getInstance()).clearDiskCache();
                    // The results of these deletions are ignored, so true is returned even when
                    // paths were missing or only partly removed.
                    deleteDirectory(PhotoPickerConstants.DCIM_DIR);
                    deleteDirectory(parent + "/app_webview");
                    deleteDirectory(XSBCoreApplication.getInstance().getCacheDir() + "/org.chromium.android_webview");
                    deleteFile(parent + "/databases/webview.db");
                    deleteFile(parent + "/databases/webviewCache.db");
                    deleteDirectory(PhotoPickerConstants.WEB_CACHE_DIR);
                    return true;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Deletes depth-first and stops at the first failure, leaving the directory in place. Returns
     * false for a missing path or a plain file.
     */
    public static boolean deleteDirectory(String path) {
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }

        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        } else {
            boolean success = true;
            File[] files = dir.listFiles();

            for (int i = 0; i < files.length; ++i) {
                if (files[i].isFile()) {
                    success = deleteFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                } else {
                    success = deleteDirectory(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }

            if (!success) {
                return false;
            } else {
                return dir.delete();
            }
        }
    }

    /**
     * Sums the same kinds of locations that clearAppCache removes, with image_manager_disk_cache
     * as Glide's disk cache folder, and returns 0 without read permission. Each getSizeOfPath call
     * resets totalSize, so each term is computed on its own before being added.
     */
    public static long getCacheSize() {
        if (PermissionsUtils.checkPermission(XSBCoreApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            return 0L;
        } else {
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new RuntimeException("must called out of ui thread!");
                } else {
                    String parent = XSBCoreApplication.getInstance().getFilesDir().getParent();
                    return getSizeOfPath(XSBCoreApplication.getInstance().getCacheDir() + "/image_manager_disk_cache") + getSizeOfPath(PhotoPickerConstants.DCIM_DIR) + (getSizeOfPath(parent + "/app_webview") + getSizeOfPath(XSBCoreApplication.getInstance().getCacheDir() + "/org.chromium.android_webview") + getSizeOfPath(parent + "/databases/webview.db") + getSizeOfPath(parent + "/databases/webviewCache.db")) + getSizeOfPath(PhotoPickerConstants.WEB_CACHE_DIR);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Looks up the image row whose _data matches the file's absolute path. If there is no row, it
     * inserts one for an existing file and returns the new URI, or returns null when the file is
     * absent. A found row without an _id column also yields null.
     */
    public static Uri getMediaUri(File file) {
        String absolutePath = file.getAbsolutePath();
        Cursor cursor = null;

        Uri uri;
        try {
            cursor = XSBCoreApplication.getInstance().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{absolutePath}, (String) null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (!file.exists()) {
                    return null;
                }

                ContentValues values = new ContentValues();
                values.put("_data", absolutePath);
                uri = XSBCoreApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                return uri;
            }

            int columnIndex = cursor.getColumnIndex("_id");
            if (columnIndex >= 0) {
                uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + cursor.getInt(columnIndex));
                return uri;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block runs for every return above, so the cursor is closed on each path.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

        }

        return null;
    }

    public static File uriToFile(Context context, Uri uri) {
        // Returns null when getRealPath cannot resolve the URI; the File is not checked for
        // existence.
        String path = getRealPath(context, uri);
        return path == null ? null : new File(path);
    }

    public static String getTempDir(Context context) {
        // Chooses storage the same way as getDiskCacheDir, but under the files directory with a
        // temp subfolder. saveBitmap and saveBytes write here.
        File externalDir = "mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ? context.getExternalFilesDir((String) null) : null;
        return externalDir != null ? externalDir.getAbsolutePath() + "/temp" : context.getFilesDir().getAbsolutePath() + "/temp";
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false for directories and missing paths, so deleteDirectory must recurse into
        // subfolders itself.
        return file.isFile() && file.exists() && file.delete();
    }

    /**
     * A null or file scheme uses the URI path directly, and a content URI reads the MediaStore
     * DATA column (_data). Any other scheme, or a content query with no row or column, returns
     * null.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        } else {
            String scheme = uri.getScheme();
            String data = null;
            if (scheme == null) {
                data = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                data = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Video.VideoColumns.DATA}, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                        if (index > -1) {
                            data = cursor.getString(index);
                        }
                    }
                    cursor.close();
                }
            }
            return data;
        }
    }

    //递归计算目录文件大小
    private static void accumulateDirSize(String path) {
        // Adds into totalSize instead of returning a value, so the caller must reset the counter
        // first, as getSizeOfPath does.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);

        if (dirFile.exists() && dirFile.isDirectory()) {
            File[] files = dirFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (file.isFile()) {
                    totalSize += getSingleFileSize(file.getAbsolutePath());
                } else {
                    accumulateDirSize(file.getAbsolutePath());
                }
            }
        }
    }

    public static boolean isValidFile(File file) {
        // True only for an existing regular file; null and directories give false.
        return file != null && file.exists() && file.isFile();
    }

    /**
     * Returns 0 for directories and missing paths, so only regular files add to a total.
     */
    public static long getSingleFileSize(String path) {
        long size = 0L;
        File file = new File(path);
        if (file.isFile()) {
            size = file.length();
        }
        return size;
    }

    public static synchronized long getSizeOfPath(String path) {
        // Synchronized because totalSize is a shared static used by every call. A
        // null or empty path returns 0.
        totalSize = 0L;
        if (path == null || path.isEmpty()) {
            return totalSize;
        }
        File file = new File(path);
        //判断是否是文件,是文件直接计算大小
        if (file.isFile()) {
            totalSize = getSingleFileSize(path);
        } else {
            //如果目录则递归计算
            accumulateDirSize(path);
        }
        return totalSize;
    }
}
