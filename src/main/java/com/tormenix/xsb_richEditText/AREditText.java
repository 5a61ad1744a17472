/*
 * Rich-text editor that applies every toolbar item's style to newly typed text and reports taps on
 * clickable image spans or links to a SpanListener. A TextWatcher passes the range just inserted
 * to each tool item's style, while onSelectionChanged keeps the toolbar in step with the cursor.
 * Image and video spans can be removed by path together with the characters they cover.
 */
package com.tormenix.xsb_richEditText;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tormenix.xsb_richEditText.inner.Html;
import com.tormenix.xsb_richEditText.spans.ARE_Clickable_Span;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.spans.AreVideoSpan;
import com.tormenix.xsb_richEditText.strategies.ImageStrategy;
import com.tormenix.xsb_richEditText.strategies.VideoStrategy;
import com.tormenix.xsb_richEditText.strategies.styles.IARE_Style;
import com.tormenix.xsb_richEditText.strategies.styles.toolbar.ARE_ToolbarDefault;
import com.tormenix.xsb_richEditText.strategies.styles.toolitems.IARE_ToolItem;
import com.tormenix.xsb_richEditText.utils.Util;

/**
 * 富文本编辑器：内容与 html 互转（getHtml / fromHtml），输入时把工具栏上开启的样式用于新文字，
 * 点击图片、视频、语音、链接等内容块时交给 SpanListener
 */
public class AREditText extends AppCompatEditText {

    /** 点击内容块：span 为被点的块，clickableSpans 为该位置的所有可点击块 */
    public interface SpanListener {
        void onSpanClick(Object span, ARE_Clickable_Span[] clickableSpans);
    }

    private ARE_ToolbarDefault toolbar;
    private ImageStrategy imageStrategy;
    private VideoStrategy videoStrategy;
    private SpanListener spanListener;
    /** 内容可滚动时由页面置为 false，交给父布局处理滑动前先让编辑器自己滚动 */
    private boolean requestDisallowInterceptTouchEvent = true;
    /**
     * Set while the styles run, because their edits to the text fire this watcher again and would
     * otherwise reapply styles to those edits.
     */
    private boolean applyingStyles;

    public AREditText(Context context) {
        this(context, null);
    }

    public AREditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            // Filled in onTextChanged and read in afterTextChanged of the same edit.
            int start;
            int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deletions (count 0) apply nothing, and without a toolbar there are no styles to
                // apply.
                if (applyingStyles || toolbar == null || count <= 0) {
                    return;
                }
                applyingStyles = true;
                for (IARE_ToolItem item : toolbar.getToolItems()) {
                    IARE_Style style = item.getStyle();
                    if (style != null) {
                        // The inserted range, clamped to the text length: typing "ab" at offset 5
                        // gives 5 to 7.
                        style.onTextChanged(s, start, Math.min(s.length(), start + count));
                    }
                }
                applyingStyles = false;
            }
        });
    }

    public void setToolbar(ARE_ToolbarDefault toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            // Links the toolbar back to this editor so its styles act on this text.
            toolbar.setEditText(this);
        }
    }

    public ARE_ToolbarDefault getToolbar() {
        return toolbar;
    }

    public void setImageStrategy(ImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public ImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public void setVideoStrategy(VideoStrategy videoStrategy) {
        this.videoStrategy = videoStrategy;
    }

    public VideoStrategy getVideoStrategy() {
        return videoStrategy;
    }

    public void setSpanListener(SpanListener spanListener) {
        this.spanListener = spanListener;
    }

    public boolean getRequestDisallowInterceptTouchEvent() {
        return requestDisallowInterceptTouchEvent;
    }

    public void setRequestDisallowInterceptTouchEvent(boolean requestDisallowInterceptTouchEvent) {
        this.requestDisallowInterceptTouchEvent = requestDisallowInterceptTouchEvent;
    }

    /** 使用默认字体（取消代码设置的字体） */
    public void setXmlTypeface() {
        setTypeface(Typeface.DEFAULT);
    }

    /** 当前内容的 html */
    public String getHtml() {
        return Html.toHtml(getEditableText());
    }

    /** 显示 html 内容 */
    public void fromHtml(String html) {
        // A null html string shows an empty editor.
        setText(Html.fromHtml(getContext(), html == null ? "" : html));
    }

    /** 收起表情面板，show 为 true 时弹出键盘 */
    public void closeEmojiAndShowKeyboard(boolean show) {
        // Closes the emoji panel only if it is open.
        if (toolbar != null && toolbar.getShowEmojiPanel()) {
            toolbar.openOrCloseEmojiPanel(false);
        }
        if (show) {
            Util.showKeyboard(this);
        }
    }

    /** 删除该路径的图片（连同它占的字符） */
    public void removeImgPath(String path) {
        Editable text = getEditableText();
        for (AreImageSpan span : text.getSpans(0, text.length(), AreImageSpan.class)) {
            // Every span with that path is removed, not just the first.
            if (path != null && path.equals(span.getImagePath())) {
                removeSpanAndText(text, span);
            }
        }
    }

    /** 删除该路径的视频 */
    public void removeVideoPath(String path) {
        Editable text = getEditableText();
        for (AreVideoSpan span : text.getSpans(0, text.length(), AreVideoSpan.class)) {
            if (path != null && path.equals(span.getVideoPath())) {
                removeSpanAndText(text, span);
            }
        }
    }

    private static void removeSpanAndText(Editable text, Object span) {
        // Positions are read before removeSpan, because a removed span no longer reports them. A
        // span not in the text gives -1, so no characters are deleted.
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        text.removeSpan(span);
        if (start >= 0 && end >= start) {
            text.delete(start, end);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (toolbar != null) {
            toolbar.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift is checked. A hit is consumed and never reaches EditText's own
        // handling, so the cursor does not move to the tapped spot.
        if (event.getAction() == MotionEvent.ACTION_UP && spanListener != null && getLayout() != null) {
            Object span = spanAt(event);
            if (span != null) {
                Editable text = getEditableText();
                int offset = text.getSpanStart(span);
                // clickableSpans holds every ARE_Clickable_Span covering the first character of
                // the tapped span.
                spanListener.onSpanClick(span, text.getSpans(offset, offset + 1, ARE_Clickable_Span.class));
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private Object spanAt(MotionEvent event) {
        Layout layout = getLayout();
        // Converts touch coordinates to layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        Spanned text = getEditableText();
        // Image spans are searched one character either side, because a tap on an image's right
        // half yields the offset after it. For example, an image over 10 to 11 tapped on its right
        // gives offset 11, and the search from 10 to 12 still finds it.
        int from = Math.max(0, offset - 1);
        int to = Math.min(text.length(), offset + 1);
        for (ImageSpan span : text.getSpans(from, to, ImageSpan.class)) {
            // Only image spans that are also ARE_Clickable_Span count; any other tap falls through
            // to links.
            if (span instanceof ARE_Clickable_Span) {
                return span;
            }
        }
        // A link must cover the offset itself, and the first one found wins.
        ClickableSpan[] links = text.getSpans(offset, Math.min(text.length(), offset + 1), ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}
