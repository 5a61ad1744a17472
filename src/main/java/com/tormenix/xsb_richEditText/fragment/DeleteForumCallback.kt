/*
 * Handles the result of a request that deletes one forum post. On success it shows the returned
 * message, then either closes the hosting ForumDetailActivity with the deleted id as its result or
 * has the fragment remove the post itself. On failure it shows the error as a top toast.
 */
package com.tormenix.xsb_richEditText.fragment

import android.app.Activity
import android.content.Intent
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.pribevan.mvp.netcallback.NetCallBack
import com.pribevan.utils.ToastUtils
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.annotation.MvpNetResult

/**
 * 描述 删除回调
 */
class DeleteForumCallback(private val fragment: BaseForumDetailFragment<*>, private val detailData: ForumDetailData) :
    NetCallBack() {
    @MvpNetResult(isSuccess = true)
    fun success(cmd: String?) {
        cmd?.toast()
        //直接是跳转过来的
        if (fragment.activity is ForumDetailActivity) {
            val activity = fragment.activity
            activity?.run {
                val intent = Intent()
                intent.putExtra("id", detailData.id)
                // setResult has to happen before finish so the caller receives RESULT_OK with the
                // id.
                setResult(Activity.RESULT_OK, intent)
            }
            fragment.activity?.finish()
        } else {
            fragment.delSuccess(detailData, 0)
        }
    }

    @MvpNetResult(isSuccess = false)
    fun fail(error: String?, code: Int) {
        ToastUtils.showTopTextToast(fragment.activity, error)
    }
}
