/*
 * Detail fragment variant with empty view setup, request and comment handling; its only added
 * behaviour is dismissing the hosting ForumDetailActivity's progress indicator once the base class
 * has handled the arriving detail data.
 */
package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditTex.databinding.ForumFragmentEmptyDetailBinding
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ReplyData

 class ForumEmptyDetailFragment  : BaseForumDetailFragment<ForumFragmentEmptyDetailBinding>() {
    override fun ForumFragmentEmptyDetailBinding.initView() {
    }
    override fun initRequestData() {

    }
    override fun addComment(replyData: ReplyData) {
    }

    override fun onGetForumDetail(forumDetailData: ForumDetailData?) {
        super.onGetForumDetail(forumDetailData)
        (activity as? ForumDetailActivity)?.disMissProgress()
    }

}
