/*
 * Has one static helper and cannot be instantiated. The lookup reads only the first row the
 * resolver returns, and any outcome that yields no row ends in null.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册/相机返回的 Uri 转文件路径
 */
public final class ContentUtil {
    private ContentUtil() {
    }

    /**
     * file:// 直接取路径; content:// 从媒体库查 DATA 列; 查不到时返回 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // The scheme comparison is exact, so only a lower-case file scheme takes this shortcut;
        // any other scheme, null included, goes on to the query.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor on every path, the early return included. A null
        // cursor is allowed, since close is skipped for a null resource.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the returned cursor
                // has no DATA column; the catch below turns that into a null result.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (IllegalArgumentException ignored) {
        }
        return null;
    }
}
