/*
 * Full-screen confirmation shown after publishing; its only action closes the screen.
 */
package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditTex.databinding.AreForumPublishCompleteBinding
import com.tormenix.xsb_richEditText.base.BaseUIActivity

/**
 * It makes no requests and observes no data, so both of those hooks stay empty.
 */
class ForumPublishCompleteActivity: BaseUIActivity<AreForumPublishCompleteBinding>() {

    override fun AreForumPublishCompleteBinding.initView() {
        tvComplete.setOnClickListener { finish() }
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
    }

    override fun isFullScreen(): Boolean = true
}
