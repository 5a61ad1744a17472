/*
 * Lets the user pick a short video, uploads it in the background and publishes it with a title and
 * an optional location. initView reads the video path and forum id from the launching intent,
 * shows the video's first frame and starts the upload at once through MediaUploader, keeping the
 * returned video_id. submit checks that a video and a title are present, then posts straight away
 * if video_id is set, refuses while an upload is still running, or starts a new upload with
 * isSubmit set so the success callback posts. The flags isVideoUploadIng and isSubmit are shared
 * by the click handler, onActivityResult and the upload callbacks, and every upload outcome clears
 * them.
 */
package com.pribevan.community.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pribevan.application.NewsApplication;
import com.pribevan.commone.listener.SimpleOnTextWatchListener;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.community.request.CommunitySubmitVideoRequest;
import com.pribevan.community.response.SubmitCommunityVideoResponse;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.ProgressDialogUtils;
import com.pribevan.mvp.widget.CustomProgressDialog;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.widget.DownloadProgressView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_uploader_media.IMediaUploadProgressListener;
import com.pribevan.xsb_uploader_media.MediaUploader;
import com.pribevan.xsb_uploader_video.bean.UploadedVideo;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 发布短视频
 */
public class SubmitCommunityVideoActivity extends BaseActivity {
    /**
     * When the preview screen returns RESULT_OK under this code, the current video is dropped and
     * the upload is cancelled.
     */
    public static final int JUMP_TO_PREVIEW_VIDEO_CODE = 2001;
    /**
     * On RESULT_OK with data, the returned PoiItem title becomes the location label.
     */
    public static final int JUMP_TO_ADDRESS_LIST_CODE = 3001;//跳转到地址列表界面
    /**
     * turnToAddressList passes the label text currently shown under this key, whether it is the
     * placeholder or a chosen title.
     */
    public static final String hasChooseAddressKey = "hasChooseAddressKey";//当前已选择的地址
    /**
     * Default title limit; initView replaces it with the integer resource before the watcher and
     * the "/limit" label read it.
     */
    public int maxInputLength = 50;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.pb_buffering)
    ProgressBar pb_buffering;
    @BindView(R.id.civ_videoImg)
    ImageView civ_videoImg;
    @BindView(R.id.downloadProgressView)
    DownloadProgressView downloadProgressView;
    @BindView(R.id.civ_AddVideoIcon)
    ImageView civ_AddVideoIcon;
    @BindView(R.id.ret_videoTitle)
    RoundEditTextView ret_videoTitle;
    @BindView(R.id.il_chooseLocation)
    ItemLayout il_chooseLocation;
    @BindView(R.id.rtv_textCount)
    RoundTextView rtv_textCount;
    @BindView(R.id.rtv_textTotal)
    TextView rtv_textTotal;
    @BindView(R.id.view_BG)
    View view_BG;
    /**
     * Set in submit() and read again by the upload success callback when it posts after a delayed
     * upload.
     */
    String title;
    /**
     * Query-stripped local video path; null means no video is chosen, which onClick and submit()
     * both test.
     */
    String path;
    String forum_id;
    /**
     * Id returned by the last successful upload; when it is non-empty, submit() posts without
     * uploading again. It is cleared only when the preview screen discards the video.
     */
    String video_id;
    /**
     * Makes uploadPath start nothing while set; each upload callback except progress clears it.
     */
    boolean isVideoUploadIng;//是否正在上传中
    /**
     * Set once the user asks to publish; tells the upload callbacks to post on success, or to
     * report the outcome and dismiss the dialog on failure or cancel.
     */
    boolean isSubmit;
    /**
     * Created only when submit() posts directly with an existing video_id; it is dismissed by both
     * result methods and by the failure and cancel callbacks.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * Created in initView before the first upload; cancelled in onDestroy and when the preview
     * screen discards the video.
     */
    MediaUploader uploader;

    //跳转到地址列表界面
    private void turnToAddressList() {
        Bundle bundle = new Bundle();
        bundle.putString(hasChooseAddressKey, il_chooseLocation.getTextLeft().getText().toString());
        // The result comes back to onActivityResult under JUMP_TO_ADDRESS_LIST_CODE.
        JumpUtils.activityJump(this, R.string.SubmitCommunityVideoAddressListActivity, bundle, JUMP_TO_ADDRESS_LIST_CODE);
    }

    /**
     * 加载视频第一帧作为封面
     */
    public void displayVideoFirstFrame(ImageView imageView, final String path) {
        // With no path, only the background colour is shown and the buffering indicator is never
        // faded in.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.color.color_img_bg_line);
            return;
        }
        // Fades in the buffering indicator. Both listener callbacks fade it out and return false,
        // so Glide still applies the error drawable or the loaded frame.
        pb_buffering.animate().alpha(1).start();
        String filePath = Utils.stripQuery(path);
        GlideApp.with(this)
                .load(filePath)
                .error(R.color.color_img_bg_line)
                .placeholder(R.color.color_img_bg_line)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pb_buffering.animate().alpha(0).start();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pb_buffering.animate().alpha(0).start();
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void initView(IBasePresenter presenter) {
        // Read first because the counter label and the text watcher below both depend on it.
        maxInputLength = getResources().getInteger(R.integer.CommunitySubmitVideoTitleMaxInputLength);
        path = Utils.stripQuery(JumpUtils.getString("COMMUNITY_VIDEO_URI_KEY", getIntent()));
        forum_id = JumpUtils.getString("forum_idKey", getIntent());
        displayVideoFirstFrame(civ_videoImg, path);
        il_chooseLocation.getTextLeft().setTextColor(Color.parseColor("#8E96A9"));
        il_chooseLocation.getTextLeft().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // With a limit of 50 this shows "/50" beside the live count.
        rtv_textTotal.setText(String.format(Locale.CHINA, "/%d", maxInputLength));
        ret_videoTitle.addTextChangedListener(new SimpleOnTextWatchListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Over-long input is cut back. For example, with a limit of 50, pasting to 53
                // characters calls setText with the first 50, which fires this method again. That
                // second pass takes the else branch and shows 50, and the cursor is placed at the
                // end.
                if (editable.length() > maxInputLength) {
                    ret_videoTitle.setText(editable.toString().substring(0, maxInputLength));
                    ret_videoTitle.setSelection(maxInputLength);
                } else {
                    int count = editable.toString().length();
                    rtv_textCount.setText(String.format(Locale.CHINA, "%d", count));
                }
                // The counter switches to the theme colour once the length reaches the limit, and
                // is grey below it.
                rtv_textCount.setTextColor(editable.length() >= maxInputLength ? getResources().getColor(R.color.color_normal_theme) : Color.parseColor("#8E96A9"));
            }
        });
        ret_videoTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Swallows Enter only when the title already ends in a newline, so no two line
                // breaks follow each other. The event can be null for IME actions, so it is
                // checked before use.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String text = ret_videoTitle.getText().toString();
                    if (!TextUtils.isEmpty(text) && text.charAt(text.length() - 1) == '\n') {
                        return true;
                    }
                }
                return false;
            }
        });
        // The uploader must exist before uploadPath runs. Starting the upload here lets video_id
        // often be ready before the user taps publish.
        uploader = new MediaUploader();
        uploadPath(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the two picker request codes, the picked video replaces path. Both flags are reset
        // so that uploadPath accepts the new file.
        if (resultCode == RESULT_OK && (requestCode == 701 || requestCode == 5001) && data != null) {
            path = Utils.getVideoFromIntent(data, requestCode, this, null);
            isSubmit = false;
            isVideoUploadIng = false;
            if (!TextUtils.isEmpty(path)) {
                downloadProgressView.setProgress(0);
                tv_progress.setText("0%");
                path = Utils.stripQuery(path);
                uploadPath(path);
            }
            // This also runs for an empty path, which shows the plain background while the add
            // icon is made visible.
            displayVideoFirstFrame(civ_videoImg, path);
            Utils.setVisibilityIfChanged(civ_AddVideoIcon, TextUtils.isEmpty(path) ? View.VISIBLE : View.GONE);
        } else if (resultCode == RESULT_OK && requestCode == JUMP_TO_PREVIEW_VIDEO_CODE) {
            // Discarding from the preview hides and resets the progress, clears path and video_id
            // so the next tap opens the picker, and cancels any running upload.
            showUploadVideoProgress(false);
            downloadProgressView.setProgress(0);
            tv_progress.setText("0%");
            path = null;
            video_id = null;
            isSubmit = false;
            isVideoUploadIng = false;
            uploader.cancel();
            Utils.setVisibilityIfChanged(civ_AddVideoIcon, View.VISIBLE);
            civ_videoImg.setImageResource(R.color.color_img_bg_line);
        } else if (resultCode == RESULT_OK && requestCode == JUMP_TO_ADDRESS_LIST_CODE && data != null) {//选择了地址
            // A null PoiItem restores the placeholder, which submit(title, video_id) later turns
            // into a null location_name.
            PoiItem bean = data.getParcelableExtra("SubmitCommunityAddressBeanKey");
            if (bean != null) {
                il_chooseLocation.setTextLeft(bean.getTitle());
                il_chooseLocation.getTextLeft().setTextColor(Color.parseColor("#2E353C"));
            } else {
                il_chooseLocation.setTextLeft(getString(R.string.community_submitVideo_addLocation));
                il_chooseLocation.getTextLeft().setTextColor(Color.parseColor("#8E96A9"));
            }
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            // Another screen returning RESULT_OK under this code retries publishing through the
            // same checks.
            submit();
        }
    }

    @OnClick({R.id.civ_videoImg, R.id.il_chooseLocation, R.id.civ_AddVideoIcon, R.id.imb_right_one})
    @SuppressLint("RestrictedApi")
    public void onClick(View view) {
        // Taps judged by ClickTracker to be double clicks are ignored.
        if (ClickTracker.isDoubleClick()) return;
        if (view.getId() == R.id.civ_videoImg || view.getId() == R.id.civ_AddVideoIcon) {
            // Tapping the thumbnail or the add icon opens the picker when no video is chosen;
            // otherwise it opens the preview under JUMP_TO_PREVIEW_VIDEO_CODE.
            if (path == null) {
                Utils.startVideoSelectionWithLimit(this, null);
            } else {//预览视频
                NewsCommonUtils.toPreviewVideoActivity(this, getString(R.string.SubmitCommunityVideoPreviewActivity), civ_videoImg, Utils.stripQuery(path), JUMP_TO_PREVIEW_VIDEO_CODE);
            }
        } else if (view.getId() == R.id.il_chooseLocation) {//选择新闻圈显示地址
            turnToAddressList();
        } else if (view.getId() == R.id.imb_right_one) {
            submit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploader != null) {
            uploader.cancel();
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onSubmitFail(String error, int errorCode) {
        // Dismisses the publishing dialog and shows the server's error text at the top.
        ProgressDialogUtils.disProgressDialog(customProgressDialog);
        ToastUtils.showTopTextToast(this, error);
    }

    @MvpNetResult()
    public void onSubmitSuccess(SubmitCommunityVideoResponse response) {
        ProgressDialogUtils.disProgressDialog(customProgressDialog);
        // A publish_setting of 1 shows a fixed success text, 0 shows no toast at all, and any
        // other value shows the resource string.
        String toastString = response.publish_setting == 1 ? "视频发布成功" : getResources().getString(R.string.news_submit_video_success_toast);
        toastString = response.publish_setting == 0 ? null : toastString;
        if (!TextUtils.isEmpty(toastString)) {
            ToastUtils.showTextToast(this, toastString);
        }
        // After any toast, the task toast is shown, RESULT_OK is set and the screen closes.
        CommunityVideoFragmentPresenter.communityTaskToast(response);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Hiding also resets the percentage text and the bar to 0, so the next upload starts from
     * zero.
     */
    public void showUploadVideoProgress(boolean show) {
        if (show) {
            Utils.setVisibilityIfChanged(downloadProgressView, View.VISIBLE);
            Utils.setVisibilityIfChanged(tv_progress, View.VISIBLE);
            Utils.setVisibilityIfChanged(view_BG, View.VISIBLE);
        } else {
            Utils.setVisibilityIfChanged(downloadProgressView, View.GONE);
            Utils.setVisibilityIfChanged(tv_progress, View.GONE);
            Utils.setVisibilityIfChanged(view_BG, View.GONE);
            tv_progress.setText("0%");
            downloadProgressView.setProgress(0);
        }
    }

    public void submit() {
        // Checks run in order: a video, then a non-empty title. Either failure only shows a toast.
        if (path == null) {
            ToastUtils.showTextToast(this, "请选择发布的视频");
            return;
        }
        title = ret_videoTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showTextToast(this, "请输入视频描述内容");
            return;
        }
        // Set before branching so that an upload started in the last branch posts when it
        // succeeds.
        isSubmit = true;
        if (!TextUtils.isEmpty(video_id)) {
            customProgressDialog = ProgressDialogUtils.showProgressDialog(this, null, "正在发布...", false);
            submit(title, video_id);
        } else if (isVideoUploadIng) {
            ToastUtils.showTextToast(this, "视频正在上传中，请稍后再试");
            // Nothing is queued while an upload runs, so the request is dropped and the user must
            // tap again.
            isSubmit = false;
        } else {
            uploadPath(path);
        }
    }

    /**
     * 上传视频
     */
    public void uploadPath(String path) {
        // Only one upload runs at a time; a call made while the flag is set does nothing.
        if (!isVideoUploadIng) {
            isVideoUploadIng = true;
            List<String> images = new ArrayList<>();
            // Sends no images and exactly one video.
            List<String> videos = Collections.singletonList(path);
            uploader.uploadMedia(images, videos, new IMediaUploadProgressListener() {

                @Override
                public void onUploadSuccess(List<String> imageUrls, List<UploadedVideo> videoIds) {
                    // An empty result leaves video_id unchanged and posts nothing, but the flags
                    // below are still cleared.
                    if (!Utils.isEmpty(videoIds)) {
                        downloadProgressView.setProgress(100);
                        tv_progress.setText("100%");
                        showUploadVideoProgress(false);
                        video_id = videoIds.get(0).video_id;
                        LogUtils.m("----------uploadPath---------->" + video_id);
                        // Posts with the title captured by submit() only if the user already asked
                        // to publish.
                        if (isSubmit) {
                            submit(title, video_id);
                        }
                    }
                    isVideoUploadIng = false;
                    isSubmit = false;
                }

                @Override
                public void onUploadFailed(int errorCode, String msg) {
                    isVideoUploadIng = false;
                    showUploadVideoProgress(false);
                    // The failure is shown to the user only when publishing was requested; a
                    // background upload fails silently apart from the log.
                    if (isSubmit) {
                        ToastUtils.showTopTextToast(SubmitCommunityVideoActivity.this, "发布失败，请重试");
                        ProgressDialogUtils.disProgressDialog(customProgressDialog);
                    }
                    isSubmit = false;
                    LogUtils.m("----------onMediaUploadFailed---------->" + msg);
                }

                @Override
                public void onUploadCanceled() {
                    LogUtils.m("----------onMediaUploadCanceled---------->");
                    showUploadVideoProgress(false);
                    isVideoUploadIng = false;
                    if (isSubmit) {
                        ToastUtils.showTopTextToast(SubmitCommunityVideoActivity.this, "发布取消");
                        ProgressDialogUtils.disProgressDialog(customProgressDialog);
                    }
                    isSubmit = false;
                }

                @Override
                public void onUploadVideoProgress(final long uploadedBytes, final long totalSize, boolean videoDone, String videoName) {
                    // The views are updated inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        @SuppressLint("DefaultLocale")
                        public void run() {
                            //进度最多显示99%，上传成功后才设为100%
                            showUploadVideoProgress(isVideoUploadIng);
                            // For example, 399 of 400 bytes gives 99, shown as "99%" with the bar
                            // held at 93. Only onUploadSuccess sets 100.
                            int progress = (int) ((uploadedBytes * 100) / totalSize);
                            tv_progress.setText(String.format("%d%%", Math.min(progress, 99)));
                            downloadProgressView.setProgress(Math.min(progress,93));
                        }
                    });
                }
            }, 1);
        }
    }

    /**
     * Builds the publish request from the given title and video id, plus the forum id and the
     * location label.
     */
    public void submit(final String title, String video_id) {
        CommunitySubmitVideoRequest request = new CommunitySubmitVideoRequest();
        // Falls back to the forum_id string resource when the intent carried no forum id.
        if (TextUtils.isEmpty(forum_id)) {
            request.forum_id = getString(R.string.forum_id);
        } else {
            request.forum_id = forum_id;
        }
        String address = il_chooseLocation.getTextLeft().getText().toString();
        // If the label still equals the add-location placeholder, no location is sent.
        request.location_name = TextUtils.equals(getString(R.string.community_submitVideo_addLocation), address) ? null : address;
        request.content = title;
        request.video_id = video_id;
        request.thread_type = 3;
        // The result is meant to come back through onSubmitSuccess or onSubmitFail, which are
        // marked with @MvpNetResult.
        CreateTaskFactory.createTask(this, NewsApplication.getApi().submitCommunityVideo(request), 0);
    }
}
