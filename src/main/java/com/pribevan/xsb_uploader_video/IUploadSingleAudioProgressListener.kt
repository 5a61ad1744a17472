/*
 * Callbacks that AudioUploaderNew uses to report each file's outcome and its multipart upload byte
 * progress.
 */
package com.pribevan.xsb_uploader_video

import com.pribevan.xsb_uploader_video.response.SaveAudioResponse

interface IUploadSingleAudioProgressListener {

    fun onUploadAudioSingleResult(response: SaveAudioResponse, isSuccess: Boolean, errorMsg: String,errorCode:Int, isCancel: Boolean)

    fun onUploadAudioProgress(bytesWritten: Long, contentLength: Long, isDone: Boolean, itemOriginalPath: String?)

}
