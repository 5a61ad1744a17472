/*
 * Extends the single-file listener with a once-per-batch finish callback carrying success and
 * failure lists.
 */
package com.pribevan.xsb_uploader_video

import com.pribevan.xsb_uploader_video.response.SaveAudioResponse

interface IUploadAudioProgressListener : IUploadSingleAudioProgressListener {

    fun onUploadAudioFinish(successList: List<SaveAudioResponse>?, failList: List<SaveAudioResponse>?, isCancel: Boolean)
}
