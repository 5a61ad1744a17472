/*
 * Shows a two-row vertical news ticker: the first row always shows the first item of the list, and
 * the second row cycles through the remaining items. Each row holds two MarqueeTextViews used in
 * turn, and the firstShowFirst and secondShowFirst flags pick which one is current. setList fills
 * the current views and registers this layout as their scroll listener. When both current views
 * report a finished scroll, onScrolling flips the flags and posts run() after 1800 ms. run() loads
 * the next items into the newly current views and cross-fades each row over 300 ms, after which
 * the new text scrolls and the cycle repeats.
 */
package com.pribevan.xsb_news_common.widget.marqee;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

/**
 *@describe  自定义滚动view
 */
public class MarqueeLayout extends LinearLayout implements OnMarqueeTextViewScrollListener, View.OnClickListener, Runnable {

    /** 默认第一条marqueeTextView上显示的是第一条数据 **/
    boolean secondShowFirst = true;
    /**
     * Each flag picks the current view of its row, where true selects the *_first view. Both start
     * true and are flipped together only in onScrolling, so they always hold the same value.
     */
    boolean firstShowFirst = true;
    List<NewsBean> data;
    /**
     * Stays within 1 to data.size()-1, because index 0 belongs to the first row; run() advances it
     * and wraps back to 1.
     */
    int currentSecondTVIndex = 1;//第二个marqueeTextView显示第几条数据

    /**
     * List position handed back unchanged to the click listener.
     */
    int position;
    OnItemClickListener onItemClickListener;
    ImageView img_forumTag_one;
    MarqueeTextView mtv_first_first;
    MarqueeTextView mtv_first_second;
    RoundTextView rtv_marqueePointOne;
    View ll_first;
    View ll_second;
    MarqueeTextView mtv_second_first;
    MarqueeTextView mtv_second_second;
    RoundTextView rtv_marqueePointTwo;
    ImageView img_forumTag_two;
    /**
     * Color resource id for the text and dots, or -1 for the default news_listTitleTextColor.
     */
    int marqueeTextColor = -1;

    /**
     * The forum tag shows only for a non-null forum item whose forum bean is marked chosen.
     */
    boolean showForumTag(NewsBean newsBean) {
        return (newsBean != null && newsBean.isForum() && newsBean.getNews_forum_bean().is_chosen);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        // Inflating with attachToRoot true puts the layout's children directly inside this
        // LinearLayout, which the findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.news_list_widget_marqee_layout, this, true);

        img_forumTag_one = findViewById(R.id.img_forumTag_one);
        img_forumTag_two = findViewById(R.id.img_forumTag_two);
        ll_first = findViewById(R.id.ll_first);
        mtv_first_first = findViewById(R.id.mtv_first_first);
        // All four text views send clicks to onClick, which tells the rows apart by view id.
        mtv_first_first.setOnClickListener(this);
        mtv_first_second = findViewById(R.id.mtv_first_second);
        mtv_first_second.setOnClickListener(this);
        ll_second = findViewById(R.id.ll_second);
        mtv_second_first = findViewById(R.id.mtv_second_first);
        mtv_second_first.setOnClickListener(this);
        mtv_second_second = findViewById(R.id.mtv_second_second);
        mtv_second_second.setOnClickListener(this);
        rtv_marqueePointOne = findViewById(R.id.rtv_marqueePointOne);
        rtv_marqueePointTwo = findViewById(R.id.rtv_marqueePointTwo);
    }

    /**
     * Returns the first-row view that is currently faded in; getShowSecondTextView does the same
     * for row two.
     */
    public MarqueeTextView getShowFirstTextView() {
        if (firstShowFirst) {
            return mtv_first_first;
        } else {
            return mtv_first_second;
        }
    }

