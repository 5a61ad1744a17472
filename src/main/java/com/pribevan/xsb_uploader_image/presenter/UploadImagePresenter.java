/*
 * Uploads one image to the storage endpoint described by an UploadTokenResponse and reports back
 * to the view. Callbacks other than cancel arrive only when the view is an ImageUploader.
 * uploadImage builds a multipart body from the token fields, wraps it in ProgressRequestBody,
 * sends it asynchronously with OkHttp and, on HTTP 200, passes the token to the view's saveImg.
 * Failures reach onUploadImgFailed. The mCancel flag is set by cancel and cleared only by reset,
 * so reset must run before the presenter is reused. upload instead sends the file through the core
 * layer's file/upload endpoint.
 */
package com.pribevan.xsb_uploader_image.presenter;

import com.alibaba.fastjson.JSONException;
import com.core.network.BaseTask;
import com.core.network.api.ApiCall;
import com.core.network.api.ApiType;
import com.core.network.okhttp.SSLSocketManager;
import com.core.network.utils.ParamsBuilder;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.xsb_core_net.R;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_uploader_image.ImageUploader;
import com.pribevan.xsb_uploader_image.i.IUploadImageView;
import com.pribevan.xsb_uploader_image.response.UploadTokenResponse;
import com.pribevan.xsb_uploader_image.utils.ApiUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadImagePresenter extends IBasePresenter<IUploadImageView> {
    /**
     * Task from the latest upload call; cancel stops its ApiCall.
     */
    private BaseTask baseTask;
    /**
     * Once set, uploadImage returns at once and the OkHttp callbacks drop their results until
     * reset clears it.
     */
    boolean mCancel = false;
    /**
     * Each uploadImage overwrites this, so cancel reaches only the most recent OkHttp call.
     */
    Call uploadFileTask;

    /**
     * Sets the flag before cancelling, so the onFailure that the OkHttp cancel triggers is
     * ignored. Each call is cancelled only if it has started and is not already cancelled.
     */
    public void cancel() {
        mCancel = true;
        try {
            if (baseTask != null && baseTask.getApiCall() != null) {
                ApiCall apiCall = baseTask.getApiCall();
                if (apiCall.isExecuted() && !apiCall.isCanceled()) {//还在执行取消
                    apiCall.cancel();
                }
            }
            if (uploadFileTask != null && uploadFileTask.isExecuted() && !uploadFileTask.isCanceled()) {
                uploadFileTask.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached whether or not anything was running and whether or not cancelling threw.
        v.onUploadImageCanceled();
    }

    /**
     * If the view is not an ImageUploader, the completed upload is dropped without notice.
     */
    public void saveImg(UploadTokenResponse uploadTokenResponse, String originalFilePath) {
        if (v instanceof ImageUploader) {
            ((ImageUploader) v).saveImg(uploadTokenResponse, originalFilePath);
        }
    }

    /**
     * uploadTokenResponse must be non-null, since it is dereferenced before any check; a null
     * uploadToken inside it fails with a fixed message.
     */
    public void uploadImage(String originalFilePath, UploadTokenResponse uploadTokenResponse) {
        if (mCancel) {
            return;
        }
        try {
            if (uploadTokenResponse.uploadToken != null) {
                // A new client is built for each upload, so TLS settings and timeouts are not
                // shared with other requests.
                OkHttpClient.Builder okHttpBuild = new OkHttpClient.Builder();
                boolean ishttps = XSBCoreApplication.getInstance().getString(R.string.HttpsTrust).equals("1");
                //HttpsTrust 配置为1时使用 SSLSocketManager 的 SSL 设置
                if (ishttps) {
                    SSLSocketManager sslSocketManager = new SSLSocketManager();
                    okHttpBuild.sslSocketFactory(sslSocketManager.getSSLSocketFactory(), sslSocketManager.getX509TrustManager())
                            .hostnameVerifier(sslSocketManager.getHostnameVerifier());
                }
                // The "file" form field maps to the local path, which ParamsBuilder.buildUpload
                // turns into the file part.
                Map<String, String> fileMap = new HashMap<>();
                fileMap.put("file", originalFilePath);
                Map<String, Object> contentMap = new HashMap<>();
                // key is always sent; the other fields depend on cloudType. Type 1 adds token.
                // Type 2 adds name, policy, OSSAccessKeyId, callback and signature. Any other
                // value sends key alone.
                contentMap.put("key", uploadTokenResponse.uploadToken.key);
                if (uploadTokenResponse.uploadToken.cloudType == 1) {
                    //cloudType 为 1 时需要提交的参数
                    contentMap.put("token", uploadTokenResponse.uploadToken.token);

                } else if (uploadTokenResponse.uploadToken.cloudType == 2) {
                    //阿里云OSS需要提交的参数
                    contentMap.put("name", originalFilePath);
                    contentMap.put("policy", uploadTokenResponse.uploadToken.policy);
                    contentMap.put("OSSAccessKeyId", uploadTokenResponse.uploadToken.accessid);
                    contentMap.put("callback", uploadTokenResponse.uploadToken.callback);
                    // The signature comes from uploadToken.token, not from
                    // UploadTokenResponse.signature.
                    contentMap.put("signature", uploadTokenResponse.uploadToken.token);
                }

                RequestBody requestBody = ParamsBuilder.buildUpload(contentMap, fileMap);

                Request request = new Request.Builder()

                        .url(uploadTokenResponse.uploadToken.uploadUrl)

                        .post(new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressListener() {

                            // OkHttp runs this on its writer thread, not the main thread, and
                            // mCancel does not gate it.
                            @Override

                            public void onProgress(long current, long total, boolean done) {
                                      if (v instanceof ImageUploader) {
                                          ((ImageUploader) v).onUploadVideoProgress(current, total, done, originalFilePath);
                                      }

                            }

                        }))

                        .build();

                // A single write or read may take up to an hour; the connect timeout keeps
                // OkHttp's default.
                OkHttpClient client = okHttpBuild.writeTimeout(1, TimeUnit.HOURS).readTimeout(1, TimeUnit.HOURS).build();
                System.out.println("------------上传地址-------->"+uploadTokenResponse.uploadToken.uploadUrl);
                // Stored before enqueue so that cancel can reach the call while it runs.
                uploadFileTask = client.newCall(request);
                // enqueue returns at once; the result arrives later on an OkHttp thread.
                uploadFileTask.enqueue(new Callback() {


                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        System.out.println("------------上传onFailure-------->"+e.getMessage());
                        // After cancel, every failure is swallowed, including the IOException that
                        // the cancel itself causes.
                        if (!mCancel) {
                            // Observable.just moves the failure report to the Android main thread.
                            Observable.just(e)
                                    .observeOn(AndroidSchedulers.mainThread()) //UI线程
                                    .subscribe(new Consumer<IOException>() {
                                        @Override

                                        public void accept(IOException ioException) throws Exception {
                                            if (v instanceof ImageUploader) {
                                                ((ImageUploader) v).onUploadImgFailed(ioException.getMessage(), originalFilePath);
                                            }

                                        }
                                    });


                        }
                    }

                    @Override

                    public void onResponse(Call call, Response response) throws IOException {
                        System.out.println("----------uploadImage--onResponse---------->"+String.valueOf(uploadTokenResponse)+"--->"+response);
                        try {
                        // Returning here still runs the finally block, so the response is closed.
                        if (mCancel) {
                            return;
                        }
                        // Only an exact 200 counts as success; a 201 or 204 goes to onFailure.
                        if (response.code() == 200) {
                            System.out.println("----------uploadImage--onResponse---------->"+String.valueOf(uploadTokenResponse));
                            saveImg(uploadTokenResponse, originalFilePath);
                        } else {
                            // Reuses onFailure, so a server error takes the same main-thread path
                            // and mCancel check as a network error.
                            onFailure(call, new IOException(XSBCoreApplication.getInstance().getString(com.pribevan.xsb_uploader_image.R.string.xsb_core_api_service_error)));
                        }
                        } finally {
                            // Closing the response releases its connection back to the client.
                            response.close();
                        }

                    }

                });
            } else {
                // This failure is reported synchronously on the caller's thread, unlike network
                // failures.
                if (v instanceof ImageUploader) {
                    ((ImageUploader) v).onUploadImgFailed("上传文件失败", originalFilePath);
                }

            }
        } catch (JSONException e) {
            // Only the synchronous setup can raise this; exceptions inside the async callbacks are
            // not caught here.
            if (mCancel) {
                return;
            } else {
                if (v instanceof ImageUploader) {
                    ((ImageUploader) v).onUploadImgFailed(e.getMessage(), originalFilePath);
                }
            }
        }
    }

    //原始文件路径
    public void upload(String originalPath) {
        // Results go through the inherited getHttpData; unlike uploadImage, this path does not
        // check mCancel.
        baseTask = ApiUtil.getApi().uploadFile();
        baseTask.setApiType(ApiType.POST_UPLOAD);
        baseTask.putFile("file", originalPath);
        getHttpData(baseTask, 0);
    }

    /**
     * Same as the single-argument upload, but passes the path and num on to getHttpData.
     */
    public void upload(String originalPath, int num) {
        baseTask = ApiUtil.getApi().uploadFile();
        baseTask.setApiType(ApiType.POST_UPLOAD);
        baseTask.putFile("file", originalPath);
        getHttpData(baseTask, originalPath, num);
    }

    /**
     * The only place mCancel is cleared; call it before starting a new upload after a cancel.
     */
    public void reset() {
        mCancel = false;
    }

}
