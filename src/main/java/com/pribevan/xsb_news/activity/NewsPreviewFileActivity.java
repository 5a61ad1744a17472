/*
 * Previews one attachment from the intent and downloads it with OkHttp into the app directory
 * under its base file name. After the download it hands the file to another app. initView builds
 * localFile, removes empty leftovers and opens a file that already exists. Tapping the download
 * button asks for write permission, creates the file and enqueues the request. onResponse streams
 * the body into the file while updating progress, then opens it. Failures delete the partial file
 * and show either a full error state or a toast. localFile, isDownloading and downLoadCall are
 * shared between the UI thread and OkHttp's callback thread. onDestroy cancels the call, and
 * permission results re-enter onClick (request 700) or open (request 800).
 */
package com.pribevan.xsb_news.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.network.okhttp.SSLSocketManager;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.FileOpenUtilsKt;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.NewsFileUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBBottomDialog;
import com.pribevan.widget.DownloadProgressView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.adapter.NewsDetailAppendixAdapter;
import com.pribevan.xsb_news.bean.Appendix;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.selrovel.core.common.glide.GlideApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NewsPreviewFileActivity extends BaseActivity<NewsDetailPresenter> {
    /**
     * These are the two button labels, "download" and "open". The click handler never reads them;
     * it decides by whether localFile exists.
     */
    public static final String downText = "下载", openingText = "打开";
    @BindView(R2.id.civ_img)
    ImageView civ_img;
    @BindView(R2.id.img_file)
    ImageView img_file;
    @BindView(R2.id.rtv_fileName)
    TextView rtv_fileName;
    @BindView(R2.id.rtv_fileSize)
    TextView rtv_fileSize;
    @BindView(R2.id.rtv_down)
    RoundTextView rtv_down;
    @BindView(R2.id.rl_file)
    View rl_file;
    @BindView(R2.id.downloadProgressView)
    DownloadProgressView downloadProgressView;
    @BindView(R2.id.preview_Content)
    FrameLayout preview_Content;
    @BindView(R2.id.rtv_error)
    TextView rtv_error;

    @OnClick({R2.id.rtv_down, R2.id.rtv_error})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rtv_error) {
            // The error text acts as a retry button only while it is visible.
            if (rtv_error.getVisibility() == View.VISIBLE)
                onClick(rtv_down);
        } else if (id == R.id.rtv_down) {
            // The download path runs only when the file is not yet on disk. When localFile is
            // null, neither branch runs.
            if (localFile != null && !localFile.exists()) {
                if (TextUtils.isEmpty(appendix.file_url)) {
                    ToastUtils.showTextToast(this, "地址无效");
                    return;
                }
                // If permission is missing, this returns false and the click stops.
                // onRequestPermissionsResult then calls onClick again with request code 700 once
                // permission is granted.
                boolean requestPermissions = Utils.requestPermissionsForActivity(this, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain),
                        700,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (requestPermissions) {
                    // The switch shows the size and the progress view, and hides the button and
                    // the error.
                    showWitch(View.VISIBLE, View.INVISIBLE, View.GONE, View.VISIBLE);
                }
                // isDownloading blocks a second tap from starting a parallel download.
                if (!requestPermissions || isDownloading) {
                    return;
                }
                boolean created = false;
                if (!localFile.exists())
                    try {
                        created = localFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                // If the file cannot be created, the button and its download label come back so
                // the user can retry.
                if (!created) {
                    showWitch(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
                    rtv_down.setText(downText);
                    ToastUtils.showTextToast(this, "文件创建失败");
                    return;
                }
                // The flag is set before enqueue so that any tap arriving before a callback
                // returns at the check above.
                isDownloading = true;
                LogUtils.log("-------下载地址---------->" + appendix.file_url);
                Request request = new Request.Builder()
                        .url(appendix.file_url)
                        .get()
                        .build();
                // A new client is built for each download, using the socket factory, trust manager
                // and hostname verifier from SSLSocketManager.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                SSLSocketManager manager = new SSLSocketManager();
                builder.sslSocketFactory(manager.getSSLSocketFactory(), manager.getX509TrustManager())
                        .hostnameVerifier(manager.getHostnameVerifier());
                OkHttpClient okHttpClient = builder.build();
                downLoadCall = okHttpClient.newCall(request);
                downLoadCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (e != null)
                            e.printStackTrace();
                        isDownloading = false;
                        if (localFile.exists())
                            localFile.delete();
                        int code = NewsFileUtils.getNetErrorCode(e);
                        // A code of 0 shows the full error state. Any other code is used as a
                        // string resource id for a toast.
                        if (code == 0)
                            showError();
                        else
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showWitch(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
                                    rtv_down.setText(downText);
                                    if (!NewsPreviewFileActivity.this.isFinishing())
                                        ToastUtils.showTopTextToast(NewsPreviewFileActivity.this, getString(code));
                                }
                            });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Only status 200 with a body is written to disk. Any other response
                        // closes its body and is handled as a failure.
                        if (response.code() == 200 && response.body() != null) {
                            InputStream downStream = null;
                            FileOutputStream fos = null;
                            try {
                                long total = response.body().contentLength();
                                long currentLength = 0;
                                downStream = response.body().byteStream();
                                fos = new FileOutputStream(localFile);
                                byte[] buffer = new byte[1024];
                                int length = -1;
                                while ((length = downStream.read(buffer)) != -1) {
                                    fos.write(buffer, 0, length);
                                    currentLength += length;
                                    // For example, 512 bytes of a 2048-byte body gives 25. When
                                    // the length is unknown (-1), the view receives -1 instead.
                                    int progress = (int) ((float) currentLength * 1.0f / (float) total * 100.0f);
                                    showDownProgress(total == -1 ? -1 : progress);
                                }
                                fos.flush();
                                isDownloading = false;
                                // This asks the media scanner to index the finished file.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(localFile)));
                                try {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showWitch(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.GONE);
                                            rtv_down.setText(openingText);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // If posting to the UI thread throws, the file is opened
                                    // directly.
                                    open(localFile.getPath());
                                }

                            } catch (IOException e) {
                                // A copy error deletes the file through onFailure, so the open
                                // call below finds nothing, since open checks that the file
                                // exists.
                                onFailure(call, e);
                            } finally {
                                if (downStream != null)
                                    downStream.close();
                                if (fos != null)
                                    fos.close();
                            }
                            // After a successful download the file opens without another tap.
                            if (localFile != null)
                                open(localFile.getPath());
                        } else {
                            if (response.body() != null)
                                response.body().close();
                            onFailure(call, null);
                        }
                    }
                });
            } else if (!isDownloading && localFile != null) {
                open(localFile.getPath());
            }
        }
    }

    /**
     * 关闭页面 取消下载
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDownloading = false;
        if (downLoadCall != null)
            downLoadCall.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 700 retries the download, and 800 retries opening the file.
        if (requestCode == 700 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onClick(rtv_down);
        }
        if (requestCode == 800 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            open(localFile.getPath());
        }
    }

    Call downLoadCall;
    File localFile;

    @Override
    protected void onRightOneClick(View v) {
        XSBBottomDialog.show(this, new XSBBottomDialog.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String path, int position, XSBBottomDialog dialog) {
                dialog.dismiss();
                // The menu has a single entry, "open with another app", so only position 0 is
                // handled.
                switch (position) {
                    case 0:
                        openByOtherApp();
                        break;
                }
            }
        }, new String[]{"用其他应用打开"});
    }

    public void openByOtherApp() {
        // This only shows a "not supported yet" toast after 300 ms, on the looper of the calling
        // thread.
        new Handler().postDelayed(() -> ToastUtils.showTextToast(NewsPreviewFileActivity.this, "暂不支持"), 300);
    }

    public void openImg(final String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.setVisibilityIfChanged(rl_file, View.GONE);
                Utils.setVisibilityIfChanged(img_file, View.VISIBLE);
                // Integer.MIN_VALUE is Glide's marker for loading the image at its original size.
                // The right side of the title bar, hidden in initView, is shown again here.
                GlideApp.with(NewsPreviewFileActivity.this)
                        .load(path)
                        .override(Integer.MIN_VALUE)
                        .error(R.color.color_img_bg_line)
                        .placeholder(R.color.color_img_bg_line)
                        .centerInside()
                        .into(img_file);
                Utils.setVisibilityIfChanged(titleView.getLl_right(), View.VISIBLE);
            }
        });
    }

    public void open(String path) {
        //打开文件
        boolean requestPermissions = Utils.requestPermissionsForActivity(this, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain),
                800,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!requestPermissions) {
            return;
        }
        // The check uses localFile, not the path argument. Every caller in this class passes
        // localFile's own path.
        if (localFile != null && localFile.exists()) {
            runOnUiThread(() -> FileOpenUtilsKt.openFile(NewsPreviewFileActivity.this, path));
        }
    }

    /**
     * This flag is set on the UI thread before enqueue and cleared in the callbacks and in
     * onDestroy.
     */
    boolean isDownloading;

    public void showDownProgress(int progress) {
        downloadProgressView.setProgress(progress);
    }

    public void showError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The switch hides everything except the error text. The message says the file
                // expired or was cleaned up when the network is available, and reports a
                // connection failure otherwise.
                showWitch(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                if (NetUtils.isNetworkAvailable(NewsPreviewFileActivity.this))
                    rtv_error.setText("文件已过期或已被清理");
                else
                    rtv_error.setText("网络连接失败，请检查网路链接");
            }
        });
    }

    boolean preOpen;

    /**
     * The arguments are, in order, the visibility of the size text, the error text, the download
     * button and the progress view.
     */
    public void showWitch(int rtv_fileSize_state, int error_state, int rtv_down_state, int rtv_state) {
        Utils.setVisibilityIfChanged(this.rtv_fileSize, rtv_fileSize_state);
        Utils.setVisibilityIfChanged(this.rtv_error, error_state);
        Utils.setVisibilityIfChanged(this.rtv_down, rtv_down_state);
        Utils.setVisibilityIfChanged(downloadProgressView, rtv_state);
    }

    Appendix appendix;

    @Override
    public void initView(NewsDetailPresenter present) {
        appendix = getIntent().getParcelableExtra("appendixKey");
        // Without the extra nothing is set up and localFile stays null, so download taps do
        // nothing.
        if (appendix != null) {
            NewsDetailAppendixAdapter.setFileIcon(civ_img, appendix.file_type);
            rtv_fileName.setText(appendix.name);
            rtv_fileSize.setText(String.format("文件大小：%s", Utils.formatFileSize(appendix.size)));
            NewsDetailAppendixAdapter.setFileIcon(img_file, appendix.file_type);
            // getName drops any directory part of the name, so "docs/a.pdf" becomes a.pdf in the
            // app directory. Attachments with the same name share one file.
            localFile = new File(Utils.getAppDir(this), new File(appendix.name).getName());
            // An empty leftover, such as a file created before a failed download, is deleted so it
            // gets downloaded again instead of opened.
            if (localFile.exists() && localFile.length() == 0)
                localFile.delete();
            Utils.setVisibilityIfChanged(rl_file, View.VISIBLE);
            Utils.setVisibilityIfChanged(img_file, View.GONE);
            Utils.setVisibilityIfChanged(titleView.getLl_right(), View.GONE);
            if (!localFile.exists()) {
                rtv_down.setText(downText);
            } else {
                rtv_down.setText(openingText);
                open(localFile.getPath());
            }
        }
    }
}
