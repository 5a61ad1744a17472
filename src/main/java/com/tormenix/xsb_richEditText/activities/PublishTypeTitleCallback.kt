/*
 * Sets the new image-text screen's title from the post-type response; failures are ignored.
 */
package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditTex.databinding.ActivityPublishNewImageTextBinding
import com.tormenix.xsb_richEditText.response.PublishNewImageTextTypeResponse
import com.pribevan.xsb_core_net.NetGoCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult

class PublishTypeTitleCallback(private val binding: ActivityPublishNewImageTextBinding) : NetGoCallBack() {
    /**
     * The untyped response is cast; null leaves the title alone, while a non-null value of another
     * type throws.
     */
    @MvpNetResult
    fun onNetSuccess(response: Any?) {
        (response as PublishNewImageTextTypeResponse?)?.run {
            // Title becomes "发" plus the type name.
            binding.tvTitle.text = "发$name"
        }
    }

    @MvpNetResult(isSuccess = false)
    fun onFail(msg: String?, code: Int) {
    }
}
