/*
 * Rotates banner titles through a two-view text switcher, one title at a time. The task shows the
 * current item, advances the index and sets up the newly shown marquee view. That view's scroll
 * callback schedules the next task once its marquee reaches the end, so pacing follows each
 * title's scroll. setChildren restarts the cycle, and detaching cancels any pending step.
 */
package com.pribevan.xsb_news_common.widget.marqueeTextView;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.BannerListChildrenBean;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeTextView;
import com.pribevan.xsb_news_common.widget.marqee.OnMarqueeTextViewScrollListener;

import java.util.List;

public class MyTextSwitcher extends TextSwitcher implements OnMarqueeTextViewScrollListener {
	private List<BannerListChildrenBean> children;
	private final int postDelayTime = 2000;
	private final Handler handler = new Handler();
	OnItemClickListener itemClickListener;
	int position;
	int currentIndex;
	int marqueeTextColor = Color.WHITE;

	public MyTextSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each view the switcher creates takes the color held at that moment; later color changes
		// reach it through the task.
		setFactory(() -> {
			MarqueeTextView marqueeTextView = (MarqueeTextView) LayoutInflater.from(context).inflate(R.layout.news_layout_text_switch_item_marquee_textview, this, false);
			marqueeTextView.setTextColor(marqueeTextColor);
			return marqueeTextView;
		});
		setInAnimation(context, R.anim.news_text_switcher_alpha_in);
		setOutAnimation(context, R.anim.news_text_switcher_alpha_out);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacks(task);
	}

	@Override
	public void onScrolling(MarqueeTextView v, int state) {
		// Only state 2 at the end of the text advances the cycle; removing first keeps a single
		// pending step, and the next title comes 2000 ms later.
		if (state == 2 && v.isEnd()) {
			handler.removeCallbacks(task);
			handler.postDelayed(task, postDelayTime);
		}
	}

	private final Runnable task = new Runnable() {

		public void run() {
			final BannerListChildrenBean bean = children.get(currentIndex);
			setText(bean.title);
			// Wraps to zero: with three items, index 2 becomes 3 % 3 = 0.
			currentIndex = ++currentIndex % children.size();

			// setText has already switched views, so the current view is the one now showing this
			// title; its click listener captures this bean, so a click reports the item on screen.
			MarqueeTextView textView = (MarqueeTextView) getCurrentView();
			textView.setTextColor(marqueeTextColor);
			textView.setOnMarqueeTextViewScrollListener(MyTextSwitcher.this);
			textView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(v, bean.getNewsBean(), position);
					}
				}
			});
		}
	};

	public void setChildren(List<BannerListChildrenBean> children) {
		this.children = children;
		currentIndex = 0;
		handler.removeCallbacks(task);
		// An empty list leaves nothing posted and the index at 0.
		if (!children.isEmpty()) {
			handler.post(task);
		}
	}

	/**
	 * 设置跑马灯text color
	 */
	public void setMarqueeTextColor(int color) {
		marqueeTextColor = color;

		View view = getCurrentView();
		if (view instanceof MarqueeTextView)
			((MarqueeTextView) view).setTextColor(marqueeTextColor);
	}

	public MyTextSwitcher setOnItemClickListener(OnItemClickListener itemClickListener, int position) {
		this.itemClickListener = itemClickListener;
		this.position = position;
		return this;
	}
}
