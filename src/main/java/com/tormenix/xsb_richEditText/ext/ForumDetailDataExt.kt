/*
 * Picks a post's share title: its title, else the stored default, else content; null post gives
 * null. JvmName keeps the extension's JVM signature apart from the plain getShareTitle(data)
 * below.
 */
package com.tormenix.xsb_richEditText.ext

import android.text.TextUtils
import com.tormenix.xsb_richEditText.FORUM_DEFAULT_SHARE_TITLE
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.pribevan.mvp.utils.SPUtil_MMKV

/**
 * 分享标题：帖子标题，没有标题时用租户配置的默认分享标题（getVideoLength 时缓存），再没有时用正文
 */
@JvmName("shareTitleOf")
fun ForumDetailData?.getShareTitle(): String? {
    if (this == null) return null
    if (!TextUtils.isEmpty(title)) return title
    val defaultTitle = SPUtil_MMKV.get().getString(FORUM_DEFAULT_SHARE_TITLE, null)
    return if (!TextUtils.isEmpty(defaultTitle)) defaultTitle else content
}

fun getShareTitle(data: ForumDetailData?): String? = data.getShareTitle()
