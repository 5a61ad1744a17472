/*
 * onSuccess runs before the reset, so it still sees the click count; if it throws, the count is
 * not reset.
 */
package com.pribevan.xsb_live.mvvm.view

/**
 * 点赞提交成功：回调 onSuccess 并清零点赞计数
 */
internal class LikeSubmitSuccessCallback(
    private val onSuccess: (Any?) -> Unit,
    private val activity: LiveRoomActivity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onSuccess(result)
        activity.currentLikeClickCount = 0
    }
}
