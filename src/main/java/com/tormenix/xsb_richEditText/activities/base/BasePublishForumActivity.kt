package com.tormenix.xsb_richEditText.activities.base

import androidx.viewbinding.ViewBinding

import com.tormenix.xsb_richEditText.base.BaseUIActivity

/**
 * Description: 发布贴子
 *
 */
abstract class BasePublishForumActivity<VB : ViewBinding> : BaseUIActivity<VB>()
