/*
 * Runs a single audio upload in three network steps: getToken builds a date-and-UUID file name and
 * requests an upload token, uploadVideo posts the file as a multipart form to the token's upload
 * URL while reporting byte progress, and after an HTTP 200 saveVideo reports completion. The token
 * and completion calls go through getHttpData with codes 0 and 1, while the upload itself is a raw
 * OkHttp call. The mCancel flag is shared by all steps: cancel sets it and aborts running calls,
 * getToken and uploadVideo do nothing while it is set, the upload callbacks stop reporting, and
 * reset clears it and sets the cloud type used at completion.
 */
package com.pribevan.xsb_uploader_video.presenter;

import android.util.Pair;

import com.alibaba.fastjson.JSONException;
import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.core.network.okhttp.SSLSocketManager;
import com.core.network.utils.ParamsBuilder;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_video.VideoUploader;
import com.pribevan.xsb_uploader_video.i.IUploadVideoView;
import com.pribevan.xsb_uploader_video.request.SaveVideoRequest;
import com.pribevan.xsb_uploader_video.request.UploadTokenRequest;
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse;
import com.pribevan.xsb_uploader_video.utils.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传音频Presenter
 */
public class AudioApiPresenter extends IBasePresenter<IUploadVideoView> {

    public final static String tokenId = "#$%^xxx_tokenId_xxx";

    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The in-flight call of each step is kept here so that cancel can reach it; cancel only
     * cancels a call that has started and is not already cancelled.
     */
    BaseTask completeTask;
    BaseTask getTokenTask;
    Call uploadFileTask;


    public AudioApiPresenter() {
    }


    /**
     * Set by cancel and cleared only by reset, so a cancelled presenter must be reset before
     * getToken or uploadVideo will do any work again.
     */
    boolean mCancel = false;

