/*
 * Callback for one page of video post comments. Success passes the records to the fragment's list
 * and chooses between the empty page and the content. Failure uses failFragment and failLoadType.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.Utils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.xsb_core_net.annotation.MvpNetResult

/**
 * 视频帖评论的一页：交给评论列表（少于一页即没有更多），空列表显示空页面
 */
class ForumVideoCommentTaskCallback(
    private val loadType: LoadType,
    private val fragment: ForumVideoCommentFragment,
    private val failLoadType: LoadType,
    private val failFragment: ForumVideoCommentFragment
) : NetCallBack() {
    @MvpNetResult
    fun success(data: ReplyListData?) {
        val binding = fragment.mViewBinding ?: return
        val records = data?.records
        // There are more pages only when 10 or more records came back and hasMore() is true; 7
        // records with hasMore() true gives false.
        val hasMore = (records?.size ?: 0) >= 10 && data?.hasMore() == true
        binding.rvList.notifyComplete(loadType, records, hasMore)
        // Decided by the adapter's count after notifyComplete, not by this page's size.
        if (fragment.mAdapter.itemCount == 0) {
            binding.loadView.stopLoadingError(R.mipmap.defaultpage_collection, fragment.getString(R.string.forum_VideoCommentFragment_empty), false)
        } else {
            binding.loadView.stopLoading()
        }
    }

    @MvpNetResult(isSuccess = false)
    fun fail(errorMsg: String, errorCode: Int) {
        // This runs before the binding check. For load types other than LOAD and FLASH,
        // currentPage drops by one, for example from 3 to 2, even when the view is gone.
        if (failLoadType != LoadType.LOAD && failLoadType != LoadType.FLASH) failFragment.currentPage--
        val binding = failFragment.mViewBinding ?: return
        if (failLoadType == LoadType.LOAD && failFragment.mAdapter.itemCount == 0) {
            Utils.showLoadingStateWithText(binding.loadView, errorMsg, errorCode)
        } else {
            binding.rvList.stopFlashOrLoad(failLoadType, failFragment.getString(R.string.news_load_more_error))
        }
    }
}
