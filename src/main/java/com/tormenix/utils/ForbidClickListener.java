/*
 * Click listener that drops clicks arriving within getClickInterval() of the last accepted one,
 * reporting them to onClickTooFast, and routes accepted clicks to onSingleClick or
 * onPositionClick; subclasses override these hooks.
 */
package com.tormenix.utils;

import android.view.View;

public class ForbidClickListener implements android.view.View.OnClickListener{
	private static final int MIN_CLICK_INTERVAL=1000;//两次点击间隔不能少于1000ms
	private long lastClickTime;
	private int position=-1;

	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		// A rejected click leaves lastClickTime alone: after a click accepted at 5000, a click at
		// 5600 is 600 < 1000 and rejected.
		if (currentTime - lastClickTime < getClickInterval()) {
			onClickTooFast();
			return;
		}
		lastClickTime=currentTime;

		if (position==-1){
			onSingleClick(v);
		}else {
			onPositionClick(v,position);
		}
	}

	/**
	 * 单击事件
	 * @param view
	 */
	protected void onSingleClick(View view){

	}

	/**
	 * 条目点击事件
	 * @param view
	 * @param position
	 */
	protected void onPositionClick(View view,int position){

	};

	/**
	 * 返回间隔时间
	 */
	protected int getClickInterval(){
		return MIN_CLICK_INTERVAL;
	};

	/**
	 * 快速点击回调
	 */
	protected void onClickTooFast(){

	};
}
