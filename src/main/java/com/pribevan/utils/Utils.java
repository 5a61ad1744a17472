/*
 * Static helpers for the news screens. They hold a table of state and request codes, build the
 * error page that setLoadingPage picks from those codes, and handle picking media, saving images,
 * registering them with the gallery, turning URIs into paths, formatting, color math, view
 * visibility and statistics calls. The video flow runs startVideoSelection, then openMediaPicker,
 * then back through parseVideoResult. parseVideoResult may restart selection after a login, or
 * write the shared SelectionSpec singleton and open a preview for an album pick. Saving goes
 * through saveImage into saveImageData or saveBitmapToGallery: written files land under
 * getSubDirectory(context, "pictures") and reach the gallery via notifyImageSaved.
 */
package com.pribevan.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torvavel.router.Router;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.network.BaseTask;
import com.google.zxing.Result;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.pribevan.commone.i.IAnimationIng;
import com.pribevan.commone.i.IAnimationView;
import com.pribevan.mvp.news_title.NewsTitleView;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.scanner.utils.QrBarToolUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.web.bean.Zjrb_cp_select_media;
import com.pribevan.xsb_core_net.XSBBaseTask;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_news.NewsPicSavedListener;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.i.XSBCloneable;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.xsb.imagepicker.MimeType;
import com.selrovel.xsb.imagepicker.entity.Album;
import com.selrovel.xsb.imagepicker.entity.Item;
import com.selrovel.xsb.imagepicker.entity.SelectionSpec;
import com.selrovel.xsb.imagepicker.ui.AlbumPreviewFromUriActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static members and keeps no mutable state of its own; the shared state it touches lives
 * elsewhere, such as the SelectionSpec singleton, SPUtil preferences and the login state held by
 * XSBCoreApplication.
 */
public class Utils {
    /**
     * Codes passed as loadingState to setLoadingPage; stateUnknown, stateAccountError and
     * stateEmpty have no case of their own there, so they show the default page.
     */
    public final static int stateUnknown = 1001;
    public final static int stateAccountError = 10090;
    public final static int stateEmpty = 1002;
    /**
     * 页面不存在
     */
    public final static int stateNotFound = 404;
    /**
     * 网络状态-频道未开通
     */
    public final static int stateChannelClosed = 506;
    /**
     * 网络状态-无从属关系
     */
    public final static int stateNoSubordinate = 507;
    /**
     * 网络状态-没有数据
     */
    public final static int stateNoData = 508;
    /**
     * 地址定位失败
     */
    public final static int stateLocationFailed = 600;
    /**
     * 文件存取权限未获取
     */
    public final static int requestCodeStorage = 700;
    /**
     * Has no case in setLoadingPage either, so it gets the default image and message.
     */
    public final static int stateServerError = 800;
    /**
     * 页面-地址无效
     */
    public final static int stateInvalidAddress = 804;
    /**
     * 直播-已下架
     */
    public final static int stateLiveOffline = 904;
    /**
     * 收藏列表为空
     */
    public final static int stateCollectionEmpty = 1004;
    /**
     * Shown as the message of the stateChannelClosed page in setLoadingPage.
     */
    public final static String unopenedChannelText = "该频道暂未开通，敬请期待";

    /**
     * saveImageData decodes a URL inline only when it starts with this exact prefix; other data
     * URLs take the Glide download branch instead.
     */
    public static final String pngBase64Prefix = "data:image/png;base64,";
    public static final int requestCodeSelectVideo = 100901;
    /**
     * Request code for the media picker and for the preview that parseVideoResult opens after an
     * album pick; results with this code reach the selection-list branch of parseVideoResult.
     */
    public static final int requestCodePicker = 5001;
    /**
     * parseVideoResult treats this code as a single album pick whose URI is turned into a preview.
     */
    public static final int requestCodeAlbum = 701;
    /**
     * When parseVideoResult sees this code it restarts video selection, but only if the user is
     * now logged in.
     */
    public static final int requestCodeLogin = 6001;
    /**
     * Fallback maximum video length in seconds, used when the stored "video_length_limit" is
     * missing or a given limit is zero or less.
     */
    public static final int defaultVideoLimitSeconds = 60;

    /**
     * 从稿件列表列出的数据中统计有效数据
     *
     * @param result 原始数据列表
     */
    public static int countValidNews(List<NewsBean> result) {
        // A null or empty list counts as zero; items [id "7", null, id ""] give 1, since null
        // items and blank ids are both skipped.
        if (isEmpty(result)) {
            return 0;
        }

        int count = 0;
        for (NewsBean item : result) {
            if (item != null) {
                if (!TextUtils.isEmpty(item.id)) {
                    count++;
                }
            }
        }
        return count;
    }

    public static String getVideoFromIntent(Intent data, int requestCode, Activity activity, Fragment fragment) {
        // Reads the stored "video_length_limit" (default 60 seconds), so a restart after login or
        // an album preview opened from here uses the same limit as the first selection.
        return parseVideoResult(SPUtil.get().getInt("video_length_limit", defaultVideoLimitSeconds), data, requestCode, activity, fragment);
    }

    public static int size(Collection result) {
        // A null collection counts as 0, so lists that were never loaded can be measured without a
        // check.
        return result == null ? 0 : result.size();
    }

    public static void startVideoSelection(int timeLimit, Activity activity, Fragment fragment) {
        // Not logged in: the login page opens with requestCodeLogin and nothing else happens;
        // parseVideoResult later sees that code and calls back here. The fragment is preferred
        // when both are given.
        if (!XSBCoreApplication.getInstance().isLogin()) {
            if (fragment != null) {
                JumpUtils.activityJump(fragment, com.pribevan.xsb_news.R.string.loginregister_login_path, requestCodeLogin);
            } else {
                JumpUtils.activityJump(activity, com.pribevan.xsb_news.R.string.loginregister_login_path, requestCodeLogin);
            }
            return;
        }
        // Builds a single-video picker request: one item, editable, at least 1 second long; a
        // limit of 0 or less becomes 60, so startVideoSelection(0, ...) asks for 1 to 60 seconds.
        Zjrb_cp_select_media mediaBean = new Zjrb_cp_select_media();
        mediaBean.count = "1";
        mediaBean.isedit = "1";
        mediaBean.type = "video";
        mediaBean.minDuration = "1";
        mediaBean.maxDuration = timeLimit <= 0 ? String.valueOf(defaultVideoLimitSeconds) : String.valueOf(timeLimit);
        openMediaPicker(mediaBean, activity, fragment, requestCodePicker);
    }

    public static String padTwoDigits(int i) {
        // Values up to 9 get a leading zero: 7 gives "07", 0 gives "00", while 12 stays "12".
        return i <= 9 ? ("0" + i) : String.valueOf(i);
    }

    public static void startVideoSelectionWithLimit(Activity activity, Fragment fragment) {
        // Uses the same stored limit as getVideoFromIntent, so the picker and the result parsing
        // agree on it.
        startVideoSelection(SPUtil.get().getInt("video_length_limit", defaultVideoLimitSeconds), activity, fragment);
    }