    /**
     * 取消上传需要资源都释放取消
     */
    public void cancel() {
        // The flag is set first so that any upload callback arriving while the calls below are
        // being cancelled sees it and stays silent.
        mCancel = true;
        try {
            if (getTokenTask != null && getTokenTask.getApiCall() != null) {
                ApiCall call = getTokenTask.getApiCall();
                if (call.isExecuted() && !call.isCanceled()) {
                    call.cancel();
                }
            }
            if (uploadFileTask != null && uploadFileTask.isExecuted() && !uploadFileTask.isCanceled()) {
                uploadFileTask.cancel();
            }
            if (completeTask != null && completeTask.getApiCall() != null) {
                ApiCall call = completeTask.getApiCall();
                if (call.isExecuted() && !call.isCanceled()) {
                    call.cancel();
                }
            }
            // The view is told about the cancel even when no call was running; any exception
            // raised here, whether by a cancel or by the view, is printed and swallowed.
            v.onUploadVideoCanceled();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCancel() {
        return mCancel;
    }

    /**
     * Cloud type given to reset; saveVideo maps 7 to 2 and 8 to 3 and sends any other value
     * unchanged.
     */
    int mType;

    public void reset(int type) {
        mCancel = false;
        mType = type;
    }


    public void getToken(final String filePath, final Long duration) {
        if (!mCancel) {
            File file = new File(filePath);
            //上传文件名使用 日期 + uuid + 文件后缀名
            String fileName = file.getName();
            // Example: a source named clip.m4a becomes "<yyyy-MM-dd>_<random uuid>.m4a", and a
            // name without a dot gets no suffix. If any step throws, the original file name is
            // kept.
            try {
                // Built from the bare name, so the suffix search only ever sees the last path
                // segment.
                File tempFile = new File(file.getName());
                String preffix = null;
                int index = tempFile.getName().lastIndexOf('.');
                if (index >= 0) preffix = tempFile.getName().substring(index);
                else preffix = "";
                fileName = mDateFormat.format(new Date())
                        + "_" + UUID.randomUUID()
                        + (preffix.contains(File.separator) ? "" : preffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checked again in case cancel ran while the name was being built.
            if (!mCancel) {
                // The file path and duration go with the token task as its extra data under code
                // 0, which sets it apart from the completion task's code 1.
                Pair pair = new Pair<>(filePath, duration);
                 getTokenTask = ApiUtil.getApi().getAudioUploadToken(new UploadTokenRequest(fileName));
                getHttpData(getTokenTask, pair, 0);


            }
        }
    }

    public void saveVideo(final long videoId, final String filePath, final Long duration) {
        // Example: after reset(7) the completion request carries cloudType 2, after reset(8) it
        // carries 3, and after reset(1) it carries 1.
        int cloudType = mType;
        if (cloudType == 7) {
            cloudType = 2;
        } else if (cloudType == 8) {
            cloudType = 3;
        }
        SaveVideoRequest request = new SaveVideoRequest(cloudType, videoId);
        request.duration = duration;
        // The size is read from the file on disk at completion time; File.length returns 0 if the
        // file no longer exists.
        request.size = new File(filePath).length();
        completeTask = ApiUtil.getApi().postAudioComplete(request);
        // Code 1 with the path as extra data marks this as the completion step.
        getHttpData(completeTask, filePath, 1);
    }

    /**
     * 上传音频
     *
     * @param filePath 文件路径
     */
    public void uploadVideo(final String filePath, final Long duration, final UploadTokenResponse tokenResponse) {
        if (!mCancel) {
            try {
                {
                    // A missing token is reported at once on the calling thread, without any
                    // network call.
                    if (tokenResponse.uploadToken != null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // The SSLSocketManager socket factory, trust manager and hostname verifier
                        // are used only when the HttpsTrust string resource is exactly "1".
                        if (XSBCoreApplication.getInstance().getString(R.string.HttpsTrust).equals("1")) {
                            SSLSocketManager manager = new SSLSocketManager();
                            builder.sslSocketFactory(manager.getSSLSocketFactory(), manager.getX509TrustManager());
                            builder.hostnameVerifier(manager.getHostnameVerifier());
                        }
                        Map<String, String> fileMap = new HashMap<>();
                        fileMap.put("file", filePath);
                        Map<String, Object> params = new HashMap<>();
                        params.put("key", tokenResponse.uploadToken.key);//根据key上传到服务器
                        // The form fields depend on the cloud type: 1 adds token; 2 adds name,
                        // policy, OSSAccessKeyId, callback and signature (the token value); any
                        // other type sends only key beside the file.
                        if (tokenResponse.uploadToken.cloudType == 1) {
                            params.put("token", tokenResponse.uploadToken.token);
                        } else if (tokenResponse.uploadToken.cloudType == 2) {
                            params.put("name", filePath);
                            params.put("policy", tokenResponse.uploadToken.policy);
                            params.put("OSSAccessKeyId", tokenResponse.uploadToken.accessid);
                            params.put("callback", tokenResponse.uploadToken.callback);
                            params.put("signature", tokenResponse.uploadToken.token);
                        }
                        RequestBody responseBody = ParamsBuilder.buildUpload(params, fileMap);
                        Request request = new Request.Builder()
                                .url(tokenResponse.uploadToken.uploadUrl)
                                .post(new ProgressRequestBody(responseBody, new ProgressRequestBody.ProgressListener() {
                                    @Override
                                    public void onProgress(long current, long total, boolean isDone) {
                                        // Runs on the thread OkHttp writes the body on, so the
                                        // view receives progress off the main thread, unlike
                                        // failures, which are posted to it.
                                        VideoUploader.println("上传中" + current + "-总长度->" + total + "-->" + isDone);
                                        v.onUploadVideoProgress(current, total, isDone, filePath);
                                    }
                                })).build();
                        // One-hour write and read timeouts leave room for long uploads; the call
                        // is kept in uploadFileTask so that cancel can abort it.
                        uploadFileTask = builder.writeTimeout(1, TimeUnit.HOURS)
                                .readTimeout(1, TimeUnit.HOURS).build().newCall(request);
                        VideoUploader.println("开始上传");
                        uploadFileTask.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                VideoUploader.println("上传失败");
                                e.printStackTrace();
                                // Errors after a cancel, including the one a cancelled OkHttp call
                                // raises, are not reported; any other error is posted to the main
                                // thread before it reaches the view.
                                if (!mCancel) {
                                    Observable.just(e)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<IOException>() {
                                                @Override
                                                public void accept(IOException e) throws Exception {
                                                    v.onUploadVideoFailed(e.getMessage(), filePath);
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                VideoUploader.println("上传成功");
                                // The body is closed unread because only the status code is used,
                                // and the code stays readable after closing.
                                response.close();
                                if (!mCancel) {
                                    // Only 200 counts as success; any other code goes through
                                    // onFailure with the service error text and is posted to the
                                    // main thread. On success the completion call starts from this
                                    // OkHttp callback thread.
                                    if (response.code() == HttpURLConnection.HTTP_OK) {
                                        saveVideo(tokenResponse.uploadToken.id, filePath, duration);
                                    } else {
                                        onFailure(call, new IOException(XSBCoreApplication.getInstance()
                                                .getString(com.pribevan.xsb_uploader_video.R.string.xsb_core_api_service_error)));
                                    }
                                }
                            }
                        });

                    } else {
                        v.onUploadVideoFailed("上传文件失败", filePath);
                    }
                }
            } catch (JSONException e) {
                if (!mCancel) {
                    v.onUploadVideoFailed(e.getMessage(), filePath);
                }
            }
        }
    }

}
