package com.pribevan.utils

/**
 * 给TextView登表情的几个值
 */
const val ZERO_WIDTH_SPACE_STR = "\u200B"//零宽度空格
const val ZERO_WIDTH_SPACE_STR_ESCAPE = "&#8203;"//零宽度空格转译
const val EMOJI_URL_PATH = "https://emoji-cdn.example/emoji/"//线上表情包url路径
const val EMOJI_JSON_KEY = "news_comment_emoji_test.json"//表情包左侧table键json文件
const val TO_HTML_PARAGRAPH_LINES_INDIVIDUAL = 1//更多新闻节点策略的，段落个数
/**
 * Scale factor applied when showing emoji at display size.
 */
const val EMOJI_SCALE_C = 2f//表情显示，尺寸换算比例
const val EMOJI_HEIGHT_KEY = "height"//表情包，放大后的高度
const val EMOJI_WIDTH_KEY = "width"//表情包，放大后的宽度

class EmojiUtils {
    companion object {
        /**
         * 表情图片的完整地址：线上路径 + 表情包路径 + 表情名，宽高作为参数
         */
        @JvmStatic
        fun getImagePath(name: String?, path: String?, width: Int?, height: Int?): String {
            val url = StringBuilder(EMOJI_URL_PATH)
            if (!path.isNullOrEmpty()) url.append(path.trim('/')).append('/')
            url.append(name ?: "")
            if (width != null && height != null) url.append("?$EMOJI_WIDTH_KEY=$width&$EMOJI_HEIGHT_KEY=$height")
            return url.toString()
        }
    }
}
