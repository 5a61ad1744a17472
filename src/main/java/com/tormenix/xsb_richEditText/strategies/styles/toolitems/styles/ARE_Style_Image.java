/*
 * Inserts images into a rich edit text and launches the camera or a media picker to get them. A
 * click on the toolbar button prepares a reusable dialog view and then runs the gallery handler at
 * once, which checks storage permission and opens a picker. The camera path creates an output
 * file, exposes it through a FileProvider Uri, and stores the path and Uri pair through
 * setCapturedFile so the host can read it after the activity result. Loaded images go through
 * Glide, are scaled to fit maxImageWidth, and become AreImageSpans placed at the cursor.
 * onRequestPermissionsResult resumes capture or picking once permission is granted, matching the
 * request codes declared here.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.EnvironmentCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tormenix.xsb_permissions.PermissionsUtils;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.activities.Are_VideoPlayerActivity;
import com.tormenix.xsb_richEditText.activities.PublishImageTextForumActivity;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.strategies.VideoStrategy;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Image;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.strategies.styles.windows.ImageSelectDialog;
import com.tormenix.xsb_richEditText.utils.Util;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ARE_Style_camera so the static capture helpers can hand the captured file back to
 * this instance through setCapturedFile.
 */
public class ARE_Style_Image implements IARE_Style, IARE_Image, ARE_Style_camera {

    public static final String VIDEO_EXTENSION = "mp4";//视频扩展类型

    /**
     * Public, static and not final, so reassigning it changes the picker request code for every
     * instance and for showSelectDialog.
     */
    public static int PICK_REQUEST_CODE = 1001;//选择照片的requestCode

    /**
     * Public, static and not final like the picker code; the host must match activity results
     * against the current value.
     */
    public static int CAPTURE_REQUEST_CODE = 10001;//拍照或摄像的requestCode

    /**
     * The toolbar click passes this as the storage-request code to startCamera, so a camera
     * permission answer returns here in onRequestPermissionsResult.
     */
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 1011;//拍照摄像权限

    /**
     * Used for the gallery permission request; onRequestPermissionsResult opens the image picker
     * when the first result under this code is granted.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 1012;//选择照片权限

    /**
     * AREdittext
     */
    private AREditText editText;
    /**
     * editText的ToolbarView
     */
    private ImageView imageView;

    private Context context;//当前的context

    /**
     * Computed once in the constructor; insertDrawable caps span width at this value and loadImage
     * rescales wider images to it.
     */
    private int maxImageWidth = 0;//插入到AreditText中的图片最大宽度

    /**
     * Held per instance. The constructor sets it to a manager bound to that instance's context.
     */
    private RequestManager requestManager;//图片加载
     /* *
 * 上一次拍照的结果
 */
    Pair<String, Uri> capturedFile;
    /**
     * Inflated on the first click and then reused; each click registers fresh listeners on its
     * views.
     */
    View dialogView;
    /**
     * 0 means image and 1 means video; each toolbar click resets it to 0, and
     * onRequestPermissionsResult reads it to choose the capture action.
     */
    int mediaType;

    /**
     * The context comes from imageView; onRequestPermissionsResult later casts it to Activity, so
     * the view must carry an Activity context.
     */
    public ARE_Style_Image(AREditText editText, ImageView imageView) {
        this.editText = editText;
        this.imageView = imageView;
        this.context = imageView.getContext();
        requestManager = Glide.with(context);
        // Screen width minus both side margins minus 15 px; for example, a 1080 px screen with a
        // 30 px margin gives 1080 - 60 - 15 = 1005.
        maxImageWidth = Util.getScreenSize(context)[0] - context.getResources().getDimensionPixelSize(R.dimen.are_post_img_text_margin_left_right) * 2 - 15;
        bindClickListener(imageView);
    }