    public MarqueeTextView getShowSecondTextView() {
        if (secondShowFirst) {
            return mtv_second_first;
        } else {
            return mtv_second_second;
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped by ClickTracker before any lookup.
        if (ClickTracker.isDoubleClick()) return;
        if (onItemClickListener == null) return;
        int id = v.getId();
        if (id == R.id.mtv_first_first || id == R.id.mtv_first_second) {
            if (NewsCommonUtils.isListEmpty(data)) return;
            // Either first-row view maps to data.get(0), since that row never changes item.
            onItemClickListener.onItemClick(v, data.get(0), position);
        } else if (id == R.id.mtv_second_first || id == R.id.mtv_second_second) {
            NewsBean item;
            // An index past the end falls back to 1; for example, with 3 items an index of 3
            // reports item 1. The shadowing local leaves the field unchanged.
            int currentSecondTVIndex = this.currentSecondTVIndex >= data.size() ? 1 : this.currentSecondTVIndex;
            if (NewsCommonUtils.isListEmpty(data) || currentSecondTVIndex >= data.size()) {
                item = null;
            } else {
                item = data.get(currentSecondTVIndex);
            }
            if (item == null) return;
            onItemClickListener.onItemClick(v, item, position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the fade stops further alpha updates once the layout leaves the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 当滚动结束时，显示到下一个滚动MarqueeTextView并且让不显示的MarqueeTextView填充数据
     * 这样实现循环滚动功能
     *
     * @param scrollTextView
     * @param state          据state状态
     */
    @Override
    public void onScrolling(MarqueeTextView scrollTextView, int state) {
        // State 2 comes from MarqueeTextView.stopScroll. The swap waits until both current views
        // have ended, so the two rows change together, and removeCallbacks keeps only one run()
        // pending.
        if (state == 2 && getShowSecondTextView().isEnd() && getShowFirstTextView().isEnd()) {
            secondShowFirst = !secondShowFirst;
            firstShowFirst = !firstShowFirst;
            MarqueeLayout.this.removeCallbacks(this);
            MarqueeLayout.this.postDelayed(this, 1800);
        }
    }

    ValueAnimator animator;

    @Override
    public void run() {
        // Wraps within 1 to size-1: with 3 items the sequence is 1, 2, 1, 2, and with 0 or 1 items
        // it stays at 1.
        currentSecondTVIndex++;
        if (NewsCommonUtils.isListEmpty(data) || currentSecondTVIndex >= data.size()) {
            currentSecondTVIndex = 1;
        }

        // The flags were already flipped in onScrolling, so the view filled here is the one about
        // to fade in, while the old one keeps its text as it fades out.
        if (firstShowFirst) {
            NewsBean firstData = NewsCommonUtils.isListEmpty(data) ? null : data.get(0);
            NewsCommonUtils.setVisibility(img_forumTag_one, showForumTag(firstData) ? View.VISIBLE : View.GONE);
            mtv_first_first.setText(firstData == null ? "" : firstData.title);
        } else {
            NewsBean firstData = NewsCommonUtils.isListEmpty(data) ? null : data.get(0);
            NewsCommonUtils.setVisibility(img_forumTag_one, showForumTag(firstData) ? View.VISIBLE : View.GONE);
            mtv_first_second.setText(firstData == null ? "" : firstData.title);
        }

        if (secondShowFirst) {
            NewsBean secondData;
            // After the wrap above, the index is out of range only when the list has at most one
            // item; then item 0 is shown, or blank text for an empty list.
            if (NewsCommonUtils.isListEmpty(data) || currentSecondTVIndex >= data.size()) {
                if (!NewsCommonUtils.isListEmpty(data)) {
                    secondData = data.get(0);
                } else {
                    secondData = null;
                }
            } else {
                secondData = data.get(currentSecondTVIndex);
            }

            // The tag icon is shared by both views of the row, so it switches at once rather than
            // fading.
            NewsCommonUtils.setVisibility(img_forumTag_two, showForumTag(secondData) ? View.VISIBLE : View.GONE);

            mtv_second_first.setText(secondData != null ? secondData.title : "");
        } else {
            NewsBean secondData;
            if (NewsCommonUtils.isListEmpty(data) || currentSecondTVIndex >= data.size()) {
                if (!NewsCommonUtils.isListEmpty(data)) {
                    secondData = data.get(0);
                } else {
                    secondData = null;
                }
            } else {
                secondData = data.get(currentSecondTVIndex);
            }

            NewsCommonUtils.setVisibility(img_forumTag_two, showForumTag(secondData) ? View.VISIBLE : View.GONE);

            mtv_second_second.setText(secondData != null ? secondData.title : "");
        }

        // Any fade still running is cancelled so that two animators never set the alphas at the
        // same time.
        if (animator != null) {
            animator.cancel();
        }
        // Animates from 0 to 1; the current view of each row gets alpha value, and the other gets
        // 1 - value.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // 一个淡入，另一个淡出
                if (secondShowFirst) {
                    mtv_second_first.setAlpha(value);
                    mtv_second_second.setAlpha(1 - value);
                } else {
                    mtv_second_first.setAlpha(1 - value);
                    mtv_second_second.setAlpha(value);
                }

                if (firstShowFirst) {
                    mtv_first_first.setAlpha(value);
                    mtv_first_second.setAlpha(1 - value);
                } else {
                    mtv_first_first.setAlpha(1 - value);
                    mtv_first_second.setAlpha(value);
                }
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    public void setList(List<NewsBean> data) {
        // The list is kept by reference and read again on every run() and click.
        this.data = data;
        // Restarting at 1 means the second row always opens on data.get(1).
        currentSecondTVIndex = 1;
        if (data == null || data.size() == 0) {
            ll_first.setVisibility(GONE);
            // Without a listener, the text views' stop events no longer reach onScrolling, so no
            // swaps are scheduled while the widget is hidden.
            mtv_first_first.setOnMarqueeTextViewScrollListener(null);
            mtv_first_second.setOnMarqueeTextViewScrollListener(null);

            ll_second.setVisibility(GONE);
            mtv_second_first.setOnMarqueeTextViewScrollListener(null);
            mtv_second_second.setOnMarqueeTextViewScrollListener(null);
        } else {
            // Only the visible view of each row gets text here; the other view is filled by run()
            // on the next swap.
            mtv_first_first.setOnMarqueeTextViewScrollListener(this);
            mtv_first_second.setOnMarqueeTextViewScrollListener(this);

            ll_first.setVisibility(VISIBLE);
            NewsBean firstData = NewsCommonUtils.isListEmpty(data) ? null : data.get(0);
            NewsCommonUtils.setVisibility(img_forumTag_one, showForumTag(firstData) ? View.VISIBLE : View.GONE);

            getShowFirstTextView().setText(firstData == null ? "" : firstData.title);

            // A single item leaves nothing for the second row to cycle through, so that row is
            // hidden.
            if (data.size() == 1) {
                ll_second.setVisibility(GONE);
                mtv_second_first.setOnMarqueeTextViewScrollListener(null);
                mtv_second_second.setOnMarqueeTextViewScrollListener(null);
            } else {
                ll_second.setVisibility(VISIBLE);
                mtv_second_first.setOnMarqueeTextViewScrollListener(this);
                // With the index just reset to 1 and at least two items, this always picks
                // data.get(1).
                NewsBean newsBean = data.get(currentSecondTVIndex < data.size() ? currentSecondTVIndex : 1);
                NewsCommonUtils.setVisibility(img_forumTag_two, showForumTag(newsBean) ? View.VISIBLE : View.GONE);
                getShowSecondTextView().setText(newsBean.title);
                mtv_second_second.setOnMarqueeTextViewScrollListener(this);
            }
        }
    }

    public void setMarqueeTextColor(int marqueeTextColor) {
        this.marqueeTextColor = marqueeTextColor;
        // The color is resolved once and applied to both dots and all four text views, without
        // consulting currentMode.
        int newColor = marqueeTextColor != -1 ? getResources().getColor(marqueeTextColor) : getResources().getColor(R.color.news_listTitleTextColor);
        if (rtv_marqueePointOne != null) {
            rtv_marqueePointOne.setRoundBg(newColor);
        }
        if (rtv_marqueePointTwo != null) {
            rtv_marqueePointTwo.setRoundBg(newColor);
        }
        if (mtv_first_first != null) {
            mtv_first_first.setTextColor(newColor);
        }
        if (mtv_first_second != null) {
            mtv_first_second.setTextColor(newColor);
        }
        if (mtv_second_first != null) {
            mtv_second_first.setTextColor(newColor);
        }
        if (mtv_second_second != null) {
            mtv_second_second.setTextColor(newColor);
        }
    }

    public MarqueeLayout setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setPointTextGone() {
        rtv_marqueePointOne.setVisibility(View.GONE);
        rtv_marqueePointTwo.setVisibility(View.GONE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    int currentMode = 1/** 显示模式，为2时圆点和文字使用白色 **/;

    public void setShowMode(int showMode) {
        // An unchanged mode returns early. Otherwise mode 2 paints the dots and text white, and
        // any other mode restores marqueeTextColor or the default.
        if (currentMode == showMode) return;
        currentMode = showMode;
        rtv_marqueePointOne.setRoundBg(getResources().getColor(currentMode == 2 ? R.color.white : (marqueeTextColor == -1 ? R.color.news_listTitleTextColor : marqueeTextColor)));
        rtv_marqueePointTwo.setRoundBg(getResources().getColor(currentMode == 2 ? R.color.white : (marqueeTextColor == -1 ? R.color.news_listTitleTextColor : marqueeTextColor)));
        mtv_first_first.setTextColor(getResources().getColor(currentMode == 2 ? R.color.white : (marqueeTextColor == -1 ? R.color.news_listTitleTextColor : marqueeTextColor)));
        mtv_first_second.setTextColor(getResources().getColor(currentMode == 2 ? R.color.white : (marqueeTextColor == -1 ? R.color.news_listTitleTextColor : marqueeTextColor)));
        mtv_second_first.setTextColor(getResources().getColor(currentMode == 2 ? R.color.white : (marqueeTextColor == -1 ? R.color.news_listTitleTextColor : marqueeTextColor)));
        mtv_second_second.setTextColor(getResources().getColor(currentMode == 2 ? R.color.white : (marqueeTextColor == -1 ? R.color.news_listTitleTextColor : marqueeTextColor)));
    }
}
