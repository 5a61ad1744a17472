/*
 * Lets the user add a video to an AREditText, either by recording with the camera or by picking
 * one from storage, and inserts it as an AreVideoSpan thumbnail on its own centered line. A click
 * on the toolbar image prepares a cached insert panel, wires its record and choose buttons, and
 * then runs the choose action at once. Every launch first sets the static
 * Are_VideoPlayerActivity.videoStrategy. onRequestPermissionsResult resumes the camera or picker
 * once access is granted, and insertVideoFromUri or insertVideoFromPath turn the chosen or
 * recorded video into a span. getPathFromUri resolves a content URI to a file path, choosing its
 * query method by API level.
 */
package com.tormenix.xsb_richEditText.strategies.styles.toolitems.styles;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.loader.content.CursorLoader;

import com.tormenix.xsb_permissions.PermissionsUtils;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.AREditText;
import com.tormenix.xsb_richEditText.activities.Are_VideoPlayerActivity;
import com.tormenix.xsb_richEditText.spans.AreVideoSpan;
import com.tormenix.xsb_richEditText.strategies.VideoStrategy;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.utils.Util;
import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;

public class ARE_Style_Video implements IARE_Style, ARE_Style_camera {
    private AREditText editText;
    private ImageView imageView;
    private Context context;
    private VideoStrategy videoStrategy;
    private int maxWidth = 0;
    /**
     * These static codes are shared by every instance. Picker and camera launches use the two
     * request codes, and permission requests use the two REQUEST_ constants.
     */
    public static int requestCodeVideo = 1002;
    public static final int REQUEST_STORAGE_PERMISSION = 1111;
    public static int requestCodeCamera = 10002;
    public static final int REQUEST_CAMERA_PERMISSION = 1112;
    View panelView;
    /**
     * In onRequestPermissionsResult, 0 selects still-image capture and any other value selects
     * video capture. This class only ever sets it to 1.
     */
    private int captureVideo = 1;
    /**
     * Path and URI pair received through setPathUri. This class only stores it and returns it.
     */
    Pair<String, Uri> pathUri;

    public ARE_Style_Video(AREditText editText, ImageView imageView) {
        this.editText = editText;
        this.imageView = imageView;
        context = this.imageView.getContext();
        // Thumbnail width limit: the first value from Util.getScreenSize, minus the side margin
        // twice, minus 15 px. For example, 1080 with a 30 px margin gives 1080 - 60 - 15 = 1005.
        // It is used only when scaling in insertVideoFromPath.
        maxWidth = Util.getScreenSize(context)[0] - context.getResources().getDimensionPixelSize(R.dimen.are_post_img_text_margin_left_right) * 2 - 15;
        setupClickListener(this.imageView);
        initStrategy();
    }

    /**
     * The toolbar is passed only to supply layout params. With attachToRoot false, the view is not
     * added to the toolbar here.
     */
    private View inflateInsertView(ViewGroup toolbar) {
        return LayoutInflater.from(context).inflate(R.layout.are_dialog_img_video_insert, toolbar, false);
    }

    /**
     * video策略
     */
    private void initStrategy() {
        // Both handlers return null for every input. This object is what gets assigned to
        // Are_VideoPlayerActivity before each picker or camera launch.
        videoStrategy = new VideoStrategy() {
            @Override
            public String handleVideoUri(Uri uri) {
                return null;
            }

            @Override
            public String handleVideoPath(String path) {
                return null;
            }
        };
    }