    /**
     * type 0 selects still-image capture and any other value selects video. On Android M and
     * later, if WRITE_EXTERNAL_STORAGE is not granted, it requests the permission with storageCode
     * and returns without capturing, so capture must be retried from the permission callback.
     * Below M it captures directly.
     */
    public static void startCamera(final ARE_Style_camera areStyleImage, final Activity activity, final int type, final int requestCode, final int storageCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStoragePermission = PermissionsUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getString(R.string.permissions_camera_explain),
                        storageCode, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                PermissionsUtils.requestPermissions(activity, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain),
                        storageCode, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                startCapture(areStyleImage, activity, type == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE, requestCode, type);
            }
        } else {
            startCapture(areStyleImage, activity, type == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE, requestCode, type);
        }
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * 依次插入多张图片
     */
    public void loadImages(List<String> keys, AreImageSpan.ImageType imageType) {
        if (keys == null || keys.size() <= 0) return;
        for (String key : keys) {
            loadImage(key, imageType);
        }
    }

    @Override
    public void loadImage(final Object key, final AreImageSpan.ImageType imageType) {
        if (imageType == AreImageSpan.ImageType.RES) {
            ImageSpan imageSpan = new AreImageSpan(context, (int) key);
            insertSpan(imageSpan);
        } else {
            requestManager.load(key).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();

                    int imgWidth = maxImageWidth;
                    // On API 26 exactly, the width limit is halved, for example 1005 becomes 502.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                        imgWidth = maxImageWidth / 2;
                    }
                    if (width > imgWidth) {
                        // Keeps the aspect ratio: a 2000x1500 image with a 1005 limit gives a
                        // ratio of 2000/1005 ≈ 1.99 and a height of 1500/1.99 ≈ 753 after
                        // truncation.
                        loadResized(key, imageType, imgWidth, (int) ((float) height / ((float) width * 1f / (float) imgWidth)));
                    } else {
                        insertDrawable(key, resource, imageType);
                    }

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }


                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Falls back to the placeholder when Glide supplies no error drawable, so a
                    // failed load still inserts a span that keeps the original key.
                    if (errorDrawable == null) {
                        errorDrawable = ResourcesCompat.getDrawable(XSBCoreApplication.getInstance().getResources(), R.mipmap.image_place_holder, null);
                    }
                    insertDrawable(key, errorDrawable, imageType);
                }
            });

        }
    }

    /**
     * 支持网络&本地&资源图片。根据指定尺寸插入Image到EditText中。
     *
     * @param reqWidth  为-1时不指定尺寸
     */
    public void loadResized(final Object key, final AreImageSpan.ImageType imageType, int reqWidth, int reqHeight) {
        CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                insertDrawable(key, resource, imageType);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (errorDrawable == null) {
                    errorDrawable = ResourcesCompat.getDrawable(XSBCoreApplication.getInstance().getResources(), R.mipmap.image_place_holder, null);
                }
                insertDrawable(key, errorDrawable, imageType);
            }
        };
        RequestBuilder<Drawable> srcBr =
                requestManager.load(key).error(R.mipmap.image_place_holder);
        // override asks Glide for the exact target size computed in loadImage.
        if (reqWidth != -1 && reqHeight != -1) {
            srcBr.override(reqWidth, reqHeight).into(customTarget);
        } else {
            srcBr.into(customTarget);
        }
    }

    /**
     * Returns without inserting when drawable is null. The key must be a Uri for URI and a String
     * for URL or ASSETS, or the cast throws. Any other type, including RES, produces no span.
     */
    public void insertDrawable(final Object key, Drawable drawable, final AreImageSpan.ImageType imageType) {
        if (drawable == null) {
            return;
        }
        final int width = drawable.getMinimumWidth();
        final int height = drawable.getMinimumHeight();
        // Uses the drawable's minimum size; only the width is capped.
        int w = width > maxImageWidth ? maxImageWidth : width;
        int start = 6;
        // Shifts the image 6 px right and adds 3 px on the right; a width of 400 gives bounds
        // 6..409.
        drawable.setBounds(start, 0, w + start + 3, height);
        AreImageSpan imageSpan = null;
        if (imageType == AreImageSpan.ImageType.URI) {
            imageSpan = new AreImageSpan(context, drawable, (Uri) key);
        } else if (imageType == AreImageSpan.ImageType.URL) {
            imageSpan = new AreImageSpan(context, drawable, (String) key);
        } else if (imageType == AreImageSpan.ImageType.ASSETS) {
            // The argument order differs from the URL case; it selects a different AreImageSpan
            // constructor for the same String key type.
            imageSpan = new AreImageSpan(context, (String) key, drawable);
        }
        if (imageSpan != null) {
            insertSpan(imageSpan);
        }
    }

    /**
     * 插入到当前光标对应的位置
     */
    private void insertSpan(ImageSpan imageSpan) {
        Editable editable = editText.getEditableText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        AlignmentSpan alignmentSpanCenter = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
        builder.append('\n');
        // Index 1 holds the image and center alignment; the indices in the setSpan calls below
        // depend on this exact append order.
        builder.append("\u200b");//此字符会作为一个占位符
        builder.append('\n');
        builder.append("\u200b");//此字符也会作为一个占位符
        builder.setSpan(alignmentSpanCenter, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(imageSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlignmentSpan alignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
        // The trailing placeholder at index 3 carries normal alignment and is inclusive at both
        // ends, so text typed after the image grows this span and returns to left alignment
        // instead of inheriting the centered line.
        builder.setSpan(alignmentSpan, 3, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        editable.replace(start, end, builder);
    }

    @Override
    public void bindClickListener(final ImageView imageView) {

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (editText != null) {
                    editText.closeEmojiAndShowKeyboard(false);
                }
                ARE_ToolbarDefault toolbar = editText.getToolbar();
                mediaType = 0;
                if (dialogView == null) {
                    dialogView = createDialogView(toolbar);
                }

                // 拍照
                TextView takePhotoView = dialogView.findViewById(R.id.tv_take_photo);
                takePhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Casts the toolbar view's context to Activity and requests image capture.
                        // It passes the camera permission code as the storage code, so a denial
                        // comes back under CAMERA_PERMISSION_REQUEST_CODE.
                        ARE_Style_Image.startCamera(ARE_Style_Image.this, (Activity) v.getContext(), 0, CAPTURE_REQUEST_CODE, CAMERA_PERMISSION_REQUEST_CODE);
                        if (editText.getToolbar() instanceof ARE_ToolbarDefault) {
                            editText.getToolbar().removeTopBarTools();
                        }
                    }
                });

                 //相册
                TextView tv_take_choose = dialogView.findViewById(R.id.tv_take_choose);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Only READ is checked, but READ and WRITE are both requested; the
                            // answer resumes in onRequestPermissionsResult under
                            // STORAGE_PERMISSION_REQUEST_CODE.
                            int hasStoragePermission = PermissionsUtils.checkPermission((Activity) view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                            if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
                                String permissions_dialog_message = XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain);
                                PermissionsUtils.requestPermissions((Activity) view.getContext(), permissions_dialog_message, STORAGE_PERMISSION_REQUEST_CODE
                                        , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            } else {
                                ARE_Style_Image.openPicker((Activity) view.getContext(), 0, PICK_REQUEST_CODE);
                            }
                        } else {
                        ARE_Style_Image.openPicker((Activity) view.getContext(), 0, PICK_REQUEST_CODE);
                    }
                        // Top bar tools are removed whether the picker opened or a permission
                        // request was made instead.
                        if (editText.getToolbar() instanceof ARE_ToolbarDefault) {
                        editText.getToolbar().removeTopBarTools();
                    }
                    }
                };
                tv_take_choose.setOnClickListener(onClickListener);
                if (editText != null) {
                    editText.closeEmojiAndShowKeyboard(true);
                }
                // Runs the gallery handler at once with the toolbar view, whose context the
                // handler casts to Activity.
                onClickListener.onClick(v);
            }
        });
    }

    /**
     * Passing the toolbar as parent with attachToRoot false lets layout params resolve without
     * adding the view to it.
     */
    private View createDialogView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.are_dialog_img_video_insert, parent, false);
    }

    /**
     * 使用默认的相册
     */
    private void showSelectDialog() {
        ImageSelectDialog dialog = new ImageSelectDialog(context, ARE_Style_Image.this, PICK_REQUEST_CODE);
        dialog.showDialog();
    }
    /**选择图片或视频*/
    public static void showChooseDialog(final ARE_Style_camera areStyleImage, final Context context, final int mediaType, int pickerRequestCode, int cameraRequestCode, int requestPermissionCode, final VideoStrategy videoStrategy) {
        final Activity activity = (Activity) context;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.are_dialog_img_video_insert, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // 拍照
        final TextView takePhotoView = dialogView.findViewById(R.id.tv_take_photo);

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; a null drawable leaves the top slot empty.
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), mediaType == 0 ? R.mipmap.are_take_photo : R.mipmap.are_take_video, null);
        if (drawable!=null){
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        takePhotoView.setCompoundDrawables(null, drawable, null, null);
        takePhotoView.setText(mediaType == 0 ? "拍照" : "拍摄");
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before capture starts, so it is already closed when a
                // permission request is shown instead.
                dialog.dismiss();

                if (mediaType == 0) {
                    ARE_Style_Image.startCamera(areStyleImage, activity, mediaType, cameraRequestCode, requestPermissionCode);
                } else if (mediaType == 1) {
                    Are_VideoPlayerActivity.videoStrategy = videoStrategy;
                    ARE_Style_Image.startCamera(areStyleImage, activity, mediaType, cameraRequestCode, requestPermissionCode);
                }
            }
        });

        //相册
        TextView tv_take_choose = dialogView.findViewById(R.id.tv_take_choose);
        tv_take_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaType == 0) {
                    ARE_Style_Image.openPicker(activity, mediaType, pickerRequestCode);
                } else if (mediaType == 1) {
                    Are_VideoPlayerActivity.videoStrategy = videoStrategy;
                    ARE_Style_Image.openPicker(activity, mediaType, pickerRequestCode);
                }
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 启动拍照或摄像获取图片或视频的。
     */
    public static Pair<String, Uri> startCapture(ARE_Style_camera argStyleImage, Context activity, String action, int requestCode, int type) {
        Intent captureIntent = new Intent(action);
        if (type == 1) {
            captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,  activity  instanceof PublishImageTextForumActivity ? ((PublishImageTextForumActivity) activity).videoLength: 600);
            //视频图像质量
            captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        // 将拍摄结果保存至文件对应的Uri中
        File file = null;
        try {
            // true selects the public Pictures directory rather than the app-specific one.
            file = createMediaFile(activity, type, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Pair<String, Uri> pair = null;
        if (file != null) {
            String capturedAbsFile = file.getAbsolutePath();
            // The authority is the package name followed by the provider_providerName string; it
            // must match a provider declared in the manifest, or getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(activity, activity.getPackageName()
                    + activity.getResources().getString(R.string.provider_providerName), file);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Before Lollipop, EXTRA_OUTPUT alone doesn't carry the grant flags, so every activity
            // that can handle the intent is granted read and write access to the Uri.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(captureIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }

            if (activity instanceof Activity)
                ((Activity) activity).startActivityForResult(captureIntent, requestCode);

            pair = new Pair<>(capturedAbsFile, fileUri);
        }
        // A null pair also clears any previous capture held by argStyleImage.
        if (argStyleImage != null) argStyleImage.setCapturedFile(pair);
        return pair;
    }

    /**
     * The name uses a timestamp with one-second resolution in the default locale, so two captures
     * of the same type in one second get the same name. When isOpenGallery is true, it uses the
     * public Pictures directory and tries mkdirs, ignoring failure. Otherwise it uses the app's
     * external files directory. It returns null unless the file's storage state is MEDIA_MOUNTED.
     */
    private static File createMediaFile(Context context, int type, boolean isOpenGallery) throws IOException {
        File mediaStorageDir;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String mediaName = String.format(type == 1 ? "VIDEO_%s.mp4" : "JPEG_%s.jpg", timeStamp);
        if (isOpenGallery) {
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                //创建目录失败
            }
        } else {
            mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }

        File outFile = new File(mediaStorageDir, mediaName);
        String state = EnvironmentCompat.getStorageState(outFile);
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // SdCard可用
        } else {
            outFile = null;//无法存储，SdCard不可用
        }
        return outFile;
    }

    /**
     * 打开图片选择器
     */
    public static void openPicker(Activity activity, int type, int requestCode) {
        openMediaPicker(activity, type, requestCode, -1);
    }

    /**
     * 打开图片选择器
     */
    public static void openMediaPicker(Activity activity, int type, int requestCode, int maxSelectable) {
        Intent intent = Util.getIntent(activity, activity.getString(R.string.imagepicker_path_main));

        //选图片
        if (intent != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ShowSingleMediaType", true);
            // The picker counts types from 1: image 0 becomes 1 and video 1 becomes 2.
            bundle.putInt("ChooseType", type + 1);
            // 只显示单个选中的媒体类型
            bundle.putBoolean("MediaTypeExclusive", true);
            bundle.putBoolean("Countable", true);
            bundle.putBoolean("Capture", false);
            if (maxSelectable < 0) {
                if (type == 0) {
                    maxSelectable = activity.getResources().getInteger(R.integer.are_max_select_img);
                } else {
                    maxSelectable = 1;
                }
            }
            bundle.putInt("MaxSelectable", maxSelectable);
            bundle.putInt("SpanCount", 4);
            bundle.putBoolean("IsCrop", false);
            if (activity instanceof PublishImageTextForumActivity) {
                bundle.putInt("MaxVideoTime", ((PublishImageTextForumActivity) activity).videoLength);
            }else {
                // 600 seconds, the same default duration limit that startCapture uses.
                bundle.putInt("MaxVideoTime", 10 * 60);
            }

            intent.putExtras(bundle);
            activity.startActivityForResult(intent, requestCode);

        } else {
            intent = new Intent();
            if (type == 0) {
                intent.setType("image/*");
            } else {
                intent.setType("video/*");
            }
            intent.setAction(Intent.ACTION_GET_CONTENT);

            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Image insertion keeps no checked state: setChecked ignores its argument and isChecked
     * returns false.
     */
    @Override
    public void setChecked(boolean b) {

    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void onTextChanged(Editable text, int start, int end) {

    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * Called by startCapture with the new path and Uri pair, or with null when no file could be
     * made.
     */
    @Override
    public void setCapturedFile(Pair<String, Uri> capturedFile) {
        this.capturedFile = capturedFile;
    }

    /**
     * The host reads this after the CAPTURE_REQUEST_CODE result to find the saved file path and
     * its content Uri.
     */
    @Override
    public Pair<String, Uri> getCapturedFile() {
        return capturedFile;
    }

    /**
     * Must be forwarded from the host activity. For the camera code, capture starts only when
     * exactly one result is granted or exactly two are both granted; other lengths or any denial
     * do nothing. For the storage code, only the first result is checked before the image picker
     * opens on context cast to Activity.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults.length == 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Pair<String, Uri> pair = startCapture(ARE_Style_Image.this, context, mediaType == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE, CAPTURE_REQUEST_CODE, mediaType);

                        // startCapture already stored the pair through setCapturedFile; this
                        // assigns the same value again.
                        capturedFile = pair;
                        return;
                    }
                }

                if (grantResults.length == 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        Pair<String, Uri> pair = startCapture(ARE_Style_Image.this, context, mediaType == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE, CAPTURE_REQUEST_CODE, mediaType);

                        capturedFile = pair;
                        return;
                    }
                }
            }
        }
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    openPicker((Activity) context, 0, PICK_REQUEST_CODE);
                }
            }
        }
    }
}
