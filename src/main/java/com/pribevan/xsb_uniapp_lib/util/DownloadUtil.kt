/*
 * Streams one HTTP response body into a file and reports start, percentage progress, success or
 * failure through a DownloadListener. download() builds the request and calls onDownStart on the
 * calling thread, then enqueues the request on the shared OkHttp client. Every later callback runs
 * on OkHttp's worker thread. The call in flight is kept in call so that cancelDownload() can
 * cancel it.
 */
package com.pribevan.xsb_uniapp_lib.util

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 下载文件（小程序的 wgt 包）到指定目录。一次一个下载，回调在下载线程上。
 */
object DownloadUtil {

    private val client = OkHttpClient()
    /**
     * Holds only the latest call; each new download() replaces it.
     */
    private var call: Call? = null

    interface DownloadListener {
        fun onDownStart()
        fun onSuccess(file: File)
        fun onProgress(progress: Int)
        fun onDownloadFail(errorMsg: String)
    }

    fun download(url: String, saveDir: String, fileName: String, listener: DownloadListener) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            // Request.Builder throws for a malformed URL, so the failure is reported without
            // onDownStart ever being called.
            listener.onDownloadFail("bad url: $url")
            return
        }
        listener.onDownStart()
        call = client.newCall(request).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onDownloadFail(e.localizedMessage ?: "download failed")
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        if (!it.isSuccessful) {
                            listener.onDownloadFail("http ${it.code}")
                            // use is inline, so this return leaves onResponse itself, and the
                            // response is still closed.
                            return
                        }
                        try {
                            val body = it.body!!
                            val total = body.contentLength()
                            // FileOutputStream replaces any existing file of that name; a missing
                            // saveDir shows up as an IOException and goes to onDownloadFail.
                            val file = File(saveDir, fileName)
                            var done = 0L
                            body.byteStream().use { input ->
                                FileOutputStream(file).use { output ->
                                    val buffer = ByteArray(8192)
                                    var read = input.read(buffer)
                                    while (read != -1) {
                                        output.write(buffer, 0, read)
                                        done += read
                                        // contentLength is -1 when the length is unknown, so no
                                        // progress is sent then; with total 200 and done 50 the
                                        // value sent is 25.
                                        if (total > 0) listener.onProgress((done * 100 / total).toInt())
                                        read = input.read(buffer)
                                    }
                                }
                            }
                            // Reached only after both streams are closed, so the file is complete
                            // when the listener gets it.
                            listener.onSuccess(file)
                        } catch (e: IOException) {
                            listener.onDownloadFail(e.localizedMessage ?: "download failed")
                        }
                    }
                }
            })
        }
    }

    fun cancelDownload() {
        call?.cancel()
        call = null
    }
}
