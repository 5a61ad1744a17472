/*
 * Runs a three-step video upload: it asks the server for an upload token, posts the file as a
 * multipart form to the storage URL named in the token, then tells the server the upload is
 * complete. The token and completion calls go through the inherited getHttpData, tagged with the
 * file path so results can be matched to files. The file upload itself is enqueued on OkHttp, and
 * only its failures are posted to the main thread. The mCancel flag is shared by every step:
 * cancel() sets it, reset(type) clears it, and while it is set no step starts and upload callbacks
 * are ignored. The type argument chooses which endpoints are used, while mType, set only by reset,
 * decides the related type sent on completion.
 */
package com.pribevan.xsb_uploader_video.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.core.network.okhttp.SSLSocketManager;
import com.core.network.utils.ParamsBuilder;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.SPUtil_MMKV;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_video.VideoUploader;
import com.pribevan.xsb_uploader_video.i.IUploadVideoView;
import com.pribevan.xsb_uploader_video.request.SaveVideoRequest;
import com.pribevan.xsb_uploader_video.request.UploadTokenRequest;
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse;
import com.pribevan.xsb_uploader_video.utils.ApiUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
 * 视频api协助类
 */
public class VideoApiPresenter extends IBasePresenter<IUploadVideoView> {

    //获取token任务
    BaseTask getTokenTask;

    //上传文件任务
    Call uploadFileTask;

    //视频保存任务
    BaseTask completeTask;

    /**
     * Set only by reset(); saveVideo sends it as the related type, mapping 7 to 2 and 8 to 3 and
     * passing other values through unchanged.
     */
    int mType;

    /**
     * Gives the year-month-day prefix of each generated remote file name.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Once true, no step starts and upload callbacks report nothing until reset() clears it.
     */
    boolean mCancel = false;

    private void getToken(@NonNull String fileName) {
        getToken(null, fileName);
    }

    /**
     * Replaces the incoming name with a unique one: the date, an underscore, a random UUID, then
     * the original extension. For example, "clip.mp4" becomes "<date>_<uuid>.mp4", while "clip"
     * with no dot gets no extension. The request is tagged with tag, or "" when tag is null, and
     * uses position 0 (-0 is 0).
     */
    private void getToken(String tag, @NonNull String fileName) {
        try {
            File file = new File(fileName);
            String name = file.getName();
            int dotIndex = name.lastIndexOf('.');
            String extension = "";
            if (dotIndex >= 0) {
                extension = name.substring(dotIndex);
            }
            fileName = mDateFormat.format(new Date()) + "_" + UUID.randomUUID() + (extension.contains(File.separator) ? "" : extension);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!mCancel) {
            UploadTokenRequest request = new UploadTokenRequest(fileName);
            getHttpData(getTokenTask = ApiUtil.getApi().getVideoUploadToken(request), tag == null ? "" : tag, -0);
        }
    }

    /**
     * Only the first path is used because cur stays 0, so an empty list throws
     * IndexOutOfBoundsException. The full path becomes the tag and the bare name is renamed.
     */
    public void getToken(List<String> filePath) {
        if (!mCancel) {
            int cur = 0;
            getToken(filePath.get(cur), new File(filePath.get(cur)).getName());
        }
    }

    //获取token，统一处理
    public void getToken(String filePath, int position, int type) {
        // Sends the bare name for renaming and keeps the full path as the request tag, so the
        // token result can be matched to the file.
        if (!mCancel) {
            getToken(new File(filePath).getName(), filePath, position, type);
        }
    }

