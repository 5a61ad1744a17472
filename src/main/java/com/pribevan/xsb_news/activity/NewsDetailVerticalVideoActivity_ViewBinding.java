/*
 * Wires the vertical-video news detail activity to its layout. The parent binding first fills the
 * inherited fields; then the constructor looks up each view by resource id, stores it in the
 * activity's field, and attaches debounced click listeners that all forward to activity.onClick.
 * The three listener views are also kept in this object so unbind can detach them. unbind reverses
 * the work in a fixed order: it clears the activity fields, removes the listeners, then lets the
 * parent binding clean up its own part, and it may succeed only once per binding.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.widget.VrVideoExtraLayout;
import com.pribevan.xsb_news.R;

public class NewsDetailVerticalVideoActivity_ViewBinding extends NewsDetailActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity; it becomes null in unbind, which is how a second
   * call is detected.
   */
  private NewsDetailVerticalVideoActivity activity;

  /**
   * Kept so unbind can still remove the listener after the activity's matching field has been
   * nulled.
   */
  private View viewRtvVideoContinue;

  private View viewRtvDetail;

  /**
   * img_back has no activity field, so this is the only reference through which its listener can
   * be removed.
   */
  private View viewImgBack;

  @UiThread
  public NewsDetailVerticalVideoActivity_ViewBinding(NewsDetailVerticalVideoActivity activity) {
    // Binds against the window's decor view, so every id below is searched for in the activity's
    // whole view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailVerticalVideoActivity_ViewBinding(final NewsDetailVerticalVideoActivity activity,
      View source) {
    // The parent binding runs first and binds its own fields; a view it cannot find fails before
    // any field here is set.
    super(activity, source);

    this.activity = activity;

    View view;
    // Each findRequired call throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has the wrong class, so the layout must contain every id bound
    // here.
    activity.vp_video = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vp_video'", VideoPlayerView.class);
    activity.civ_share = Utils.findRequiredViewAsType(source, R.id.civ_share, "field 'civ_share'", ImgTextLayout.class);
    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.img_thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'img_thumb'", ImageView.class);
    activity.ll_videoExtra = Utils.findRequiredView(source, R.id.ll_videoExtra, "field 'll_videoExtra'");
    activity.vr_layout = Utils.findRequiredViewAsType(source, R.id.vr_layout, "field 'vr_layout'", VrVideoExtraLayout.class);
    activity.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    activity.rtv_messageTitle = Utils.findRequiredViewAsType(source, R.id.rtv_messageTitle, "field 'rtv_messageTitle'", TextView.class);
    activity.rtv_message = Utils.findRequiredViewAsType(source, R.id.rtv_message, "field 'rtv_message'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the
    // field, the listener and viewRtvVideoContinue all hold the same instance.
    view = Utils.findRequiredView(source, R.id.rtv_VideoContinue, "field 'rtv_VideoContinue' and method 'onClick'");
    activity.rtv_VideoContinue = Utils.castView(view, R.id.rtv_VideoContinue, "field 'rtv_VideoContinue'", TextView.class);
    viewRtvVideoContinue = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick once; the listener captures the final constructor
    // parameter, not the activity field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.fl_VrVideo = Utils.findRequiredViewAsType(source, R.id.fl_VrVideo, "field 'fl_VrVideo'", FrameLayout.class);
    activity.ll_zanPingLunShare = Utils.findRequiredView(source, R.id.ll_zanPingLunShare, "field 'll_zanPingLunShare'");
    activity.ll_videoTextContent = Utils.findRequiredView(source, R.id.ll_videoTextContent, "field 'll_videoTextContent'");
    activity.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_detail, "field 'rtv_detail' and method 'onClick'");
    activity.rtv_detail = Utils.castView(view, R.id.rtv_detail, "field 'rtv_detail'", TextView.class);
    viewRtvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Only a listener is attached here; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailVerticalVideoActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so a repeated call hits the check above instead of clearing
    // twice.
    this.activity = null;

    activity.vp_video = null;
    activity.civ_share = null;
    activity.tv_title = null;
    activity.img_thumb = null;
    activity.ll_videoExtra = null;
    activity.vr_layout = null;
    activity.img_play = null;
    activity.rtv_messageTitle = null;
    activity.rtv_message = null;
    activity.rtv_VideoContinue = null;
    activity.fl_VrVideo = null;
    activity.ll_zanPingLunShare = null;
    activity.ll_videoTextContent = null;
    activity.tv_Time = null;
    activity.rtv_detail = null;

    // Removing the listeners drops the anonymous listeners, and with them their reference to the
    // activity, from the views.
    viewRtvVideoContinue.setOnClickListener(null);
    viewRtvVideoContinue = null;
    viewRtvDetail.setOnClickListener(null);
    viewRtvDetail = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    // Parent cleanup runs last, after this subclass's fields and listeners are gone.
    super.unbind();
  }
}
