/*
 * Static helpers for the editor and forum screens. They read the screen size, check URLs, fetch
 * page titles with Jsoup, show a confirm dialog, and show or hide the soft keyboard. They also map
 * route paths to intents through JumpUtils and scale bitmaps. Finally, they turn file, media and
 * document Uris into file paths through the _data column.
 */
package com.tormenix.xsb_richEditText.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pribevan.mvp.utils.JumpUtils;
import com.tormenix.xsb_richEditTex.databinding.AreDialogDelImgBinding;

import org.jsoup.Jsoup;

import java.util.Locale;

/**
 * 论坛与编辑器的工具方法：屏幕、键盘、确认框、路由、图片与 Uri 路径、链接标题
 */
public class Util {

    /** 屏幕宽、高（像素） */
    public static int[] getScreenSize(Context context) {
        // Index 0 holds the width and index 1 the height, both taken from the resources' display
        // metrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** 上传进度文字，如"正在上传（1/3）..." */
    public static String getUploadProgressText(int current, int total) {
        // Locale.CHINA fixes the number format regardless of the device locale.
        return String.format(Locale.CHINA, "正在上传（%d/%d）...", current, total);
    }

    public static boolean isUrl(String url) {
        // Null or empty input is rejected before matching, and trimming lets input with
        // surrounding spaces still match.
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    /**
     * 读取网页标题（网络请求，不要在主线程调用）；读不到时为 null
     */
    public static String getWebTitle(String url) {
        try {
            // A 10-second timeout bounds the request; any exception, whether from the network or
            // from parsing, returns null, as does an empty title.
            String title = Jsoup.connect(url).timeout(10000).get().title();
            return TextUtils.isEmpty(title) ? null : title;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 确认框：点击取消或确定都会关闭，并把被点击的按钮（R.id.rt_cancel / R.id.rt_ok）交给 listener
     */
    public static Dialog showConfirmDialog(Activity activity, View.OnClickListener listener, String title, String cancelText, String okText) {
        Dialog dialog = new Dialog(activity);
        AreDialogDelImgBinding binding = AreDialogDelImgBinding.inflate(activity.getLayoutInflater());
        binding.rtvTitle.setText(title);
        binding.rtCancel.setText(cancelText);
        binding.rtOk.setText(okText);
        // The dialog is dismissed before the listener runs, and a null listener just closes it.
        View.OnClickListener click = v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
        binding.rtCancel.setOnClickListener(click);
        binding.rtOk.setOnClickListener(click);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // The transparent window background leaves only the inflated layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    public static void hideDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // The keyboard is hidden through the dialog's focused view while the dialog still
            // shows; a null or hidden dialog is left alone.
            hideKeyboard(dialog.getCurrentFocus(), dialog.getContext());
            dialog.dismiss();
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus is requested first so that the keyboard opens for this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftKeyboard(View view) {
        // Alias of showKeyboard.
        showKeyboard(view);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing input service is ignored.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token, so the keyboard still
        // closes.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView(), activity);
    }

    /**
     * 触摸页面时收起键盘（焦点不在输入框时）
     */
    public static void handleActivityTouch(Activity activity) {
        View focus = activity.getCurrentFocus();
        // A null focus also counts as no input box, so the keyboard closes in that case too.
        if (focus == null || !(focus instanceof android.widget.EditText)) {
            hideSoftKeyboard(activity);
        }
    }

    /** 路由路径补全为完整地址 */
    public static String buildPickerPath(Context context, String path) {
        // queryIntent is called twice: when it returns null the path comes back unchanged,
        // otherwise the intent's data string is returned.
        return JumpUtils.queryIntent(context, path) == null ? path : JumpUtils.queryIntent(context, path).getDataString();
    }

    /** 找到能打开该 intent 的页面，没有时为 null */
    public static Intent resolveIntent(Context context, Intent intent) {
        return JumpUtils.queryIntent(context, intent);
    }

    /** 路由路径对应的 intent，没有对应页面时为 null */
    public static Intent getIntent(Activity activity, String path) {
        return JumpUtils.queryIntent(activity, path);
    }

    public static Bitmap bitmapOrDefault(Bitmap bitmap, Bitmap defaultBitmap) {
        return bitmap != null ? bitmap : defaultBitmap;
    }

    /** 宽度超过 maxWidth 时等比缩小 */
    public static Bitmap scaleBitmapOrDefault(Bitmap bitmap, Bitmap defaultBitmap, int maxWidth) {
        Bitmap source = bitmapOrDefault(bitmap, defaultBitmap);
        // Null bitmaps, a non-positive maxWidth and images already narrow enough come back
        // unscaled.
        if (source == null || maxWidth <= 0 || source.getWidth() <= maxWidth) {
            return source;
        }
        // Height keeps the aspect ratio: 1000x600 at maxWidth 500 gives 300. Math.max keeps at
        // least 1 pixel, e.g. 5000x1 at maxWidth 100 would otherwise truncate to 0.
        int height = (int) (source.getHeight() * (maxWidth * 1f / source.getWidth()));
        return Bitmap.createScaledBitmap(source, maxWidth, Math.max(1, height), true);
    }

    /**
     * 由 Uri 得到本地文件路径（文件、媒体库、文档 Uri）
     */
    public static class GetPathFromUri4kitkat {
        /**
         * Checks run in order: file scheme, then document Uris, then plain content Uris; any other
         * Uri yields null.
         */
        public static String getPath(Context context, Uri uri) {
            if (uri == null) {
                return null;
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // A media document id has the form type:id, e.g. video:42 selects the video table
                // and queries _id 42; types other than video and audio use the images table.
                String[] split = docId.split(":");
                if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length == 2) {
                    Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
                if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        // Download document ids must be numeric; a non-numeric id throws and
                        // returns null.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        return getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                // Document Uris from other providers are not resolved.
                return null;
            }
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            }
            return null;
        }

        private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
            // Try-with-resources closes the cursor; a missing _data column or any query error
            // returns null.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } catch (Exception ignore) {
            }
            return null;
        }
    }
}