    /**
     * Builds newline, ZWSP, newline, ZWSP. Index 1 carries the video span and center alignment, so
     * the thumbnail sits alone on a centered line. Index 3 gets a normal alignment span marked
     * INCLUSIVE_INCLUSIVE, so text typed after it extends that span and stays left-aligned.
     */
    private void insertSpan(AreVideoSpan span) {
        Editable editable = editText.getEditableText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        AlignmentSpan.Standard alignmentSpanCenter = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
        ssb.append('\n');
        ssb.append("\u200B");
        ssb.append('\n');
        ssb.append("\u200B");
        ssb.setSpan(span, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(alignmentSpanCenter, 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 3, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //eat the selected text as we're placing in a new spot (else we'd have it twice if we have a selection)
        editable.replace(start, end, ssb);
    }

    /**
     * The cast requires context to be an Activity. The static strategy is set before the launch,
     * as in every other launch in this class.
     */
    private void launchVideoPicker() {
        Are_VideoPlayerActivity.videoStrategy = videoStrategy;
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        ((Activity) context).startActivityForResult(intent, requestCodeVideo);
    }


    @Override
    public Pair<String, Uri> getPathUri() {
        return pathUri;
    }


    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    /**
     * Video insertion has no toggle state: setChecked and applyStyle do nothing, and isChecked
     * always reports false.
     */
    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void applyStyle(Editable editable, int selectionStart, int selectionEnd) {

    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setupClickListener(ImageView imageView) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null)
                    editText.closeEmojiAndShowKeyboard(false);

                ARE_ToolbarDefault toolbar = editText
                        .getToolbar();
                // Reset to video mode on every click, before any permission callback reads it.
                captureVideo = 1;
                // The panel is inflated once and reused. The button listeners below are reassigned
                // on each click, replacing the previous ones.
                if (panelView == null)
                    panelView = inflateInsertView(toolbar);
                TextView tv_take_photo = (TextView) panelView.findViewById(R.id.tv_take_photo);
                Drawable drawableTop = ResourcesCompat.getDrawable(v.getResources(), R.mipmap.are_take_video, null);
                if (drawableTop != null) {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // drawable's minimum size is applied first.
                    drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                }
                tv_take_photo.setCompoundDrawables(null, drawableTop, null, null);
                tv_take_photo.setText("拍摄");
                tv_take_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Are_VideoPlayerActivity.videoStrategy = videoStrategy;
                        // Launches capture in mode 1 with the camera request codes. The top bar
                        // tools are then removed if the toolbar is an ARE_ToolbarDefault.
                        ARE_Style_Image.startCamera(ARE_Style_Video.this, (Activity) v.getContext(), 1, requestCodeCamera, REQUEST_CAMERA_PERMISSION);
                        if (editText.getToolbar() instanceof ARE_ToolbarDefault) {
                            editText.getToolbar().removeTopBarTools();
                        }
                    }
                });
                TextView tv_take_choose = ((TextView) panelView.findViewById(R.id.tv_take_choose));
                View.OnClickListener listener = v1 -> {
                    // From Android M on, read access to storage is checked at runtime. Without it,
                    // a permission request is made and the picker opens later from
                    // onRequestPermissionsResult; with it, the picker opens immediately.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int flag = PermissionsUtils
                                .checkPermission((Activity) v1.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (flag != PackageManager.PERMISSION_GRANTED) {
                            String firstRequestExplain = XSBCoreApplication.getInstance()
                                    .getString(R.string.permissions_external_explain);
                            // Requests read and write storage under REQUEST_STORAGE_PERMISSION.
                            // onRequestPermissionsResult opens the picker when the first result is
                            // granted.
                            PermissionsUtils.requestPermissions((Activity) v1.getContext(), firstRequestExplain,
                                    REQUEST_STORAGE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            Are_VideoPlayerActivity.videoStrategy = videoStrategy;
                            ARE_Style_Image
                                    .openPicker((Activity) v1.getContext(), 1, requestCodeVideo);
                        }
                    } else {
                        Are_VideoPlayerActivity.videoStrategy = videoStrategy;
                        ARE_Style_Image
                                .openPicker((Activity) v1.getContext(), 1, requestCodeVideo);
                    }

                    if (editText.getToolbar() instanceof ARE_ToolbarDefault) {
                        editText.getToolbar().removeTopBarTools();
                    }
                };
                tv_take_choose.setOnClickListener(listener);
                if (editText != null)
                    editText.closeEmojiAndShowKeyboard(true);
                // The choose action runs right away with the clicked toolbar image as its view, so
                // a toolbar click goes straight to the permission check and picker. That image's
                // context must therefore be an Activity.
                listener.onClick(v);
            }
        });
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void setPathUri(Pair<String, Uri> pathUri) {
        this.pathUri = pathUri;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    public void insertVideoFromUri(Uri uri, String displayName) {
        // On M and later without read permission, this requests it under request code 4 and
        // returns, so nothing is inserted for this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flag = PermissionsUtils
                    .checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (flag != PackageManager.PERMISSION_GRANTED) {
                String firstRequestExplain = XSBCoreApplication.getInstance()
                        .getString(R.string.permissions_external_explain);
                PermissionsUtils.requestPermissions((Activity) context, firstRequestExplain,
                        4, Manifest.permission.READ_EXTERNAL_STORAGE);
                return;
            }
        }

        // Resolves a file path through Util.GetPathFromUri4kitkat, then builds a mini thumbnail
        // with the video-list icon passed as the default. The display name comes from the caller.
        String path = (Util.GetPathFromUri4kitkat.getPath(context, uri));
        Bitmap bitmap = Util.bitmapOrDefault(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND), BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_list_icon_video));
        AreVideoSpan span = new AreVideoSpan(context, bitmap, path, displayName);
        insertSpan(span);

    }

    public void insertVideoFromPath(String videoPath) {
        LogUtils.log("------insertVideo---->" + videoPath);
        // Uses a full-screen thumbnail scaled against maxWidth, with the video-list icon passed as
        // the default. The path also serves as the span's display name.
        Bitmap bitmap = Util.scaleBitmapOrDefault(ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND), BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_list_icon_video), maxWidth);
        AreVideoSpan span = new AreVideoSpan(context, bitmap, videoPath, videoPath);
        insertSpan(span);
    }

    /**
     * Picks the lookup by API level: a direct ContentResolver query before Honeycomb, a
     * CursorLoader before KitKat, and otherwise the media id taken from the document id.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return getPathFromContentResolver(context, uri);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return getPathFromCursorLoader(context, uri);
        } else {
            return getPathFromDocumentId(context, uri);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getPathFromDocumentId(Context context, Uri uri) {
        // The document id must contain a colon, and the second piece is used as the media row id;
        // "video:42" gives "42". That id is then looked up in external video storage.
        String documentId = DocumentsContract.getDocumentId(uri);
        String id = documentId.split(":")[1];

        String[] column = {MediaStore.Video.Media.DATA};
        String sel = MediaStore.Video.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);

        String filePath = null;

        // Only the first matching row is read. With no match, filePath stays null.
        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }

        cursor.close();
        return filePath;
    }

    private static String getPathFromCursorLoader(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};

        CursorLoader loader = new CursorLoader(context, uri, projection, null, null, null);
        // Calling loadInBackground directly runs the query on the calling thread. A null cursor or
        // an empty result gives null.
        Cursor cursor = loader.loadInBackground();

        String path = null;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.
                        getColumnIndex(projection[0]);

                path = cursor.getString(column_index);
            }
            cursor.close();
        }

        return path;
    }

    private static String getPathFromContentResolver(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};

        // Queries the given URI directly. A null cursor or no rows yields null.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        String path = null;

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.
                        getColumnIndex(projection[0]);

                path = cursor.getString(column_index);
            }
            cursor.close();
        }

        return path;
    }

    /**
     * Camera results: with one entry it must be granted, with two both must be, and more than two
     * entries are ignored. The capture action then follows captureVideo.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == ARE_Style_Video.REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0) {
                switch (grantResults.length) {
                    case 1:
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            ARE_Style_Image.startCapture(this, context, captureVideo == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE, requestCodeCamera, captureVideo);
                        }

                        break;
                    case 2:
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            ARE_Style_Image.startCapture(this, context, captureVideo == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE, requestCodeCamera, captureVideo);
                        }

                        break;
                    default:
                        break;
                }
            }
        }


        // Storage results: only the first entry is checked before the picker opens.
        if (requestCode == ARE_Style_Video.REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Are_VideoPlayerActivity.videoStrategy = videoStrategy;
                ARE_Style_Image.openPicker((Activity) context, 1, requestCodeVideo);
            }
        }
    }
}
