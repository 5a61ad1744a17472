/*
 * Image span that draws an emoji drawable over text and keeps its url and emoji name; getSource
 * gives the url and getReplaceSource gives the name.
 */
package com.pribevan.utils

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class EmojiImageSpan : ImageSpan {
    var emojiDrawable: Drawable
    var url: String
    var name: String

    constructor(emojiDrawable: Drawable, url: String, name: String) : super(emojiDrawable, url) {
        this.emojiDrawable = emojiDrawable
        this.url = url
        this.name = name
    }

    override fun getSource(): String {
        return url
    }

    fun getReplaceSource(): String {
        return name
    }
}
