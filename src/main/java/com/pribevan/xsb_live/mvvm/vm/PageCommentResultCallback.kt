package com.pribevan.xsb_live.mvvm.vm

import com.pribevan.xsb_live.mvvm.model.bean.CommentContent

/**
 * 页面评论回调处理器
 * 
 * 处理获取页面评论的回调
 * 如果有自定义onSuccess回调则调用，否则更新ViewModel的pageComment LiveData
 * 供 pageComment() 方法使用
 * 
 * @param onSuccess 自定义的成功回调函数，可以为null
 * @param viewModel ViewModel实例，用于更新pageComment LiveData
 */
internal class PageCommentResultCallback(
    private val onSuccess: ((List<CommentContent?>?) -> Unit)?,
    private val viewModel: PortViewModel
) : (List<CommentContent?>?) -> Unit {
    override fun invoke(commentContent: List<CommentContent?>?) {
        // Exactly one target receives the list. A supplied onSuccess replaces the LiveData update
        // rather than adding to it.
        if (onSuccess == null) {
            // setValue is used, so this branch must run on the main thread.
            viewModel.pageComment.value = commentContent // 更新ViewModel的评论LiveData
        } else {
            onSuccess.invoke(commentContent) // 调用自定义回调
        }
    }
}
