package com.tormenix.xsb_richEditText.spans;

/**
 * 可点击的内容块：编辑器把对它的点击交给 AREditText 的 SpanListener
 */
public interface ARE_Clickable_Span {
}
