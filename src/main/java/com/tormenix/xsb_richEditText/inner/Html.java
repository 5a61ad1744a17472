/*
 * Converts editor text to HTML and back. toHtml splits the text at newlines into p elements
 * carrying their alignment, then walks each paragraph from one span boundary to the next, emitting
 * an editor block's own HTML, an img for an image span, or escaped text wrapped in link, bold,
 * italic, underline and colour tags. fromHtml parses with HtmlCompat using the static imageGetter
 * and tagHandler, swaps plain image and link spans for the editor's span types, and trims trailing
 * newlines; the two static fields affect every later call.
 */
package com.tormenix.xsb_richEditText.inner;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.core.text.HtmlCompat;

import com.tormenix.xsb_richEditText.spans.ARE_Span;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.spans.AreUrlSpan;

/**
 * 编辑器内容与 html 的转换：段落为 p（带对齐），粗体、斜体、下划线、颜色、链接，
 * 图片、视频、语音等内容块由各自的 toHtml 给出
 */
public class Html {
    /** 显示 html 中的图片；为空时用占位 */
    public static android.text.Html.ImageGetter imageGetter;
    /** 处理其他标签 */
    public static android.text.Html.TagHandler tagHandler;

    public static String toHtml(Spanned text) {
        StringBuilder out = new StringBuilder();
        int paragraphStart = 0;
        int length = text.length();
        // The loop runs while paragraphStart <= length, so text ending in a newline gets a final
        // empty paragraph: "a\n" gives <p>a</p><p></p>.
        while (paragraphStart <= length) {
            int paragraphEnd = TextUtils.indexOf(text, '\n', paragraphStart);
            if (paragraphEnd < 0) {
                paragraphEnd = length;
            }
            String align = alignOf(text, paragraphStart, paragraphEnd);
            out.append(align == null ? "<p>" : "<p style=\"text-align:" + align + ";\">");
            paragraphContent(out, text, paragraphStart, paragraphEnd);
            out.append("</p>");
            paragraphStart = paragraphEnd + 1;
            if (paragraphEnd == length) {
                break;
            }
        }
        String html = out.toString();
        // Empty text yields one empty paragraph, which is returned as an empty string.
        return "<p></p>".equals(html) ? "" : html;
    }

    private static String alignOf(Spanned text, int start, int end) {
        AlignmentSpan[] spans = text.getSpans(start, Math.max(start, end), AlignmentSpan.class);
        if (spans.length == 0) {
            return null;
        }
        // With several alignment spans the last one returned decides; only centre and opposite map
        // to a CSS value, and normal alignment gets a plain p.
        Layout.Alignment alignment = spans[spans.length - 1].getAlignment();
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            return "center";
        }
        return alignment == Layout.Alignment.ALIGN_OPPOSITE ? "right" : null;
    }

    private static void paragraphContent(StringBuilder out, Spanned text, int start, int end) {
        int i = start;
        while (i < end) {
            // Each run from i to next has one fixed set of spans, since next is the nearest point
            // where any span starts or ends.
            int next = text.nextSpanTransition(i, end, Object.class);
            ARE_Span[] blocks = text.getSpans(i, next, ARE_Span.class);
            ARE_Span block = null;
            // Keeps the last non-link editor span of the run; link spans are left to the URLSpan
            // handling below.
            for (ARE_Span candidate : blocks) {
                if (!(candidate instanceof AreUrlSpan)) {
                    block = candidate;
                }
            }
            if (block != null) {
                out.append(block.toHtml());
                // A block's HTML stands for all the text it covers, so the walk resumes at the
                // block's end: a block over 3-8 found in run 3-5 resumes at 8.
                i = Math.max(next, text.getSpanEnd(block));
                continue;
            }
            ImageSpan[] emoji = text.getSpans(i, next, ImageSpan.class);
            if (emoji.length > 0) {
                // an emoji of the emoji panel (a picture over its zero-width space): its picture
                out.append("<img src=\"").append(emoji[0].getSource()).append("\"/>");
                i = Math.max(next, text.getSpanEnd(emoji[0]));
                continue;
            }
            // Closing tags are inserted at the front as tags open, so they close in reverse order:
            // with bold found before underline this gives <b><u>x</u></b>.
            StringBuilder close = new StringBuilder();
            for (Object span : text.getSpans(i, next, Object.class)) {
                if (span instanceof URLSpan) {
                    out.append("<a href=\"").append(TextUtils.htmlEncode(String.valueOf(((URLSpan) span).getURL()))).append("\">");
                    close.insert(0, "</a>");
                } else if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    if ((style & Typeface.BOLD) != 0) {
                        out.append("<b>");
                        close.insert(0, "</b>");
                    }
                    if ((style & Typeface.ITALIC) != 0) {
                        out.append("<i>");
                        close.insert(0, "</i>");
                    }
                } else if (span instanceof UnderlineSpan) {
                    out.append("<u>");
                    close.insert(0, "</u>");
                } else if (span instanceof ForegroundColorSpan) {
                    // The alpha byte is masked off, so 0xFFFF0000 is written as #FF0000.
                    out.append(String.format("<font color=\"#%06X\">", 0xFFFFFF & ((ForegroundColorSpan) span).getForegroundColor()));
                    close.insert(0, "</font>");
                }
            }
            escape(out, text, i, next);
            out.append(close);
            i = next;
        }
    }

    private static void escape(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            // Zero-width spaces are dropped, so placeholders such as the one under an emoji do not
            // reach the HTML.
            if (c == '\u200b') {
                continue;
            }
            // Only <, > and & are escaped; this text is written as element content, never inside
            // an attribute.
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else {
                out.append(c);
            }
        }
    }

    /**
     * html 转为可编辑内容：img 成为编辑器图片（地址即原地址），链接成为编辑器链接，段落之间换行
     */
    public static Spanned fromHtml(Context context, String html) {
        // The fallback placeholder is light grey, half the screen wide and 16:9: a 1080 px screen
        // gives 540 x 303.
        android.text.Html.ImageGetter getter = imageGetter != null ? imageGetter : source -> {
            Drawable drawable = new ColorDrawable(0xFFE0E0E0);
            int width = context.getResources().getDisplayMetrics().widthPixels / 2;
            drawable.setBounds(0, 0, width, width * 9 / 16);
            return drawable;
        };
        // Compact mode separates block elements with single newlines.
        Spanned parsed = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, getter, tagHandler);
        SpannableStringBuilder builder = new SpannableStringBuilder(parsed);
        for (ImageSpan span : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            // Spans already of the editor type, or without a drawable, are kept; others are
            // replaced over the same range, keeping the drawable and source.
            if (span instanceof AreImageSpan || span.getDrawable() == null) {
                continue;
            }
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            builder.setSpan(new AreImageSpan(context, span.getDrawable(), span.getSource()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Links get the same treatment and become AreUrlSpan with the same URL.
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            if (span instanceof AreUrlSpan) {
                continue;
            }
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            builder.setSpan(new AreUrlSpan(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Trailing newlines are removed, so "a\n\n" becomes "a" and toHtml adds no empty
        // paragraphs for them.
        while (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder;
    }

    /** 同 fromHtml，结果可直接编辑 */
    public static Editable fromHtmlEditable(Context context, String html) {
        return new SpannableStringBuilder(fromHtml(context, html));
    }
}
