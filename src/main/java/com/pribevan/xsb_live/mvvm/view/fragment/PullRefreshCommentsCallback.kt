/*
 * Handles the result of a pull-to-refresh on the comment list: it stops the refresh spinner and
 * then inserts any new comments at the top of the fragment's chat adapter.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import com.pribevan.view.xrecyclerview.LoadType
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent

internal class PullRefreshCommentsCallback(private val fragment: CommentFragment) :
    (List<CommentContent?>?) -> Unit {
    override fun invoke(list: List<CommentContent?>?) {
        //下拉刷新
        fragment.binding.recyclerView.stopFlashOrLoad(LoadType.FLASH)
        // A null or empty result leaves both the adapter and fragment.page unchanged.
        if (list?.isNotEmpty() == true) {
            fragment.chatAdapter.addListAtTop(list.filterNotNull())
            //记录第一条的审核时间
            fragment.page = (fragment.chatAdapter.data[0] as CommentContent).auditTime ?: 0
        }
    }

}
