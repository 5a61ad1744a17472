/*
 * Static helpers for file and network handling in the news module. One path reads the first 28
 * bytes of a file, turns them into hex and matches them against FileType prefixes. Another path
 * finds a MIME type from the file extension and hands the file to an external viewer. It also maps
 * network exceptions to error codes and scales bitmaps.
 */
package com.pribevan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.pribevan.xsb_core_net.XSBNetErrorCode;
import com.pribevan.xsb_news.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NewsFileUtils {

    /**
     * Turns each byte into two lowercase hex digits, masking with 0xFF so negative bytes map to
     * 0..255: -1 becomes "ff" and 10 becomes "a", padded to "0a". Null or empty input gives null.
     */
    private static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取网络错误码
     */
    public static int getNetErrorCode(Exception e) {
        // Order matters because ConnectException extends SocketException and
        // SocketTimeoutException extends InterruptedIOException; each subclass is tested before
        // its parent. An exception that matches none of them gives 0.
        int errType = 0;
        if (e instanceof ConnectException) {
            errType = XSBNetErrorCode.NET_connection;
        } else if (e instanceof SocketException) {
            errType = XSBNetErrorCode.NET_socket;
        } else if (e instanceof UnknownHostException) {
            errType = XSBNetErrorCode.NET_Unknown;
        } else if (e instanceof SocketTimeoutException) {
            errType = XSBNetErrorCode.NET_timeOut;
        } else if (e instanceof InterruptedIOException) {
            errType = XSBNetErrorCode.NET_intercept;
        }
        return errType;
    }

    /**
     * 根据文件路径获取文件头信息
     *
     * @param filePath 文件路径
     */
    private static String readFileHeaderHex(String filePath) throws IOException {
        InputStream is = null;
        // The whole 28-byte buffer is converted, so the header string is always 56 hex characters.
        byte[] b = new byte[28];
        try {
            is = new FileInputStream(filePath);
            is.read(b, 0, b.length);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (is != null) {
                try {
                    // A failure on close is rethrown as well, after any exception from the read.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        }
        return bytesToHex(b);
    }

    public static String getMimeType(File file) {
        String fileName = Uri.fromFile(file).toString();
        // The extension is taken from the file: URI string, so a name without a dot gives null
        // before any lookup; a known extension is lowercased first, and an unknown one still
        // yields null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mimeType;
    }

    /**
     * 根据文件路径获取文件类型 {@link FileType}
     */
    public static FileType getFileType(String filePath) throws IOException {
        String fileHead = readFileHeaderHex(filePath);
        if (fileHead == null || fileHead.length() == 0) {
            return null;
        }
        // Integer.toHexString emits lowercase digits, so the header is uppercased before the
        // prefix comparison.
        fileHead = fileHead.toUpperCase();
        FileType[] fileTypes = FileType.values();

        // FileType constants are tried in declaration order, and the first value that prefixes the
        // header wins.
        for (FileType type : fileTypes) {
            if (fileHead.startsWith(type.getValue())) {
                return type;
            }
        }
        return null;
    }

    public static boolean openFile(Context context, File file) {
        // The MIME type is found before the existence check, and a null type is passed on to the
        // intent as is.
        String mimeType = getMimeType(file);
        if (file.exists()) { // 文件存在
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // From Android 7.0 a file: URI cannot be shared with another app, so a content URI
                // is built from the FileProvider, whose authority is the package name followed by
                // the provider_providerName string, and the viewer is granted read access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 7.0
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + context.getResources().getString(R.string.provider_providerName), file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, mimeType);
                } else {
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                }
                context.startActivity(intent); // 没有app打开这个文件会报错没有打开的程序
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // createBitmap can hand back the source instance itself, for example with a ratio of 1, so
        // the original is recycled only when a distinct bitmap was produced.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }
}