    /**
     * Renames the file the same way as the two-argument overload. The type then picks the
     * endpoint: 5 uses getUploadInfo with an Authorization header read from the stored "token"; 0
     * uses getVideoUploadToken with the request object; 6, 7 and 8 use getBbsVideoToken; anything
     * else uses getVideoToken. Only type 0 sends the UploadTokenRequest, and the others send the
     * bare generated name.
     */
    private void getToken(@NonNull String fileName, String path, int position, int type) {
        try {
            File file = new File(fileName);
            String name = file.getName();
            int dotIndex = name.lastIndexOf('.');
            String extension = "";
            if (dotIndex >= 0) {
                extension = name.substring(dotIndex);
            }
            fileName = mDateFormat.format(new Date()) + "_" + UUID.randomUUID() + (extension.contains(File.separator) ? "" : extension);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!mCancel) {
            UploadTokenRequest request = new UploadTokenRequest(fileName);
            if (type == 5) {
                getTokenTask = ApiUtil.getApi().getUploadInfo(fileName);
                getTokenTask.addHeader("Authorization", SPUtil_MMKV.get().getString("token"));
            } else {
                if (type == 0) {
                    getTokenTask = ApiUtil.getApi().getVideoUploadToken(request);
                } else if (type == 6 || type == 7 || type == 8) {
                    getTokenTask = ApiUtil.getApi().getBbsVideoToken(fileName);
                } else {
                    getTokenTask = ApiUtil.getApi().getVideoToken(fileName);
                }
            }
            getHttpData(getTokenTask, path, position);
        }
    }

    public static final String tokenId = "#$%^xxx_tokenId_xxx";

