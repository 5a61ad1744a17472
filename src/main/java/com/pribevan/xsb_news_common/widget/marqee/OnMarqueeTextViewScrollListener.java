/*
 * Callback for a marquee text view's scroll start (state 0) and stop (state 2).
 */
package com.pribevan.xsb_news_common.widget.marqee;

/**
 * 滚动监听
 */
public interface OnMarqueeTextViewScrollListener {
    void onScrolling(MarqueeTextView scrollTextView, int state);
}
