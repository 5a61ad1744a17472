package com.pribevan.xsb_live.mvvm

/**
 * @desccription: 名说 媒体类型
 *
 */
object CommentMediaType {
    /**
     * Media kinds attached to a comment: 1 is an image, 2 is a video.
     */
    const val COMMENT_MEDIA_TYPE_IMG = 1         //图片
    const val COMMENT_MEDIA_TYPE_VIDEO = 2       //视频
}