    /**
     * 保存文件到云
     *
     * @param filePath    文件本地路径
     * @param uploadToken token
     */
    public void uploadVideo(String filePath, UploadTokenResponse uploadToken, int type) {
        // If the nested uploadToken is null, failure is reported at once on the calling thread and
        // nothing is sent.
        if (!mCancel) {
            try {
                if (uploadToken.uploadToken != null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // When the HttpsTrust string resource is "1", the client uses the socket
                    // factory, trust manager and hostname verifier from SSLSocketManager.
                    if (XSBCoreApplication.getInstance().getString(R.string.HttpsTrust).equals("1"))//https支持
                    {
                        SSLSocketManager manager = new SSLSocketManager();
                        builder.sslSocketFactory(manager.getSSLSocketFactory(), manager.getX509TrustManager()).hostnameVerifier(manager.getHostnameVerifier());
                    }
                    // The file goes in the form part "file" and "key" is always sent. Cloud type 1
                    // adds "token". Cloud type 2 adds the local path as "name" plus policy,
                    // OSSAccessKeyId, callback and signature, with signature taken from the token
                    // field. Any other cloud type sends only the key and the file.
                    Map<String, String> filePathMap = new HashMap<>();
                    filePathMap.put("file", filePath);
                    Map<String, Object> mapParams = new HashMap<>();
                    mapParams.put("key", uploadToken.uploadToken.key);
                    if (uploadToken.uploadToken.cloudType == 1)//七牛
                    {
                        mapParams.put("token", uploadToken.uploadToken.token);
                    } else if (uploadToken.uploadToken.cloudType == 2)//阿里云
                    {
                        mapParams.put("name", filePath);
                        mapParams.put("policy", uploadToken.uploadToken.policy);
                        mapParams.put("OSSAccessKeyId", uploadToken.uploadToken.accessid);
                        mapParams.put("callback", uploadToken.uploadToken.callback);
                        mapParams.put("signature", uploadToken.uploadToken.token);
                    }
                    RequestBody requestBody = ParamsBuilder.buildUpload(mapParams, filePathMap);
                    Request request = new Request.Builder().url(uploadToken.uploadToken.uploadUrl)
                            .post(new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {
                                @Override
                                public void onProgress(long progress, long contentLength, boolean done) {
                                    VideoUploader.println("上传中" + progress + "-总长度->" + contentLength + "-->" + done);
                                    // Progress goes straight to the view from the thread writing
                                    // the body; it is not posted to the main thread here.
                                    v.onUploadVideoProgress(progress, contentLength, done, filePath);
                                }
                            }))
                            .build();
                    // A new client is built for every upload, with one-hour write and read
                    // timeouts so large files are not cut off.
                    uploadFileTask = builder.writeTimeout(1, TimeUnit.HOURS) .readTimeout(1, TimeUnit.HOURS) .build().newCall(request);
                    VideoUploader.println("开始上传");
                    uploadFileTask.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            VideoUploader.println("上传失败");
                            e.printStackTrace();
                            if (!mCancel) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    v.onUploadVideoFailed(e.getMessage(), filePath);
                                });
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            VideoUploader.println("上传成功");
                            try {
                                if (!mCancel) {
                                    // Only status 200 counts as success. Any other code is routed
                                    // to onFailure with the service-error string, which posts the
                                    // failure unless the upload was cancelled. saveVideo then runs
                                    // on OkHttp's callback thread, and the response is closed in
                                    // the finally block on every path.
                                    if (response.code() == 200) {
                                        saveVideo(uploadToken.uploadToken.id, filePath, type);
                                    } else {
                                        onFailure(call, new IOException(XSBCoreApplication.getInstance().getString(com.pribevan.xsb_uploader_video.R.string.xsb_core_api_service_error)));
                                    }
                                }
                            } finally {
                                response.close();
                            }
                        }
                    });
                } else {
                    v.onUploadVideoFailed("上传文件失败", filePath);
                }
            } catch (JSONException e) {
                // A JSON parse error is reported directly on the calling thread, unless the upload
                // was cancelled.
                if (!mCancel) {
                    v.onUploadVideoFailed(e.getMessage(), filePath);
                }
            }
        }
    }

    /**
     * The related type comes from mType, not from the type argument, while type picks the
     * completion endpoint to match getToken: 5 uses completeBackLiveVideo with the Authorization
     * header, 0 uses postVideoComplete, 6 to 8 use completeBbsVideo, and others use completeVideo.
     * For example, after reset(7) with type 7, SaveVideoRequest(2, id) goes to completeBbsVideo.
     * This method does not check mCancel; its caller does.
     */
    public void saveVideo(long id, String filePath, int type) {
        int realType = mType;
        if (mType == 7) {
            realType = 2;
        } else if (mType == 8) {
            realType = 3;
        }
        SaveVideoRequest request = new SaveVideoRequest(realType, id);
        if (type == 5) {
            completeTask = ApiUtil.getApi().completeBackLiveVideo(request);
            completeTask.addHeader("Authorization", SPUtil_MMKV.get().getString("token"));
        } else {
            if (type == 0) {
                completeTask = ApiUtil.getApi().postVideoComplete(request);
            } else if (type == 6 || type == 7 || type == 8) {
                completeTask = ApiUtil.getApi().completeBbsVideo(request);
            } else {
                completeTask = ApiUtil.getApi().completeVideo(request);
            }
        }

        // Tagged with the file path and sent with position 1.
        getHttpData(completeTask, filePath, 1);
    }

    public void cancel() {
        // The flag is set first so that callbacks arriving after this point are ignored.
        mCancel = true;
        try {
            if (getTokenTask != null && getTokenTask.getApiCall() != null) {
                ApiCall apiCall = getTokenTask.getApiCall();
                // A call is cancelled only if it has started and is not already cancelled.
                if (apiCall.isExecuted() && !apiCall.isCanceled()) {
                    apiCall.cancel();
                }
            }
            if (uploadFileTask != null) {
                if (uploadFileTask.isExecuted() && !uploadFileTask.isCanceled()) {
                    uploadFileTask.cancel();
                }
            }
            if (completeTask != null && completeTask.getApiCall() != null) {
                ApiCall apiCall = completeTask.getApiCall();
                if (apiCall.isExecuted() && !apiCall.isCanceled()) {
                    apiCall.cancel();
                }
            }
            // Any exception is printed and swallowed, and an exception thrown earlier in this
            // block also skips this notification.
            v.onUploadVideoCanceled();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getType() {
        return mType;
    }

    public boolean isCancel() {
        return mCancel;
    }

    /**
     * Must be called before starting again after cancel(); it also sets the type that saveVideo
     * will report.
     */
    public void reset(int type) {
        mCancel = false;
        mType = type;
    }
}
