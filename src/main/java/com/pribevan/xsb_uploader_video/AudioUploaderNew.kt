/*
 * Uploads audio files in three network stages per file: fetch an upload token, post the file as a
 * multipart request to the URL inside that token, then report completion to the server. uploadList
 * starts one uploadSingle per pair at once and gathers their results into success and failure
 * lists. Each stage records its call in a copy-on-write list so cancel() can stop calls already in
 * flight. isCancel is checked between stages and stays set until reOpen(). The from argument picks
 * which token and completion endpoints are used.
 */
package com.pribevan.xsb_uploader_video

import android.os.Handler
import android.os.Looper
import com.core.network.BaseTask
import com.core.network.okhttp.SSLSocketManager
import com.core.network.utils.ParamsBuilder
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_core_net.factory.CreateTaskFactory
import com.pribevan.xsb_uploader_video.presenter.ProgressRequestBody
import com.pribevan.xsb_uploader_video.request.SaveVideoRequest
import com.pribevan.xsb_uploader_video.request.UploadTokenRequest
import com.pribevan.xsb_uploader_video.response.SaveAudioResponse
import com.pribevan.xsb_uploader_video.response.UploadTokenResponse
import com.pribevan.xsb_uploader_video.utils.ApiUtil
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 音频上传
 */
class AudioUploaderNew {
    /**
     * Holds only the most recent upload call; uploadFileTasks holds every one of them.
     */
    private var uploadFileTask: Call? = null

    /**
     * Copy-on-write lists let calls be added from network callbacks while cancel() iterates over
     * them.
     */
    private val uploadFileTasks = CopyOnWriteArrayList<Call>()

    /**
     * Overwritten by each uploadSingle call, so with several files only the last token task is
     * kept here.
     */
    private var tokenTask: BaseTask<RT<UploadTokenResponse>>? = null

    private val tokenTasks = CopyOnWriteArrayList<BaseTask<RT<UploadTokenResponse>>>()

    private var completeTask: BaseTask<RT<SaveAudioResponse>>? = null

    private val completeTasks = CopyOnWriteArrayList<BaseTask<RT<SaveAudioResponse>>>()
    
    /**
     * Public and read at every stage; once true, every new upload fails at once until reOpen()
     * clears it.
     */
    var isCancel = false


    /**
     * 获取文件名
     */
    private fun getFileName(path: String?): String? {
        // Returns null for a null or empty path, or for a missing file; uploadSingle then reports
        // the item as failed without making any request.
        if (path.isNullOrEmpty()) {
            return null
        }
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        return file.name
    }

    fun cancel() {
        // The flag is set before calls are cancelled, so callbacks that fire because of the
        // cancellation report isCancel = true.
        isCancel = true
        tokenTasks.forEach { task ->
            task.apiCall?.let {
                // Token and completion calls are cancelled only if started and not already
                // cancelled; upload calls are cancelled without that check.
                if (it.isExecuted && !it.isCanceled) {
                    it.cancel()
                }
            }
        }
        // Clearing the lists means a later cancel() does not revisit finished calls.
        tokenTasks.clear()
        uploadFileTasks.forEach { it.cancel() }
        uploadFileTasks.clear()

        completeTasks.forEach { task ->
            task.apiCall?.let {
                if (it.isExecuted && !it.isCanceled) {
                    it.cancel()
                }
            }
        }
        completeTasks.clear()

    }
    
    fun reOpen(){
        // Must be called after cancel() before reusing this instance, otherwise uploadSingle
        // reports cancellation right away.
        isCancel = false
    }

    /**
     * 多文件上传
     */
    fun uploadList(list: List<Pair<String, Long>>?, progressListener: IUploadAudioProgressListener?, from: Int) {
        // A null or empty list fires only onUploadAudioFinish with null lists; no per-item
        // callback is sent.
        if (list.isNullOrEmpty()) {
            progressListener?.onUploadAudioFinish(null, null, false)
            return
        }
        val imgSuccessList = mutableListOf<SaveAudioResponse>()
        val imgErrorList = mutableListOf<SaveAudioResponse>()
        // Guards onUploadAudioFinish so it fires at most once.
        var finished = false
        list.forEach {
            uploadSingle(it, object : IUploadSingleAudioProgressListener {
                override fun onUploadAudioSingleResult(item: SaveAudioResponse, success: Boolean, msg: String, errorCode: Int, isCancel: Boolean) {
                    progressListener?.onUploadAudioSingleResult(item, success, msg, errorCode, isCancel)
                    if (success) {
                        imgSuccessList.add(item)
                    } else {
                        imgErrorList.add(item)
                    }
                    // Finishes when the result count reaches the list size or on the first
                    // cancelled result. For example, with 3 files, results of success, failure,
                    // success give 2 + 1 = 3 >= 3, which fires finish. After a cancel-triggered
                    // finish, later results still reach the single-result callback and the lists.
                    if (!finished && (imgSuccessList.size + imgErrorList.size >= list.size || isCancel)) {
                        finished = true
                        progressListener?.onUploadAudioFinish(imgSuccessList, imgErrorList, isCancel)
                    }
                }

                override fun onUploadAudioProgress(bytesWritten: Long, contentLength: Long, isDone: Boolean, itemOriginalPath: String?) {
                    progressListener?.onUploadAudioProgress(bytesWritten, contentLength, isDone, itemOriginalPath)
                }

            }, from)
        }
    }

