/*
 * Applies one page of like-list results to a fragment: success passes the records and whether more
 * pages remain to the list, then shows the empty page or stops loading depending on the adapter's
 * item count; failure steps currentPage back for paging loads and reports the error on the loading
 * view or on the list.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.Utils
import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.xsb_core_net.annotation.MvpNetResult

/**
 * 点赞人列表的一页：交给列表，空列表显示空页面
 */
class ForumVideoZanTaskCallback(private val loadType: LoadType, private val fragment: ForumVideoZanFragment) : NetCallBack() {
    @MvpNetResult
    fun success(data: ForumLikeListData?) {
        val binding = fragment.mViewBinding ?: return
        binding.rvList.notifyComplete(loadType, data?.records, data?.hasMore() ?: false)
        if (fragment.adapter.itemCount == 0) {
            binding.loadView.stopLoadingError(R.mipmap.defaultpage_collection, "暂无点赞", false)
        } else {
            binding.loadView.stopLoading()
        }
    }

    @MvpNetResult(isSuccess = false)
    fun fail(errorMsg: String, errorCode: Int) {
        // Runs before the binding check, so currentPage is stepped back even when the view is
        // already gone.
        if (loadType != LoadType.LOAD && loadType != LoadType.FLASH) fragment.currentPage--
        val binding = fragment.mViewBinding ?: return
        if (loadType == LoadType.LOAD && fragment.adapter.itemCount == 0) {
            Utils.showLoadingStateWithText(binding.loadView, errorMsg, errorCode)
        } else {
            binding.rvList.stopFlashOrLoad(loadType, errorMsg)
        }
    }
}
