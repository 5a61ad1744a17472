/*
 * Turns course HTML into displayable text, trims trailing whitespace from converted text, and maps
 * option keys to letter labels. The first two are used together: getDisplayText's output is passed
 * to formatText.
 */
package com.torsadex.familyeducation;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.torsadex.familyeducation.htmlUtils.MyImageGetter;
import com.torsadex.familyeducation.htmlUtils.MyTagHandler;

/**
 * 课程、试题、老师介绍等 HTML 文本的显示
 */
public class CharUtil {

    /**
     * HTML 转为可显示的文字, 其中的图片加载到 textView 里
     */
    public static CharSequence getDisplayText(String html, TextView textView) {
        // Null or empty HTML returns an empty string.
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new MyImageGetter(textView), new MyTagHandler());
    }

    /**
     * 去掉段落转换后末尾多出的换行和空白
     */
    public static CharSequence formatText(CharSequence text) {
        if (text == null) {
            return "";
        }
        // Only trailing whitespace is dropped. "abc\n\n" keeps length 3, and all-whitespace text
        // becomes empty. Spans inside the kept range are copied along.
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return new SpannableStringBuilder(text, 0, end);
    }

    /**
     * 选项序号: 数字序号 0、1、2 显示为 A、B、C, 其他原样(大写)
     */
    public static String getOptionLabel(String optionKey) {
        if (TextUtils.isEmpty(optionKey)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(optionKey)) {
            // Digit keys become letters by offset from 'A': "0" becomes "A" and "2" becomes "C".
            return String.valueOf((char) ('A' + Integer.parseInt(optionKey)));
        }
        // Non-digit keys are upper-cased with the default locale, so "b" becomes "B".
        return optionKey.toUpperCase();
    }
}
