/*
 * Holds one item's text, image URL and view type, plus optional layout resources that equality and
 * hashing also compare.
 */
package com.pribevan.view.textImg

import androidx.annotation.LayoutRes

data class TextWithImageWarpBean(val content: CharSequence? = null, val imgUrl: String? = null, var type: Int) {
    @LayoutRes
    var textViewLayout: Int? = null

    @LayoutRes
    var imageViewLayout: Int? = null

    // 布局资源也参与比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly the same class can compare equal, not a subclass.
        if (javaClass != other?.javaClass) return false
        other as TextWithImageWarpBean
        if (content != other.content) return false
        if (imgUrl != other.imgUrl) return false
        if (type != other.type) return false
        if (textViewLayout != other.textViewLayout) return false
        return imageViewLayout == other.imageViewLayout
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + type
        // A null value adds 0: with every nullable field null and type 2, the hash is 2 × 31 × 31
        // = 1922.
        result = 31 * result + (textViewLayout ?: 0)
        result = 31 * result + (imageViewLayout ?: 0)
        return result
    }
}
