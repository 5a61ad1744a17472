/*
 * Wires an AudioDialogFragment's views from an inflated layout into its fields and sends clicks on
 * the arrow, submit and play/pause views to its onClick. The constructor runs on the UI thread
 * once the layout exists. unbind clears those fields and removes the three listeners, and may be
 * called only once.
 */
package com.pribevan.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.xsb_news.R;

public class AudioDialogFragment_ViewBinding implements Unbinder {
  private AudioDialogFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's fields are cleared.
   */
  private View arrowView;
  private View submitView;
  private View playPauseView;

  @UiThread
  public AudioDialogFragment_ViewBinding(final AudioDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'onClick'");
    target.mIvArrow = Utils.castView(view, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    arrowView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; these views get no
    // listener.
    target.mVTopContainer = Utils.findRequiredViewAsType(source, R.id.v_top_container, "field 'mVTopContainer'", RelativeLayout.class);
    target.mTvDesText = Utils.findRequiredViewAsType(source, R.id.tv_des_text, "field 'mTvDesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'mIvPlayPause' and method 'onClick'");
    target.mIvPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'mIvPlayPause'", ImageView.class);
    playPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvTime2'", TextView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDialogFragment target = this.target;
    // target is the only marker of the bound state, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvArrow = null;
    target.mTvSubmit = null;
    target.mVTopContainer = null;
    target.mTvDesText = null;
    target.mIvPlayPause = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mPbBar = null;

    // Removing each listener drops the anonymous class's hold on the fragment, so the views no
    // longer keep it alive.
    arrowView.setOnClickListener(null);
    arrowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    playPauseView.setOnClickListener(null);
    playPauseView = null;
  }
}
