/*
 * Copies the like and comment counts from a successful counts response into the detail data, then
 * formats each count once through the fragment and shows it in the header, bottom bar and pager
 * tab titles. A failed request leaves everything as it was.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.response.ForumNumResponse
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.xsb_core_net.annotation.MvpNetResult

// Refreshes the like and comment counts on the detail data and in the fragment's views
class ZanAndCommentCountCallback(private val detail: ForumDetailData,
                                      private val fragment: ForumVideoDetailFragment) : NetCallBack() {
    @MvpNetResult
    fun success(obj: Any?) {
        // The cast throws if the result is not a ForumNumResponse.
        val response = obj as ForumNumResponse

        // The like count is turned into text here and again below, so the detail data, labels and
        // tab title all get the same value.
        detail.zanNum = response.zanNum.toString()
        detail.commentNum = response.commentNum
        val ItlCommentStr: String = fragment.getCommentNumText(response.commentNum)
        fragment.mBinding.itlComment.setText(ItlCommentStr)
        fragment.mBinding.forumVideoBottom.forumItlComment.setText(ItlCommentStr)

        val ItlZanStr: String = fragment.getZanNumText(response.zanNum.toString())
        fragment.mBinding.itlZan.setText(ItlZanStr)
        fragment.mBinding.forumVideoBottom.forumItlZan.setText(ItlZanStr)

        // Titles of the comment / like pager tabs
        fragment.setCommentVpTitle(response.commentNum)
        fragment.setZanVpTitle(response.zanNum.toString())
    }

    /**
     * Failures change nothing, so the counts shown before stay on screen.
     */
    @MvpNetResult(isSuccess = false)
    fun fail(errorMsg: String, errorCode: Int) {

    }
}
