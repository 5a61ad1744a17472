/*
 * Decides from a URL's path alone whether a link points to a document-like file, by matching a
 * fixed list of lowercase suffixes.
 */
package com.dravator.client;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class FileTypeUtils {

    // 交给外部应用下载/打开的文档类型
    private static final List<String> DOCUMENT_SUFFIXES = Arrays.asList(
            ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".zip", ".rar", ".apk");

    /**
     * 链接路径（不含参数）是否以文档后缀结尾
     */
    public static boolean isDocumentFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Only the path is tested: for /a/report.PDF?x=1 the path /a/report.PDF is lowercased and
        // matches .pdf, and the query is ignored.
        String path = Uri.parse(url).getPath();
        // Opaque URIs such as mailto forms have no path and are not documents.
        if (path == null) {
            return false;
        }
        path = path.toLowerCase(Locale.ROOT);
        for (String suffix : DOCUMENT_SUFFIXES) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
