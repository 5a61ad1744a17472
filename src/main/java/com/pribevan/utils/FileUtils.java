package com.pribevan.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files of the app: texts shipped in assets and the app's cache folder.
 */
public class FileUtils {

    /**
     * @return the asset's text (UTF-8), or "" when it cannot be read
     */
    public static String readAssetText(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.logError("readAssetText " + path + ": " + e.getMessage());
            return "";
        }
    }

    /**
     * @return the app's cache folder (external when available)
     */
    public static String getCacheDirPath(Context context) {
        java.io.File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
