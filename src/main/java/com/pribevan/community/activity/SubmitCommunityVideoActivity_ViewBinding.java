/*
 * Connects the video submission screen's widgets to fields on SubmitCommunityVideoActivity and
 * routes their clicks to it. The constructor looks up each view by resource id under a root view,
 * casts it and stores it on the target. Four views get a debouncing click listener that calls
 * target.onClick, and those views are also kept here. unbind reverses all of this and can run only
 * once per binding instance.
 */
package com.pribevan.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.RoundEditTextView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.widget.DownloadProgressView;
import com.pribevan.xsb_news.R;

public class SubmitCommunityVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private SubmitCommunityVideoActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners; imb_right_one has no
   * field on the target, so this is its only reference.
   */
  private View viewCivVideoImg;

  private View viewIlChooseLocation;

  private View viewCivAddVideoIcon;

  private View viewImbRightOne;

  @UiThread
  public SubmitCommunityVideoActivity_ViewBinding(SubmitCommunityVideoActivity target) {
    // Uses the window's decor view as the root, so every id bound below must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommunityVideoActivity_ViewBinding(final SubmitCommunityVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that
    // error's message.
    view = Utils.findRequiredView(source, R.id.civ_videoImg, "field 'civ_videoImg' and method 'onClick'");
    target.civ_videoImg = Utils.castView(view, R.id.civ_videoImg, "field 'civ_videoImg'", ImageView.class);
    viewCivVideoImg = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share one onClick, so the activity must branch on the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_chooseLocation, "field 'il_chooseLocation' and method 'onClick'");
    target.il_chooseLocation = Utils.castView(view, R.id.il_chooseLocation, "field 'il_chooseLocation'", ItemLayout.class);
    viewIlChooseLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_AddVideoIcon, "field 'civ_AddVideoIcon' and method 'onClick'");
    target.civ_AddVideoIcon = Utils.castView(view, R.id.civ_AddVideoIcon, "field 'civ_AddVideoIcon'", ImageView.class);
    viewCivAddVideoIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call; a wrong view type fails
    // here rather than later.
    target.ret_videoTitle = Utils.findRequiredViewAsType(source, R.id.ret_videoTitle, "field 'ret_videoTitle'", RoundEditTextView.class);
    target.rtv_textCount = Utils.findRequiredViewAsType(source, R.id.rtv_textCount, "field 'rtv_textCount'", RoundTextView.class);
    target.rtv_textTotal = Utils.findRequiredViewAsType(source, R.id.rtv_textTotal, "field 'rtv_textTotal'", TextView.class);
    target.pb_buffering = Utils.findRequiredViewAsType(source, R.id.pb_buffering, "field 'pb_buffering'", ProgressBar.class);
    target.downloadProgressView = Utils.findRequiredViewAsType(source, R.id.downloadProgressView, "field 'downloadProgressView'", DownloadProgressView.class);
    // view_BG is stored as a plain View with no cast.
    target.view_BG = Utils.findRequiredView(source, R.id.view_BG, "field 'view_BG'");
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    // Bound only for its click; nothing is assigned to the activity for this id.
    view = Utils.findRequiredView(source, R.id.imb_right_one, "method 'onClick'");
    viewImbRightOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCommunityVideoActivity target = this.target;
    // A second call fails fast instead of clearing fields that may already have been reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_videoImg = null;
    target.il_chooseLocation = null;
    target.civ_AddVideoIcon = null;
    target.ret_videoTitle = null;
    target.rtv_textCount = null;
    target.rtv_textTotal = null;
    target.pb_buffering = null;
    target.downloadProgressView = null;
    target.view_BG = null;
    target.tv_progress = null;

    // Removing the listeners drops each anonymous listener's reference to the activity along with
    // the view reference.
    viewCivVideoImg.setOnClickListener(null);
    viewCivVideoImg = null;
    viewIlChooseLocation.setOnClickListener(null);
    viewIlChooseLocation = null;
    viewCivAddVideoIcon.setOnClickListener(null);
    viewCivAddVideoIcon = null;
    viewImbRightOne.setOnClickListener(null);
    viewImbRightOne = null;
  }
}