    public static String readAssetAsString(Context context, String fileName) {
        try {
            // Opens the asset and reads it whole as UTF-8; a failure to open is logged and gives
            // null, the same value an empty file yields.
            return readStream(context.getAssets().open(fileName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String readStream(InputStream stream) {
        String text = null;
        try {
            // "\\A" 作为分隔符可一次读出全部内容
            Scanner scanner = new Scanner(stream, "UTF-8").useDelimiter("\\A");
            // An empty stream has no token, so the result stays null rather than becoming an empty
            // string.
            if (scanner.hasNext()) {
                text = scanner.next();
            }
            // If close throws, the text already read is still returned after the exception is
            // logged.
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text;
    }

    public static void showLoadingState(LoadingView loadingView, int loadingState) {
        // Shorthand with a null caller message, so the codes whose text comes from errStr get no
        // message.
        showLoadingStateWithText(loadingView, null, loadingState);
    }

    /**
     * 获取应用的文件缓存的根目录
     */
    public static String getAppDir(Context context) {
        // A null sub makes getSubDirectory use the package name as the folder under the external
        // files directory.
        return getSubDirectory(context, null);
    }

    public static void showLoadingStateWithText(LoadingView loadingView, String errStr, int loadingState) {
        // Always asks for the error image, since loadImage is passed as true.
        setLoadingPage(loadingView, errStr, loadingState, true);
    }

    /**
     * 获取存放子文件夹,默认存放到sd卡的应用关联文件目录,找不到sd卡或无法创建则返回应用内部files目录
     */
    public static String getSubDirectory(Context context, String sub) {
        String path = null;
        // With external storage mounted this is <external files dir>/<sub, or the package name
        // when sub is empty>, created if needed. If mkdirs fails, or storage is not mounted, the
        // internal files directory itself is returned without the sub folder, so one sub can map
        // to two different places.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = new File(context.getExternalFilesDir(null), TextUtils.isEmpty(sub) ? context.getPackageName() : sub);
            boolean exists = file.exists() == true ? true : file.mkdirs();
            path = exists ? file.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
        } else {
            path = context.getFilesDir().getAbsolutePath();
        }
        return path;
    }

    /**
     * 设置状态码
     */
    public static void setLoadingPage(LoadingView loadingView, String errStr, int loadingState, boolean loadImage) {
        // A null view is ignored. The background color is set again on every call, so the page
        // looks the same whatever state came before.
        if (null == loadingView) return;
        loadingView.setBackgroundColor(loadingView.getResources().getColor(com.pribevan.xsb_news.R.color.color_normal_bg));
        // designImg stays 0 and is what stopLoadingError receives when loadImage is false.
        int designImg = 0;
        int errImgRes = 0;
        String errorMsg = null;
        // Defaults kept by cases that do not overwrite them: stateLocationFailed, 50010 and 50011
        // keep this button text, and every case that never sets buttonVisible keeps a visible
        // button.
        String buttonText = "点我选择城市";
        boolean buttonVisible = true;//默认显示按钮
        // No network wins over every loadingState: the network image and message show, with a
        // reload button.
        if (!NetUtils.isNetworkAvailable(loadingView.getContext())) {//没有网络
            errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_network;
            errorMsg = "网络连不上，请检查网络设置";
            buttonText = "重新加载";
        } else {
            switch (loadingState) {
                // The 404 block is empty and falls through into the offline case, which then picks
                // by comparing loadingState: 404 gets its own text and a visible button,
                // stateLiveOffline hides the button.
                case stateNotFound: {//404
                }
                case stateLiveOffline: {//直播已下架
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_404;
                    errorMsg = stateNotFound == loadingState ? "糟糕！页面被外星人劫走了" : "直播已下架，看看别的吧";
                    buttonVisible = stateLiveOffline == loadingState ? false : true;//直播下架不显示按钮
                    buttonText = "重新加载";
                }
                break;
                case stateChannelClosed: {//频道未开通
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_not_opening;
                    errorMsg = unopenedChannelText;
                    buttonVisible = false;
                    buttonText = "重新加载";
                }
                break;
                // The text comes from a string resource read through the view's own context.
                case stateNoSubordinate:// 507 无从属关系
                {
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_not_opening;
                    errorMsg = loadingView.getContext().getResources().getString(com.pribevan.xsb_news.R.string.empty_Subordinate_Text);
                    buttonText = "点我选择";
                }
                break;
                case stateNoData: {//508
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_not_opening;
                    errorMsg = "没有发现数据~";
                    buttonText = "点击重试";
                }
                break;
                case stateLocationFailed: {//地址定位失败
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_load;
                    errorMsg = "定位失败";
                }
                break;
                // These two codes only choose an image; the message is whatever the caller passed
                // as errStr.
                case 50010:
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_load;
                    errorMsg = errStr;
                    break;
                case 50011:
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_not_opening;
                    errorMsg = errStr;
                    break;
                case stateInvalidAddress: {
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_404;
                    errorMsg = "地址无效";
                    buttonVisible = false;
                    buttonText = "重新加载";
                }
                break;
                // Codes -1 and -2, like stateCollectionEmpty below, show the caller's errStr with
                // the button hidden; the three differ only in the image.
                case -1: {
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_not_opening;
                    errorMsg = errStr;
                    buttonText = "重新加载";
                    buttonVisible = false;
                }
                break;
                case -2: {
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_comment;
                    errorMsg = errStr;
                    buttonText = "重新加载";
                    buttonVisible = false;
                }
                break;
                case stateCollectionEmpty: {
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_collection;
                    errorMsg = errStr;
                    buttonText = "重新加载";
                    buttonVisible = false;
                }
                break;
                // The message is read from the core-net module's string resource through the
                // application instance rather than the view's context.
                case 10086: {
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_load;
                    errorMsg = XSBCoreApplication.getInstance().getString(com.pribevan.xsb_core_net.R.string.xsb_core_net_toCrowded);
                    buttonText = "重新加载";
                }
                break;
                // Every other code, including stateUnknown, stateEmpty, stateAccountError and
                // stateServerError, shows the generic load image and message with a reload button.
                default:
                    errImgRes = com.pribevan.xsb_news.R.mipmap.defaultpage_load;
                    errorMsg = "网络突然不通畅了，再试一下吧";
                    buttonText = "重新加载";
                    break;
            }
        }
        // The view is made visible first; setReloadText returns the view, so the button text is
        // set before stopLoadingError applies image, message and button visibility.
        setVisibilityIfChanged(loadingView, View.VISIBLE);
        loadingView.setReloadText(buttonText).stopLoadingError(loadImage ? errImgRes : designImg, errorMsg, buttonVisible);
    }

    public static String getFilePathFromUri(Context context, final Uri uri) {
        // Passes ignoreAPIABOVE18 = true, so a URI without a scheme comes back as its full string
        // instead of its path.
        return getPathFromUri(context, uri, true);
    }

    /**
     * 显示图片响应动作
     */
    public static void showImageActions(final Context context, final String mImageUrl, final NewsDetailPresenter mNewsPresenter, final NewsDetailBean vm, final NewsPicSavedListener picSavedListener) {
        // Opens a two-item bottom sheet; the position checks below depend on the order of the
        // labels array passed at the end.
        XSBBottomDialog.show(
                context,
                new XSBBottomDialog.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(View view, String item, int position, XSBBottomDialog bottomDialog) {
                        bottomDialog.dismiss();
                        if (position == 0) {
                            // Glide loads the image as a Bitmap and the QR scan runs in its ready
                            // callback, so the click handler returns before any result is known.
                            GlideApp.with(context)
                                    .asBitmap()
                                    .load(mImageUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Result result1 = decodeQrCode(resource);
                                            if (result1 == null || TextUtils.isEmpty(result1.getText())) {
                                                ToastUtils.showTextToast(context, "未识别到二维码");
                                            } else {
                                                String result = result1.getText();
                                                // Strips the U+FEFF character, so the prefix test
                                                // and the routing below see the real text.
                                                if (result.startsWith("\ufeff")) {
                                                    result = result.replace("\ufeff", "");
                                                }
                                                // Text starting with "/" is routed as a path,
                                                // anything else as a URL; when the router cannot
                                                // handle it, the raw text is shown on the scanner
                                                // result page under "ScannerResultActivityKey".
                                                String _url = result;
                                                //增加过滤
                                                if (result.startsWith("/")) {
                                                    if (!Router.with(context).toPath(_url)) {
                                                        Bundle data = new Bundle();
                                                        data.putString("ScannerResultActivityKey", _url);
                                                        JumpUtils.activityJump(context, com.pribevan.xsb_news.R.string.ScannerResultActivityPath, data);
                                                    }
                                                } else {
                                                    if (!Router.with(context).to(_url)) {
                                                        Bundle data = new Bundle();
                                                        data.putString("ScannerResultActivityKey", _url);
                                                        JumpUtils.activityJump(context, com.pribevan.xsb_news.R.string.ScannerResultActivityPath, data);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        } else if (position == 1) {
                            // The statistics event is sent only when saveImage returns true, which
                            // means permission was present; for network URLs the download itself
                            // finishes later and may still fail.
                            if (saveImage(context, mImageUrl, picSavedListener)) {
                                if (mNewsPresenter != null) {
                                    mNewsPresenter.onEvent("保存按钮", "A0025", "PictureRelatedOperation", "图集详情页",
                                            vm, null, null, "图片保存", null, null);
                                }
                            }
                        }
                    }
                },
                new String[]{"识别图中二维码", "保存图片"});
    }

    public static String getPathFromUri(Context context, final Uri uri, boolean ignoreAPIABOVE18) {
        // A null URI gives null. With no scheme the flag chooses between the whole string and
        // getPath(); any exception in the lookups below also gives null.
        if (uri == null) return null;
        if (TextUtils.isEmpty(uri.getScheme())) {
            return ignoreAPIABOVE18 ? uri.toString() : uri.getPath();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // api >= 19
                return getPathFromDocumentUri(context, uri);
            } else { // api < 19
                return getPathFromContentUri(context, uri);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 如果是json则对应的转换成json对象,否则返回原对象
     *
     * @param data 对象
     */
    public static Object parseJsonOrSelf(String data) {
        // A JSON object string such as {"a":1} returns the parsed object; text fastjson rejects,
        // such as plain words, lands in the empty catch and the original string is returned.
        try {
            Object json = JSON.parseObject(data);
            return json;
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * 解析图片中的二维码
     */
    public static Result decodeQrCode(Bitmap bitmap) {
        // showImageActions treats a null result, or one with empty text, as no code found.
        return QrBarToolUtils.decodeBitmap(bitmap);
    }

    @SuppressLint("NewApi")
    private static String getPathFromDocumentUri(Context context, Uri uri) {
        String filePath = null;
        // Document URIs are resolved by authority: media documents by an id lookup, downloads
        // through the public downloads table; document URIs from other providers leave filePath
        // null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String[] split = documentId.split(":");
                // A document id such as "video:42" gives type "video" and row id "42"; every type
                // other than "video", audio included, is looked up in the images table.
                String id = split[1];
                Uri mediaUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // _ID is the same column name in both media tables, so the images constant also
                // serves the video query.
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = queryDataColumn(context, mediaUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // The whole document id must be numeric here; a non-numeric id throws, and
                // getPathFromUri turns that into null.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = queryDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;
    }

    private static String getPathFromContentUri(Context context, Uri uri) {
        // Below API 19 every URI is simply queried for its DATA column.
        return queryDataColumn(context, uri, null, null);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static Uri takePhotoOrPick(final Context context, int requestCode, int permissionsRequestCode) {
        // Only an Activity context gets the permission check and the chooser started; any other
        // context still gets a URI back, but nothing is launched.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
            //需要调用系统相机，需要权限
            if (!requestPermissionsForActivity(activity, XSBCoreApplication.getInstance().getString(com.pribevan.xsb_news.R.string.permissions_camera_explain), permissionsRequestCode, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return null;
            }

        }

        //生成以时间命名的文件名
        String imagePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        String fileName;
        // "HH" is a 24-hour clock, so names taken in the morning and the afternoon differ.
        fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        // The output file is named from the current time and sits in the public Pictures folder;
        // the caller must keep the returned URI to find the photo when the result arrives.
        Uri cameraUri = Uri.fromFile(new File(imagePath + fileName));

        //初始化相机Intent
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);

        String title = "选择图片";
        //准备好Intent，并开启选择activity
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*;video/*");
        // The chooser offers the gallery pick as its main intent and the camera capture as an
        // extra initial intent, so one requestCode covers both sources.
        Intent captureIntent = Intent.createChooser(intent, title);
        captureIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{intentCamera});
        if (activity != null) {
            activity.startActivityForResult(captureIntent, requestCode);
        }
        return cameraUri;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String data = null;
        // Only the DATA column is requested; a missing column, like any other failure, is
        // swallowed and leaves data null.
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read; an empty cursor leaves data null.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                data = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null)
                cursor.close();
        }
        return data;
    }

    private static boolean isMediaDocument(Uri uri) {
        // Authority of the system media documents provider; getPathFromDocumentUri uses it to
        // choose the id-based lookup.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 判断指定包名的应用是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Collects every installed package name, then looks for an exact match; flag 0 asks for no
        // extra package details.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                packageNames.add(installedPackages.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 判断是否为 #RGB 或 #RRGGBB 格式的颜色值
     */
    public static boolean isColorString(String color) {
        // Accepts only "#" plus exactly 3 or 6 hex digits: "#fA0" and "#ffaa00" match, while
        // "#ffaa0011" and "ffaa00" do not.
        return Pattern.matches("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$", color);
    }

    public static boolean isImagePath(String path) {
        // Case-insensitive suffix test: "A.JPG" and "b.png" pass, while "c.webp" fails here though
        // isImageExtension accepts it.
        if (path.toLowerCase().endsWith(".jpg")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".gif")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".jpeg")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".bmp")) {
            return true;
        }
        if (path.toLowerCase().endsWith(".png")) {
            return true;
        }
        return false;
    }

    public static boolean isImageExtension(String fileName) {
        // Uses the text after the last dot, upper-cased: "x.tar.Png" gives "PNG"; a name without a
        // dot, or ending in one, gives false.
        int lastIndexOf = fileName.lastIndexOf(".");
        if (lastIndexOf < 0) {
            return false;
        }
        String extension = fileName.substring(lastIndexOf + 1).toUpperCase();
        return "JPG".equals(extension) || "JPEG".equals(extension) || "GIF".equals(extension) || "PNG".equals(extension)
                || "BMP".equals(extension) || "WBMP".equals(extension) || "WEBP".equals(extension);
    }

    public static int getScrollOffset(RecyclerView rv) {
        // Needs a LinearLayoutManager and a visible first child, and treats every row as having
        // that child's height: position 3, height 200 and top -50 give 3*200 - (-50) = 650 px.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return position * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * 合并频道ID,以逗号隔开
     */
    public static String joinTabIds(List<NewsTab> channeIds) {
        // A null or empty list gives null. The first id is written, then each middle id with a
        // trailing comma, then the last: ids a, b, c give "a,b,c", and a single id gives just "a".
        int size = Utils.size(channeIds);
        if (size > 0) {
            StringBuilder builder = new StringBuilder(channeIds.get(0).id);
            if (size > 1) {
                builder.append(",");
            }
            for (int i = 1, j = size - 1; i < j; i++) {
                NewsTab tab = channeIds.get(i);
                builder.append(tab.id);
                builder.append(",");
            }
            if (size > 1) {
                builder.append(channeIds.get(size - 1).id);
            }
            return builder.toString();
        }
        return null;
    }

    public static long getVideoSize(String path) {
        return NewsCommonUtils.getVideoSizeBytes(path);
    }

    /**
     * 将object包装成弱引用
     */
    public static <V> WeakReference<V> toWeakReference(V r) {
        return new WeakReference<>(r);
    }

    /**
     * 判断集合是否有效大数量 >=20
     */
    public static boolean isLargeCollection(Collection collection) {
        // Twenty or more elements count as large; null gives false.
        return isSizeAtLeast(collection, 20);
    }

    /**
     * 判断集合数量是否大于等于指定数量
     */
    public static boolean isSizeAtLeast(Collection collection, int length) {
        // Null never passes, even for length 0.
        return collection != null && collection.size() >= length;
    }

    /**
     * 判数集合数量是否大于4
     */
    public static boolean hasAtLeastFive(Collection collection) {
        return isSizeAtLeast(collection, 5);
    }

    public static void hideSoftInput(Activity activity) {
        // Hides the keyboard through the focused view's window; with no focused view there is no
        // window token to use, so nothing happens.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (inputMethodManager != null && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 将Bitmap压缩为WEBP后转成Base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Compresses at WEBP quality 70 and encodes with NO_WRAP, so the text has no line breaks
        // and no "data:" prefix; a null bitmap gives null.
        String result = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (bitmap != null) {
                outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.WEBP, 70, outputStream);
                outputStream.flush();
                outputStream.close();
                result = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static boolean isEmpty(Collection c) {
        return c == null || c.size() == 0;
    }

    /**
     * 将文件大小转换成带单位的格式化字符串
     */
    @SuppressLint("DefaultLocale")
    public static String formatFileSize(long size) {
        String format = "";
        // Any size under 1024 bytes, 0 included, shows as "1KB". Larger sizes are floored to 3
        // places by divideFloat, then rounded to 2 by %.2f: 1536 bytes gives 1.5, then "1.50KB",
        // then "1.5KB".
        if (size < 1024) {
            format = "1KB";
        } else if (size < (1024 * 1024)) {
            format = String.format("%.2fKB", divideFloat(size, 1024f));
        } else if (size < (1024 * 1024 * 1024)) {
            format = String.format("%.2fMB", divideFloat(size, 1024 * 1024f));
        } else {
            format = String.format("%.2fGB", divideFloat(size, 1024 * 1024 * 1024f));
        }
        // Removes ".00" from whole numbers; otherwise a single trailing zero in the fraction is
        // removed, so whole numbers such as "10KB" keep their zero.
        if (format.contains(".00")) {
            format = format.replace(".00", "");
        } else if (format.endsWith("0KB")) {
            format = format.replace("0KB", "KB");
        } else if (format.endsWith("0MB")) {
            format = format.replace("0MB", "MB");
        } else if (format.endsWith("0GB")) {
            format = format.replace("0GB", "GB");
        }
        return format;
    }

    public static int adjustColorAlpha(int originColor, float fraction) {
        // Only alpha changes, and the product is truncated: fraction 0.5 turns alpha 255 into 127
        // and alpha 200 into 100.
        int r = Color.red(originColor);
        int g = Color.green(originColor);
        int b = Color.blue(originColor);
        int a = Color.alpha(originColor);
        int new_alpha = (int) (fraction * a);
        return Color.argb(new_alpha, r, g, b);
    }

    public static boolean checkPhoneBound(Context context, int requestCode) {
        // A blank mobile number on the current account opens the bind-phone page with requestCode
        // and returns false.
        String phone = XSBCoreApplication.getInstance().getAccount().mobile;
        if (TextUtils.isEmpty(phone)) {
            JumpUtils.activityJump(context, com.pribevan.xsb_news.R.string.loginregister_bind_phone_path, requestCode);
            return false;
        }
        return true;
    }

    /**
     * 检查是否已登录账户,如果未登录，跳转到登录界面
     *
     * @return 是否已经登录
     */
    public static boolean checkLogin(Context context, int requestCode) {
        boolean isLogin = XSBCoreApplication.getInstance().isLogin();
        if (!isLogin) {
            JumpUtils.activityJump(context, com.pribevan.xsb_news.R.string.loginregister_login_path, requestCode);
        }
        return isLogin;
    }

    public static boolean checkLoginFragment(Fragment fragment, int requestCode) {
        // Same check as checkLogin, but the login page is started from the fragment.
        boolean isLogin = XSBCoreApplication.getInstance().isLogin();
        if (!isLogin) {
            JumpUtils.activityJump(fragment, com.pribevan.xsb_news.R.string.loginregister_login_path, requestCode);
        }
        return isLogin;
    }

    public static boolean requestPermissionsForAll(Activity activity, Fragment fragment, String explain, int requestCode, String... permissions) {
        // Callers here treat false as "stop": takePhotoOrPick then returns null and the save
        // methods return false.
        return PermissionsUtils.checkPermissions(activity, fragment, explain, requestCode, permissions);
    }

    public static boolean requestPermissionsForActivity(Activity activity, String explain, int requestCode, String... permissions) {
        return requestPermissionsForAll(activity, null, explain, requestCode, permissions);
    }

    public static void scrollToPositionTop(RecyclerView.LayoutManager manager, int position) {
        // Only a LinearLayoutManager or a subclass can scroll with an offset; other managers are
        // left as they are. Offset 0 puts the item's top at the list's top.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        }
    }

    public static boolean requestPermissionsForFragment(Fragment fragment, String explain, int requestCode, String... permissions) {
        return requestPermissionsForAll(null, fragment, explain, requestCode, permissions);
    }

    public static void sendStatistics(SWBuilder builder) {
        if (builder != null) {
            SWUtil.trackBuilder(builder);
        }
    }

    public static <T extends XSBCloneable> List<T> cloneList(List<T> sources) {
        // Null in, null out. Each element's clone() result is cast back to T, and null clones are
        // dropped, so the copy can be shorter than the source.
        if (sources == null) {
            return null;
        }
        List<T> data = new ArrayList<>();
        for (int i = 0, size = sources.size(); i < size; i++) {
            XSBCloneable cloneable = (XSBCloneable) sources.get(i).clone();
            if (cloneable != null) {
                data.add((T) cloneable);
            }
        }
        return data;
    }

    public static void sendDurationEvent(SWBuilder builder, long startTime) {
        if (builder != null) {
            // The duration is in whole seconds by integer division: a start 2999 ms ago reports
            // "2". A null builder sends nothing.
            builder.addParam("event_duration", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
            SWUtil.reportBuilderEnd(builder);
        }
    }

    public static void deleteFileIfNeeded(boolean success, String file) {
        // Deletes only when a path was given and success is false; a successful run keeps the
        // file.
        if (!TextUtils.isEmpty(file) && !success) {
            File mediaFile = new File(file);
            if (mediaFile.exists()) {
                mediaFile.delete();
            }
        }
    }

    public static String formatDateMs(long date) {
        return NewsCommonUtils.displayTimeByMS_YMD(date);
    }

    public static void sendEvent(SWBuilder builder) {
        if (builder != null) {
            SWUtil.onEvent(builder);
        }
    }

    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            // Copies the whole source in one transferFrom from position 0; opening the output
            // stream truncates any existing target. Both channels are closed in finally, and any
            // exception still reaches the caller.
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(targetFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    public static int toInt(String value, int defaultValue) {
        try {
            // Any text that is not an int, such as null, "", "12a" or a number outside int range,
            // returns defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void setFixedSize(RecyclerView childRv) {
        childRv.setHasFixedSize(true);
    }

    public static float divideFloat(float currentState, float totalState) {
        // Divides BigDecimals built from Float.toString, keeping 3 decimals and rounding toward
        // negative infinity: 1000/3 gives 333.333, 5/4 gives 1.25. A zero divisor throws
        // ArithmeticException.
        int newScale = 3;
        return new BigDecimal(Float.toString(currentState)).divide(new BigDecimal(Float.toString(totalState)), newScale, BigDecimal.ROUND_FLOOR).floatValue();
    }

    public static String formatCount(long fansCount, boolean show_more) {
        // Counts below 10000 show as plain digits; from 10000 on the text comes from
        // formatLongNumber, with "+" added when show_more is true.
        if (fansCount < 10000) {
            return String.valueOf(fansCount);
        }
        return formatLongNumber(fansCount) + (show_more ? "+" : "");
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Draws the drawable at its intrinsic size onto a new bitmap; anything not reporting
        // OPAQUE gets ARGB_8888 so transparency survives, while opaque ones use the smaller
        // RGB_565.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static String formatLongNumber(long count) {
        // Every ".0" in the text from parserLongNum is removed, so a text such as "3.0" becomes
        // "3".
        String text = NewsCommonUtils.parserLongNum(count);
        if (!TextUtils.isEmpty(text) && text.contains(".0")) {
            text = text.replace(".0", "");
        }
        return text;
    }

    public static boolean isEqualString(String value1, String value2) {
        // Null equals only null; otherwise it is plain string equality.
        if (value1 == null && value2 == null) {
            return true;
        }
        return TextUtils.equals(value1, value2);
    }

    /**
     * 缓存下result中的值
     */
    public static void cacheResult(BaseTask newsTask, RT result) {
        // Only XSBBaseTask has a cache key, so other tasks are ignored. The write is handed to a
        // new thread, so this returns before putToCache runs.
        if (!(newsTask instanceof XSBBaseTask)) return;
        Observable.just((XSBBaseTask) newsTask)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Consumer<XSBBaseTask>() {
                    @Override
                    public void accept(XSBBaseTask xsbBaseTask) throws Exception {
                        com.pribevan.xsb_core_net.Utils.putToCache(xsbBaseTask.getCacheKey(), result);
                    }
                });
    }

    public static SWBuilder buildStatBuilder(String eventCode, String sourceColumnId, String eventId, String pageId) {
        return SWBuilder.create(eventCode, sourceColumnId, eventId, pageId);
    }

    public static Bitmap scaleBitmap(Bitmap target, float scale) {
        // A null bitmap gives null. Both axes get the same factor without filtering: scale 0.5 on
        // 200x100 gives 100x50.
        if (target == null) {
            return null;
        }
        int bitmapWidth = target.getWidth();
        int bitmapHeight = target.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap newBitmap = Bitmap.createBitmap(target, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        if (newBitmap.equals(target)) {
            return newBitmap;
        }
        return newBitmap;
    }

    //保存Bitmap到相册
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, NewsPicSavedListener picSavedListener) {
        // Every callback is posted to the main looper, so the listener runs on the UI thread even
        // when this is called from a worker.
        if (bitmap == null) {
            new Handler(Looper.getMainLooper()).post(() -> picSavedListener.onSaveImageFailed("保存失败"));
            return false;
        }
        String explain = XSBCoreApplication.getInstance().getString(com.pribevan.xsb_news.R.string.permissions_external_explain);
        // The context must be an Activity because it is cast for the permission check; without
        // permission this returns false and posts no callback.
        if (!requestPermissionsForActivity((Activity) context, explain, requestCodeStorage, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        // A random UUID without dashes gives a 32-character name, so each save writes a new file
        // in the "pictures" folder.
        String filaName = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        File pictureFile = new File(getSubDirectory(context, "pictures"), filaName);
        boolean fileCreated = false;
        // Data is written only when createNewFile reports a newly created file; otherwise control
        // reaches the failure callback at the end.
        if (!pictureFile.exists()) {
            try {
                fileCreated = pictureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> picSavedListener.onSaveImageFailed("保存失败"));
                return false;
            }
        }
        if (fileCreated) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(pictureFile);
                // Writes JPEG at quality 100 and registers the file with the gallery before the
                // success callback is posted.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                notifyImageSaved(context, pictureFile, filaName);
                if (picSavedListener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> picSavedListener.hasSaved("图片已保存到本地"));
                }
            } catch (Exception e) {
                new Handler(Looper.getMainLooper()).post(() -> picSavedListener.onSaveImageFailed("保存失败"));
                return false;
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }
        new Handler(Looper.getMainLooper()).post(() -> picSavedListener.onSaveImageFailed("保存失败"));
        return false;
    }

    /**
     * 保存图片到本地
     */
    public static boolean saveImage(Context context, String imageUrl, NewsPicSavedListener picSavedListener) {
        return saveImageData(context, imageUrl, picSavedListener, true);
    }

    public static boolean saveImageData(Context context, String imageUrl, NewsPicSavedListener picSavedListener, boolean showToast) {
        String explain = XSBCoreApplication.getInstance().getString(com.pribevan.xsb_news.R.string.permissions_external_explain);
        // Same storage-permission gate as saveBitmapToGallery; false means nothing was saved or
        // started.
        if (!requestPermissionsForActivity((Activity) context, explain, requestCodeStorage, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }
        // Only PNG data URLs are decoded inline; the base64 payload is the text after the first
        // comma. Every other URL is downloaded through Glide and handled by SaveImageTarget.
        if (imageUrl.startsWith(pngBase64Prefix)) {
            byte[] decode = Base64.decode(imageUrl.split(",")[1], Base64.NO_WRAP);
            // The .png name comes from a dashless UUID in the same "pictures" folder.
            String filaName = UUID.randomUUID().toString().replace("-", "") + ".png";
            File pictureFile = new File(getSubDirectory(context, "pictures"), filaName);
            FileOutputStream fileOutputStream = null;
            try {
                boolean fileCreated = false;
                if (!pictureFile.exists()) {
                    fileCreated = pictureFile.createNewFile();
                }
                // On success the toast (when showToast is set), the gallery registration and
                // listener.hasSaved(imageUrl) run in that order on the calling thread, not posted
                // to the main looper.
                if (fileCreated) {
                    fileOutputStream = new FileOutputStream(pictureFile);
                    fileOutputStream.write(decode);
                    fileOutputStream.flush();
                    if (showToast)
                        ToastUtils.showTextToast(context, "图片已保存到本地");
                    notifyImageSaved(context, pictureFile, filaName);
                    if (picSavedListener != null) {
                        picSavedListener.hasSaved(imageUrl);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure toasts only when showToast is set, and the exception's message goes to
                // the listener.
                if (showToast)
                    ToastUtils.showTextToast(context, "保存失败");
                if (picSavedListener != null) {
                    picSavedListener.onSaveImageFailed(e.getLocalizedMessage());
                }
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Glide downloads the URL to a file, and SaveImageTarget, given the same listener and
            // showToast flag, handles the result after this method has returned.
            Glide.with(context).asFile().load(imageUrl).into(new SaveImageTarget(imageUrl, context, picSavedListener, showToast));
        }
        // True means the save was started, not that it finished: the Glide branch completes later.
        return true;
    }

    public static void notifyImageSaved(Context context, File pictureFile, String fileName) {
        if (pictureFile == null) {
            return;
        }
        // Below Android Q the file goes to the media scanner. From Q on, a new MediaStore row
        // under DCIM is created and the file's bytes are copied into it, so the gallery holds its
        // own copy while the app-folder file stays.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scanMediaFile(context, pictureFile, fileName);
        } else {
            try {
                // 把文件插入到系统图库
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                ContentResolver contentResolver = context.getContentResolver();
                Uri insertImages = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (insertImages != null) {
                    // try-with-resources closes the stream even if Files.copy throws; an
                    // IOException here is only logged, while other exceptions reach the outer
                    // catch, which falls back to the scanner.
                    try (OutputStream outputStream = contentResolver.openOutputStream(insertImages)) {
                        Path path1 = Paths.get(pictureFile.getAbsolutePath());
                        LogUtils.log("-----------notifyImages-------->" + path1);
                        Files.copy(path1, outputStream);
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                //如果异常情况 发送广播
                scanMediaFile(context, pictureFile, fileName);
            }
        }
    }

    public static void scanMediaFile(Context context, File pictureFile, String fileName) {
        // Asks the media scanner to index the path as image/jpeg, and the callback only logs the
        // path and URI; a scanner failure is caught and logged, and the scan-file broadcast is
        // sent either way.
        try {
            // 把文件插入到系统图库
            MediaScannerConnection.scanFile(context, new String[]{pictureFile.getAbsolutePath()}, new String[]{"image/jpeg"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            LogUtils.log("--------notifyImagesLow--------->" + path + "-->" + uri);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile)));
    }

    //extractPalette的callback
    public interface PaletteAsyncListener {
        /**
         * Receives the chosen swatch color, or gray rgb(89, 89, 89) when none was usable, so the
         * value passed is never 0.
         */
        void onColorGenerated(int color);
    }

    //获取Palette内颜色选择的优先级取值
    public static void extractPalette(Drawable drawable, PaletteAsyncListener colorListener) {
        // Source bitmap: a GIF's first frame, a BitmapDrawable's own bitmap, or, for other
        // drawables or a null result, a fresh rendering from drawableToBitmap.
        Bitmap bitmap = null;
        if (drawable instanceof GifDrawable) {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        if (bitmap == null) {
            bitmap = drawableToBitmap(drawable);
        }
        if (bitmap != null) {
            // Palette generates asynchronously, so this method returns at once and the listener is
            // called later.
            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(@Nullable Palette palette) {
                    int mutedColor = 0;
                    if (palette != null) {
                        Palette.Swatch darkVibrant = palette.getDarkVibrantSwatch();//暗活力
                        Palette.Swatch lightVibrant = palette.getLightVibrantSwatch();//亮活力
                        Palette.Swatch vibrant = palette.getVibrantSwatch();//活力
                        Palette.Swatch darkMuted = palette.getDarkMutedSwatch();//暗柔和
                        Palette.Swatch lightMuted = palette.getLightMutedSwatch();//亮柔和
                        Palette.Swatch muted = palette.getMutedSwatch();//柔和
                        // Swatch priority is dark vibrant, light vibrant, vibrant, dark muted,
                        // light muted, muted; the first non-null one wins.
                        if (darkVibrant != null) {
                            mutedColor = darkVibrant.getRgb();
                        } else if (lightVibrant != null) {
                            mutedColor = lightVibrant.getRgb();
                        } else if (vibrant != null) {
                            mutedColor = vibrant.getRgb();
                        } else if (darkMuted != null) {
                            mutedColor = darkMuted.getRgb();
                        } else if (lightMuted != null) {
                            mutedColor = lightMuted.getRgb();
                        } else if (muted != null) {
                            mutedColor = muted.getRgb();
                        }
                    }
                    if (colorListener != null) {
                        // A null palette, no swatch at all, or a swatch color equal to 0 gives the
                        // fallback gray.
                        colorListener.onColorGenerated(mutedColor == 0 ? Color.rgb(89, 89, 89) : mutedColor);
                    }
                }
            });
        }
    }

    /**
     * 打开图片/视频选择页面
     */
    public static void openMediaPicker(Zjrb_cp_select_media config, Context activity, Fragment fragment, int requestCode) {
        // A null config, or one whose isEmpty() is true, opens nothing.
        if (config == null || config.isEmpty()) {
            return;
        }

        Bundle result = new Bundle();

        // ShowSingleMediaType is true for "image" and "video", while MediaTypeExclusive below is
        // false for image, video and audio and true for any other type; the two keys follow
        // separate rules.
        boolean onlyShowImage = TextUtils.equals("image", config.type) || TextUtils.equals("video", config.type);// 仅显示图片文件 音频 需要区别特殊配置
        result.putBoolean("ShowSingleMediaType", onlyShowImage);

        // ChooseType is 1 for image, 2 for video, 3 for audio and 0 for anything else.
        int chooseType = 0;
        boolean showSingleMediaType = true;
        if (TextUtils.equals("image", config.type)) {
            chooseType = 1;
            showSingleMediaType = false;
        }
        if (TextUtils.equals("video", config.type)) {
            chooseType = 2;
            showSingleMediaType = false;
        }
        if (TextUtils.equals("audio", config.type)) {
            chooseType = 3;
            showSingleMediaType = false;
        }

        // -1 marks an absent duration, so the Min/MaxVideoTime keys are left out; a non-numeric
        // duration, like a non-numeric count for MaxSelectable, throws NumberFormatException.
        int mincount = -1;
        if (!TextUtils.isEmpty(config.minDuration)) {
            mincount = Integer.parseInt(config.minDuration);
        }

        int maxcount = -1;
        if (!TextUtils.isEmpty(config.maxDuration)) {
            maxcount = Integer.parseInt(config.maxDuration);
        }

        // 类型
        result.putInt("ChooseType", chooseType);
        // 仅单类型
        result.putBoolean("MediaTypeExclusive", showSingleMediaType);
        // 是否显示items的顶底编号
        result.putBoolean("Countable", true);
        // 是否显示照相功能
        result.putBoolean("Capture", false);
        // 最大可选择数量
        result.putInt("MaxSelectable", Integer.parseInt(config.count));
        // 每行显示多少个项目
        result.putInt("SpanCount", 4);

        //是否使用json结构的回调模式
        result.putBoolean("JsStyle", config.jsStyle);

        // 最小视频长度
        if (mincount != -1) result.putInt("MinVideoTime", mincount);
        // 最大视频长度
        if (maxcount != -1) result.putInt("MaxVideoTime", maxcount);
        // 文件尺寸大小最大
        if (!TextUtils.isEmpty(config.size)) {
            // config.size is divided by 1024, rounding up, and used for both images and videos:
            // 1500 gives 2, 2048 gives 2, 2049 gives 3. Zero or negative sizes add no limit.
            int maxSize = Integer.parseInt(config.size);
            if (maxSize > 0) {
                int i = maxSize % 1024 == 0 ? (maxSize / 1024) : (maxSize / 1024) + 1;
                result.putInt("MaxImageSize", i);
                result.putInt("MaxVideoSize", i);
            }
        }
        // A null activity means the fragment starts the picker; otherwise the given Context does.
        if (activity == null) {
            JumpUtils.activityJump(fragment, com.pribevan.xsb_news.R.string.imagepicker_path_main, result, requestCode);
        } else {
            JumpUtils.activityJump(activity, com.pribevan.xsb_news.R.string.imagepicker_path_main, result, requestCode);
        }

    }

    public static int blendColors(float radio, int originColor, int targetColor) {
        // Linear blend per channel, alpha included, truncated to int: radio 0 gives originColor, 1
        // gives targetColor, and 0.5 between opaque black and white gives 127 for red, green and
        // blue.
        int r0 = Color.red(originColor);
        int g0 = Color.green(originColor);
        int b0 = Color.blue(originColor);
        int a0 = Color.alpha(originColor);
        int r1 = Color.red(targetColor);
        int g1 = Color.green(targetColor);
        int b1 = Color.blue(targetColor);
        int a1 = Color.alpha(targetColor);
        return Color.argb((int) (a0 + radio * (a1 - a0)), (int) (r0 + radio * (r1 - r0))
                , (int) (g0 + radio * (g1 - g0))
                , (int) (b0 + radio * (b1 - b0)));
    }

    public static void setTitleRightExtra(String editUrl, NewsTitleView view, int defauldImg) {
        if (view != null) {
            // Reads the gaze_control digits of editUrl: a 2 at index 1 hides the whole title view,
            // and a 0 at index 0 hides the right extra image. Without the parameter both read as
            // 1, so everything shows.
            int gazeControl = getGazeControlFlag(editUrl, 1);
            if (gazeControl == 2) {
                setVisibilityIfChanged(view, View.GONE);
            } else {
                setVisibilityIfChanged(view, View.VISIBLE);
            }
            int gazeExtraFlag = getGazeControlFlag(editUrl, 0);
            setVisibilityIfChanged(view.getTitle_layout_right_extra(), gazeExtraFlag == 0 ? View.GONE : View.VISIBLE);
            // A positive defauldImg sets the extra image; 0 or less hides the extra even when
            // gaze_control asked to show it.
            if (defauldImg > 0) {
                view.getTitle_layout_right_extra().setImageResource(defauldImg);
            } else {
                setVisibilityIfChanged(view.getTitle_layout_right_extra(), View.GONE);
            }
        }
    }

    public static void setTitleBarVisibility(String url, TitleView titleView, ViewGroup rootView) {
        // Uses the same index-1 digit as setTitleRightExtra: 2 hides the status bar, line, content
        // and background, and any other value, the default 1 included, shows all four.
        int gazeControl = getGazeControlFlag(url, 1);
        if (titleView != null) {
            if (gazeControl == 2) {
                setVisibilityIfChanged(titleView.getView_statusBar(), View.GONE);
                setVisibilityIfChanged(titleView.getView_line(), View.GONE);
                setVisibilityIfChanged(titleView.getRl_content(), View.GONE);
                setVisibilityIfChanged(titleView.getView_titleBg(false), View.GONE);
            } else {
                setVisibilityIfChanged(titleView.getView_statusBar(), View.VISIBLE);
                setVisibilityIfChanged(titleView.getView_line(), View.VISIBLE);
                setVisibilityIfChanged(titleView.getRl_content(), View.VISIBLE);
                setVisibilityIfChanged(titleView.getView_titleBg(false), View.VISIBLE);
            }
        }
    }

    /**
     * 设置动态标题栏背景高度
     */
    public static View setTitleBgHeight(View titleBar) {
        if (titleBar == null) {
            return null;
        }
        View view_titleBg = titleBar.findViewById(com.pribevan.xsb_news.R.id.view_titleBg);
        if (view_titleBg != null) {
            ViewGroup.LayoutParams layoutParams = view_titleBg.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is the status bar height plus the title view height dimension, truncated to
            // int, plus 3 px; width fills the parent. The returned view is null when the layout
            // has no view_titleBg.
            layoutParams.height = (int) (StatusBarUtils.getStatusBarHeight(titleBar.getContext()) + titleBar.getContext().getResources().getDimension(com.pribevan.xsb_news.R.dimen.xsb_view_title_view_height)) + 3;
            view_titleBg.setLayoutParams(layoutParams);
        }
        return view_titleBg;
    }

    public static String stripQuery(String url) {
        // An existing local file path is returned untouched, so a file whose name contains "?" is
        // not cut; otherwise everything from the first "?" is dropped, so "img/a.jpg?w=100" gives
        // "img/a.jpg".
        if (new File(url).exists()) return url;
        if (url.contains("?")) {
            url = url.split("\\?")[0];
        }
        return url;
    }

    public static <T extends View> T setVisibilityIfChanged(T view, final int visibility) {
        // Accepts null and skips setVisibility when nothing would change; returns the same view,
        // so calls can be chained.
        if (null != view && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        return view;
    }

    public static int getGazeControlFlag(String editUrl, int indx) {
        // A null URL gives 1. '#' is escaped to %23 so it cannot start a fragment: in
        // "page?a=#x&gaze_control=21" the parameter would otherwise be swallowed by the fragment,
        // while escaped it reads as "21".
        if (editUrl == null) return 1;
        Uri parse;
        if (editUrl.contains("#")) {
            parse = Uri.parse(editUrl.replaceAll("#", "%23"));
        } else {
            parse = Uri.parse(editUrl);
        }
        // For hierarchical URIs the character at indx is turned into a number, so gaze_control=21
        // gives 2 at index 0 and 1 at index 1. Opaque URIs, an empty or missing value, or an index
        // past the end give 1; a non-digit gives its distance from '0', so 'a' gives 49.
        if (!parse.isOpaque()) {
            String gaze_control = parse.getQueryParameter("gaze_control");
            if (TextUtils.isEmpty(gaze_control)) return 1;
            try {
                char[] chars = gaze_control.toCharArray();
                if (indx >= chars.length) return 1;
                return chars[indx] - '0';
            } catch (Exception e) {
            }
        } else {
            return 1;
        }
        return 1;
    }

    public static <T extends View> T setVisibilityAnimated(T view, final int visibility, int animRes, int hideAnim) {
        // A null view gives null; nothing happens when the view already has the target visibility.
        if (null == view) {
            return null;
        }
        if (view.getVisibility() != visibility)
            if (visibility == View.VISIBLE) {
                // Showing: the view becomes visible first so the enter animation can be seen;
                // animRes 0 means no animation.
                view.setVisibility(visibility);
                if (animRes != 0) {
                    AnimUtils.showWithAnimation(view.getContext(), view, animRes);
                }
            } else {
                // Hiding: with an animation the view stays visible until the animation ends and
                // only then takes the target visibility; hideAnim 0 applies it at once.
                if (hideAnim != 0) {
                    AnimUtils.hideWithAnimation(view.getContext(), view, hideAnim, new IAnimationView() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.setVisibility(visibility);
                        }
                    });
                } else
                    view.setVisibility(visibility);
            }
        return view;
    }

    public static int getGazeStatusFlag(String editUrl, int indx) {
        // Works like getGazeControlFlag on the gaze_statusBar parameter, except that every
        // fallback is 0 instead of 1: gaze_statusBar=10 gives 1 at index 0 and 0 at index 1.
        if (editUrl == null) return 0;
        Uri parse;
        if (editUrl.contains("#")) {
            parse = Uri.parse(editUrl.replaceAll("#", "%23"));
        } else {
            parse = Uri.parse(editUrl);
        }
        if (!parse.isOpaque()) {
            String gaze_statusBar = parse.getQueryParameter("gaze_statusBar");
            if (TextUtils.isEmpty(gaze_statusBar)) return 0;
            try {
                char[] chars = gaze_statusBar.toCharArray();
                if (indx >= chars.length) return 0;
                return chars[indx] - '0';
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static boolean slideBottomBar(View view, IAnimationIng iAnimationIng, boolean dismiss) {
        // Animates only with margin params and only from one of the two end positions: dismiss
        // true with bottomMargin equal to minus the height moves the margin to 0, and dismiss
        // false with bottomMargin 0 moves it to minus the height. Returns true only when an
        // animation was started.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int bottomMargin = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
            if (dismiss && bottomMargin == 0 - layoutParams.height) {
                AnimUtils.animateMargin(view, 4, bottomMargin, 0, 170, iAnimationIng);
                return true;
            } else if (!dismiss && bottomMargin == 0) {
                AnimUtils.animateMargin(view, 4, 0, 0 - layoutParams.height, 170, iAnimationIng);
                return true;
            }
        }
        return false;
    }

    public static <T> RT<T> getCachedResult(BaseTask<RT<T>> newsTask) {
        // Reads the JSON saved under the task's cache key in a SharedPreferences file of the same
        // name and parses it into the task's declared return type; non-XSBBaseTask tasks, no saved
        // JSON or a parse failure give null.
        if (!(newsTask instanceof XSBBaseTask)) return null;
        String cacheKey = ((XSBBaseTask) newsTask).getCacheKey();

        Type returnType = newsTask.getReturnType();
        String json = XSBCoreApplication.getInstance().getSharedPreferences(cacheKey, Context.MODE_PRIVATE).getString(cacheKey, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                RT rt = JSON.parseObject(json, returnType);
                return rt;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static SpannableString highlightChars(int colorId, String doc, char[] chars) {
        // colorId is handed straight to ForegroundColorSpan, so it must be a color value rather
        // than a resource id. Every occurrence of each char gets its own span: char 'a' in
        // "banana" colors positions 1, 3 and 5.
        SpannableString spannableString = new SpannableString(doc);
        if (chars != null && chars.length > 0) {
            for (char c : chars) {
                // Each char is quoted before compiling, so characters like '.' or '*' match
                // literally.
                Matcher matcher = Pattern.compile(Pattern.quote(String.valueOf(c))).matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    //第一个 改变的颜色    第二个是 开始值   第三个是结束值
                    spannableString.setSpan(new ForegroundColorSpan(colorId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Handles each result of the video flow: a login result, an album pick that opens a preview,
     * or a picker result carrying the selected path. The path is returned only for the last kind;
     * the other two return null and lead to a later result.
     */
    public static String parseVideoResult(int defaultLimitSeconds, Intent data, int requestCode, Activity activity, Fragment fragment) {
        //通过intent得到路径
        boolean isLogin = XSBCoreApplication.getInstance().isLogin();
        String result = null;
        // With requestCodeLogin, selection restarts using defaultLimitSeconds only if login
        // succeeded; null is returned either way.
        if (requestCode == requestCodeLogin) {
            if (isLogin) {
                startVideoSelection(defaultLimitSeconds, activity, fragment);
            }
            return result;
        }
        // Past the login case, data must be non-null, and the context is the activity or, when
        // that is null, the fragment's FragmentActivity.
        Uri uri = data.getData();
        FragmentActivity context = activity != null ? (FragmentActivity) activity : fragment.getActivity();
        // Album result: the URI's first row becomes an Item, and the file's parent folder becomes
        // an Album. When an Item was read, the shared SelectionSpec singleton is set for one video
        // from 1 second up to the limit and a preview opens with requestCodePicker; null is
        // returned, and the path comes in that later result.
        if (requestCode == requestCodeAlbum && uri != null) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            Item item = null;
            if (cursor != null) {
                cursor.moveToFirst();
                item = Item.valueOf(cursor);
                cursor.close();
            }
            result = getFilePathFromUri(context, uri);
            File file = new File(result);
            String path = file.getParentFile().getPath();
            Album album = new Album("0", path, "", 1);
            if (item != null) {
                SelectionSpec spec = SelectionSpec.getInstance();
                spec.mimeTypeSet = MimeType.ofVideo();
                spec.mediaTypeExclusive = false;
                spec.showSingleMediaType = false;
                spec.spanCount = 4;
                spec.countable = true;
                spec.maxSelectable = 1;
                spec.minVideoTime = 1;
                spec.maxVideoTime = defaultLimitSeconds > 0 ? defaultLimitSeconds : defaultVideoLimitSeconds;
                // 打开预览页面
                Intent intent = new Intent(context, AlbumPreviewFromUriActivity.class);
                intent.putExtra("extra_album", album);
                intent.putExtra("extra_item", item);
                intent.putExtra("extra_result_original_enable", false);
                if (fragment != null)
                    fragment.startActivityForResult(intent, requestCodePicker);
                else
                    activity.startActivityForResult(intent, requestCodePicker);
                return null;
            }
        }

        // Picker results carry their paths in "extra_result_selection_path", and the first one is
        // used; without that list, the data URI is resolved to a path instead.
        List<String> select = data.getStringArrayListExtra("extra_result_selection_path");
        if (isEmpty(select)) {
            if (uri != null) {
                result = getFilePathFromUri(context, uri);
            }
        } else {
            result = select.get(0);
        }
        //判断视频是否有效
        if (TextUtils.isEmpty(result)) {//没有解析到视频地址
            // A missing path shows a toast on the activity, or on the fragment's activity, and the
            // null or empty result is still returned.
            ToastUtils.showTextToast(activity == null ? fragment.getActivity() : activity, "没有解析到视频地址");
        }
        return result;
    }
}
