/*
 * A bottom bar of six audit buttons for a post, where each click sends a fixed type string to the
 * registered ForumAuditCallback. setForumAuditType picks which buttons show for a numeric type.
 * The three permission methods can only hide buttons, so they must run after setForumAuditType,
 * which would otherwise make them visible again. setForumAuditBg switches the selected state of
 * every button and the bar background together.
 */
package com.tormenix.xsb_richEditText.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ForumDetailAuditLayoutBinding
import com.pribevan.utils.LogUtils

/**
 * 说明 : 帖子审核底部视图
 */
class ForumAuditBottomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    var mBinding: ForumDetailAuditLayoutBinding
    private var forumAuditType = 0
    var callback: ForumAuditCallback? = null

    init {
        mBinding = ForumDetailAuditLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.forum_detail_audit_layout, this, true)
        )
        // The callback is read when the click happens, so a callback set after construction still
        // receives clicks, and a click with no callback does nothing.
        mBinding.tvDelete.setOnClickListener { callback?.onClicked("forum_audit_type_delete") }
        mBinding.tvEdit.setOnClickListener { callback?.onClicked("forum_audit_type_edit") }
        mBinding.tvFail.setOnClickListener { callback?.onClicked("forum_audit_type_fail") }
        mBinding.tvPass.setOnClickListener { callback?.onClicked("forum_audit_type_pass") }
        mBinding.tvRecommend.setOnClickListener { callback?.onClicked("forum_audit_type_recommend") }
        mBinding.tvRecover.setOnClickListener { callback?.onClicked("forum_audit_type_recover") }
    }

    /**
     * 说明 : 设置审核类型
     *
     * @param type 审核类型
     */
    fun setForumAuditType(type: Int) {
        forumAuditType = type
        // Type 4 shows only recover. Type 1 shows delete, edit, fail and recommend. Type 5 shows
        // delete, edit and pass. Any other value shows delete, edit, fail and pass.
        mBinding.tvRecover.visibility = if (forumAuditType == 4) VISIBLE else GONE
        mBinding.tvDelete.visibility = if (forumAuditType == 4) GONE else VISIBLE
        mBinding.tvEdit.visibility = if (forumAuditType == 4) GONE else VISIBLE
        mBinding.tvFail.visibility = if (forumAuditType == 4 || forumAuditType == 5) GONE else VISIBLE
        mBinding.tvPass.visibility = if (forumAuditType == 4 || forumAuditType == 1) GONE else VISIBLE
        mBinding.tvRecommend.visibility = if (forumAuditType == 1) VISIBLE else GONE
    }

    /**
     * 说明 : 是否有帖子删除、恢复和审核的权限
     */
    fun hasForumOperatePermissions(bool: Boolean) {
        // Passing true keeps the current visibility and does not bring any button back.
        if (!bool) {
            mBinding.tvRecover.visibility = GONE
            mBinding.tvDelete.visibility = GONE
            mBinding.tvFail.visibility = GONE
            mBinding.tvPass.visibility = GONE
        }
    }

    /**
     * 说明 : 是否有帖子编辑的权限
     */
    fun hasForumEditPermissions(bool: Boolean) {
        // Passing true leaves edit as setForumAuditType left it.
        if (!bool) {
            mBinding.tvEdit.visibility = GONE
        }
    }

    /**
     * 说明 : 是否有帖子推荐的权限
     */
    fun hasForumRecommendPermissions(bool: Boolean) {
        // Passing true leaves recommend as setForumAuditType left it.
        if (!bool) {
            mBinding.tvRecommend.visibility = GONE
        }
    }

    /**
     * 说明 : 设置帖子审核底部视图按钮背景
     */
    fun setForumAuditBg(isSelect: Boolean) {
        LogUtils.m("--------setForumAuditBg--------->$isSelect")
        mBinding.tvRecover.isSelected = isSelect
        mBinding.tvDelete.isSelected = isSelect
        mBinding.tvEdit.isSelected = isSelect
        mBinding.tvFail.isSelected = isSelect
        mBinding.tvPass.isSelected = isSelect
        mBinding.tvRecommend.isSelected = isSelect
        // The root is black when selected and white otherwise.
        mBinding.root.setBackgroundResource(if (isSelect) R.color.black else R.color.white)
    }

    /**
     * 说明 : 帖子审核回调
     */
    fun setForumAuditCallback(callback: ForumAuditCallback) {
        this.callback = callback
    }
}