    /**
     * 单文件上传
     */
    fun uploadSingle(pair: Pair<String, Long>?, progressListener: IUploadSingleAudioProgressListener?, from: Int) {
        if (isCancel) {
            // A cancelled uploader still answers with an item carrying the path and the duration
            // (0 if pair is null), so callers can match it.
            progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also { it.originalFilePath = pair?.first;it.duration = pair?.second ?: 0 }, false, "上传已经取消", -1, true)
            return
        }
        //获取文件名
        val fileName = getFileName(pair?.first)
        if (fileName.isNullOrEmpty()) {
            progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also { it.originalFilePath = pair?.first;it.duration = pair?.second ?: 0 }, false, "上传文件为空", -1, false)
            return
        }
        // isPublic is set to 0 on every token request.
        val uploadTokenRequest = UploadTokenRequest(fileName)
        uploadTokenRequest.isPublic = 0
        // from 2 uses getAudioUploadToken, from 6, 7 or 8 uses getBbsAudioToken, and any other
        // value uses getAudioToken.
        tokenTask = when (from) {
            2 -> {
                ApiUtil.getApi().getAudioUploadToken(uploadTokenRequest)
            }
            6, 7, 8 -> {
                ApiUtil.getApi().getBbsAudioToken(uploadTokenRequest)
            }
            else -> {
                ApiUtil.getApi().getAudioToken(uploadTokenRequest)
            }
        }
        // Recorded before the task runs so cancel() can reach it.
        tokenTask?.let { tokenTasks.add(it) }
        CreateTaskFactory.createTask(object : NetCallBack() {

            @MvpNetResult(isSuccess = true)
            fun success(tokenResponse: UploadTokenResponse?, itemOriginalPath: Pair<String, Long>?) {
                // A missing uploadToken or a cancel while waiting is routed into fail, which
                // reports isCancel and, if cancelled, swaps in the cancellation message.
                if (tokenResponse?.uploadToken != null && !isCancel) {
                    uploadFile(itemOriginalPath!!, tokenResponse, progressListener, from)
                } else {
                    fail("获取文件token失败", -1, itemOriginalPath)
                }
            }

            @MvpNetResult(isSuccess = false)
            fun fail(msg: String, code: Int, itemOriginalPath: Pair<String, Long>?) {
                progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also { it.originalFilePath = itemOriginalPath?.first;it.duration = itemOriginalPath?.second ?: 0 }, false, if (isCancel) "上传已经取消" else msg, code, isCancel)
            }
        }, pair, tokenTask, 0)
    }

    fun uploadFile(pair: Pair<String, Long>, uploadTokenResponse: UploadTokenResponse, progressListener: IUploadSingleAudioProgressListener?, from: Int) {
        // Checked again because uploadFile is public and can be called apart from the token
        // callback.
        if (isCancel) {
            progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also { it.originalFilePath = pair.first;it.duration = pair.second }, false, "上传已经取消", -1, true)
            return
        }

        try {
            val okHttpClientBuilder = OkHttpClient.Builder()
            // When the HttpsTrust resource is "1", the client uses the socket factory, trust
            // manager and hostname verifier from SSLSocketManager.
            if (XSBCoreApplication.getInstance().getString(com.pribevan.xsb_core_net.R.string.HttpsTrust) == "1") {
                var sslContext = SSLSocketManager();
                okHttpClientBuilder.sslSocketFactory(sslContext.sslSocketFactory, sslContext.x509TrustManager).hostnameVerifier(sslContext.hostnameVerifier)
            }
            val fileParamsMap = HashMap<String, String>()
            // The file part is keyed "file" and points at the local path.
            fileParamsMap["file"] = pair.first
            val params = HashMap<String, String>()
            //拼接params
            params["key"] = uploadTokenResponse.uploadToken.key

            // cloudType 1 adds the token; cloudType 2 adds name, policy, access id, callback and
            // the token as signature; any other value sends only key.
            if (uploadTokenResponse.uploadToken.cloudType == 1) {
                params["token"] = uploadTokenResponse.uploadToken.token
            } else if (uploadTokenResponse.uploadToken.cloudType == 2) {
                params["name"] = pair.first
                params["policy"] = uploadTokenResponse.uploadToken.policy
                params["OSSAccessKeyId"] = uploadTokenResponse.uploadToken.accessid
                params["callback"] = uploadTokenResponse.uploadToken.callback
                params["signature"] = uploadTokenResponse.uploadToken.token
            }
            val body = ParamsBuilder.buildUpload(params, fileParamsMap)
            val request = Request.Builder()
                    .url(uploadTokenResponse.uploadToken.uploadUrl)
                    .post(ProgressRequestBody(body, object : ProgressRequestBody.ProgressListener {
                        override fun onProgress(num: Long, count: Long, isDone: Boolean) {
                            println("上传中${num}-总长度->${count}-->$isDone")
                            progressListener?.onUploadAudioProgress(num, count, isDone, pair.first)
                        }
                    }))
                    .build()
            // A new client is built per file, with one-hour write and read timeouts.
            uploadFileTask = okHttpClientBuilder.writeTimeout(1, TimeUnit.HOURS).readTimeout(1, TimeUnit.HOURS).build().newCall(request).apply {
                // Added before enqueue so cancel() can reach the call while it is queued.
                uploadFileTasks.add(this)
                enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        // onFailure runs on an OkHttp thread, so the result is posted to the main
                        // looper.
                        Handler(Looper.getMainLooper()).post {
                            progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also {
                                it.originalFilePath = pair.first;it.duration = pair.second
                            }, false, if (isCancel) "上传已经取消" else (e.message ?: "文件上传失败"), -1, isCancel)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // response.use closes the response after reading the code. Only 200
                        // without a cancel goes on. Any other outcome is turned into onFailure
                        // with the service-error message. saveAudioComplete is then started from
                        // the OkHttp thread.
                        if (response.use { it.code } == 200 && !isCancel) {
                            saveAudioComplete(from, uploadTokenResponse.uploadToken.id, pair, progressListener)
                        } else {
                            onFailure(call, IOException(XSBCoreApplication.getInstance().getString(R.string.xsb_core_api_service_error)))
                        }
                    }

                })
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or enqueueing the request are reported directly on
            // the calling thread.
            progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also {
                it.originalFilePath = pair.first;it.duration = pair.second
            }, false, if (isCancel) "上传已经取消" else (e.message ?: "文件上传失败"), -1, isCancel)
        }
    }

    fun saveAudioComplete(from: Int, id: Long, pair: Pair<String, Long>, progressListener: IUploadSingleAudioProgressListener?) {
        // from 7 becomes 2 and 8 becomes 3 in the request. The endpoint below is still chosen by
        // the original from, so 7 sends 2 yet uses completeBbsAudio.
        var myFrom = when (from) {
            7 -> 2
            8 -> 3
            else -> { from }
        }
        val saveVideoRequest = SaveVideoRequest(myFrom, id)
        saveVideoRequest.duration = pair.second
        // Size is the file length read now; File.length() gives 0 if the file is gone.
        saveVideoRequest.size = File(pair.first).length()
        completeTask = when (from) {
            2 -> {
                ApiUtil.getApi().postAudioComplete(saveVideoRequest)
            }
            6, 7, 8 -> {
                ApiUtil.getApi().completeBbsAudio(saveVideoRequest)
            }
            else -> {
                ApiUtil.getApi().completeAudio(saveVideoRequest)
            }
        }
        completeTask?.let { completeTasks.add(it) }
        CreateTaskFactory.createTask(object : NetCallBack() {

            @MvpNetResult(isSuccess = true)
            fun success(save: SaveAudioResponse?, itemOriginalPath: Pair<String, Long>?) {
                // Success needs a non-null response and no cancel, and then reports code 0.
                if (save != null && !isCancel) {
                    progressListener?.onUploadAudioSingleResult(save.also {
                        // The server response object is returned with the local path and duration
                        // written onto it.
                        it.originalFilePath = itemOriginalPath?.first;it.duration = itemOriginalPath?.second
                                ?: 0
                    }, true, "上传成功", 0, false)
                } else {
                    fail("上传失败", -1, itemOriginalPath)
                }
            }

            @MvpNetResult(isSuccess = false)
            fun fail(msg: String, code: Int, itemOriginalPath: Pair<String, Long>?) {
                progressListener?.onUploadAudioSingleResult(SaveAudioResponse().also {
                    it.originalFilePath = itemOriginalPath?.first;it.duration = itemOriginalPath?.second
                            ?: 0
                }, false, if (isCancel) "上传已经取消" else msg, code, isCancel)
            }
        }, pair, completeTask, 0)
    }
}
