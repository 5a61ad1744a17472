package com.pribevan.utils

class EmojiJsonGroup {//表情包组实体类
    var numColumns = 6 //default=6 列数
    var baseEmoji = true//是否为基础表情，base emoji = true,默认基础表情
    var width: Int? = null //表情包的 宽
    var height: Int? = null //表情包的 高
    var path: String? = null //表情包的 路径
    var title: String? = null //表情包的 标题
    var emojiMap: LinkedHashMap<String, String>? = null
        set(value) {
            // The incoming map is changed in place, and a null map is stored as null.
            if (value != null) {
                for (key in value.keys) {
                    // Only values not already starting with "http" are rewritten, so absolute URLs
                    // pass through unchanged; path, width and height must be set before this map
                    // is assigned, since they are read here.
                    if (value[key]?.startsWith("http") != true) {
                        value[key] = EmojiUtils.getImagePath(value[key], path, width, height)
                    }
                }
            }
            field = value
        }

}
