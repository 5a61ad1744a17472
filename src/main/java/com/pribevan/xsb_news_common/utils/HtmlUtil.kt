/*
 * Turns a Spanned into plain text and writes each image span as its source in square brackets.
 * toHtml first splits the text into runs at QuoteSpan transitions. It then splits each run at
 * newlines into paragraphs, splits each paragraph where character styles change, and copies the
 * characters out. No tags are written, and the option argument is passed down without changing the
 * output.
 */
package com.pribevan.xsb_news_common.utils

import android.text.Spanned
import android.text.TextUtils
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.ImageSpan
import android.text.style.ParagraphStyle
import android.text.style.QuoteSpan

import com.pribevan.utils.EmojiImageSpan

class HtmlUtil {
    companion object {
        private fun withinBlockquote(out: StringBuilder, text: Spanned, start: Int, end: Int, option: Int) {
            withinBlockquoteIndividual(out, text, start, end)
        }

        private fun withinBlockquoteIndividual(
            out: StringBuilder, text: Spanned, start0: Int,
            end: Int
        ) {
            var start = start0
            var isInList = false
            // The loop uses <= so that text ending exactly at end is still visited. When start
            // reaches end, indexOf finds nothing, next equals start, and nothing is written.
            while (start <= end) {
                var next = TextUtils.indexOf(text, '\n', start, end)
                if (next < 0) {
                    next = end
                }
                // An empty line between two newlines adds no output.
                if (next == start) {
                    if (isInList) {
                        isInList = false
                    }
                } else {
                    var isListItem = false
                    // Only spans flagged SPAN_PARAGRAPH count when deciding whether this line is a
                    // BulletSpan list item.
                    val paragraphStyles =
                        text.getSpans(
                            start, next,
                            ParagraphStyle::class.java
                        )
                    for (i in paragraphStyles.indices) {
                        if (text.getSpanFlags(paragraphStyles[i]) and Spanned.SPAN_PARAGRAPH != Spanned.SPAN_PARAGRAPH
                        ) {
                            continue
                        }
                        if (paragraphStyles[i] is BulletSpan) {
                            isListItem = true
                            break
                        }
                    }
                    if (isListItem && !isInList) {
                        isInList = true
                    }
                    if (isInList && !isListItem) {
                        isInList = false
                    }
                    withinParagraph(out, text, start, next)
                    if (next == end && isInList) {
                        isInList = false
                    }
                }
                // Jumping past next means the newline itself is never copied, so "a\nb" comes out
                // as "ab".
                start = next + 1
            }
        }

        //嵌套div
        private fun withinDiv(out: StringBuilder, text: Spanned, start: Int, end: Int, option: Int) {
            var i = start
            while (i < end) {
                // Each pass stops where a QuoteSpan starts or ends, so quoted and unquoted
                // stretches reach withinBlockquote separately.
                val next = text.nextSpanTransition(i, end, QuoteSpan::class.java)
                val quotes =
                    text.getSpans(i, next, QuoteSpan::class.java)
                withinBlockquote(out, text, i, next, option)
                i = next
            }
        }

        private fun withinHtml(out: StringBuilder, text: Spanned, option: Int) {
            withinDiv(out, text, 0, text.length, option)
        }

        /**
         * 输出段落文本，图片以[来源]形式输出
         */
        private fun withinParagraph(
            out: StringBuilder,  text: Spanned,
            start0: Int,
            end: Int
        ) {
            var start = start0
            while (start < end) {
                // Splits wherever any CharacterStyle begins or ends, so each piece carries one
                // fixed set of styles.
                val nextSpan =
                    text.nextSpanTransition(start, end, CharacterStyle::class.java)
                val style = text.getSpans(
                    start, nextSpan,
                    CharacterStyle::class.java
                )
                //图片
                for (i in style.indices) {
                    if (style[i] is ImageSpan) {
                        out.append("[")
                        out.append((if (style[i] is EmojiImageSpan) (style[i] as EmojiImageSpan).getReplaceSource() else (style[i] as ImageSpan).source))
                        out.append("]")
                        // Moving start to nextSpan makes the withinStyle call below copy nothing,
                        // so the characters under the image are replaced by its bracketed source.
                        // For example, an image with source "a.png" yields "[a.png]". An
                        // EmojiImageSpan supplies its text through getReplaceSource.
                        start = nextSpan
                    }
                }
                withinStyle(out, text, start, nextSpan)
                start = nextSpan
            }
        }

        /**
         * 逐字符输出文本
         */
        private fun withinStyle(out: StringBuilder, text: CharSequence, start: Int, end: Int) {
            var i = start
            while (i < end) {
                out.append(text[i])
                i++
            }
        }

        /**
         * 将Spanned转为纯文本，图片替换为[来源]
         */
        fun toHtml(text: Spanned, option: Int): String? {
            val out = StringBuilder()
            withinHtml(out, text, option)
            return out.toString()
        }
    }
}
