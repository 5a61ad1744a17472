/*
 * Binds the vertical-video detail fragment to a view tree the caller supplies. The constructor
 * looks up 24 views by resource id into the fragment's fields and attaches a debounced listener to
 * 9 of them, each forwarding the tapped view to fragment.onClick, which must tell them apart by
 * id. Listener views are also kept in this object because the fragment's fields are cleared before
 * the listeners are detached. Unlike the activity binding it has no parent binding and no
 * decor-view constructor, so the root passed in must contain the fragment's layout. unbind may run
 * once and undoes both halves.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.widget.VrVideoExtraLayout;
import com.pribevan.xsb_news.R;

public class NewsDetailVerticalVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private NewsDetailVerticalVideoFragment fragment;

  /**
   * One field per clickable view, read only by unbind to remove that view's listener.
   */
  private View viewCivShare;

  private View viewItlBottomZan;

  private View viewItlComment;

  private View viewRtvVideoContinue;

  private View viewRtvDetail;

  private View viewRtvVideoComment;

  private View viewItlVideoBottomZan;

  private View viewItlVideoBottomComment;

  private View viewCivVideoBottomShare;

  @UiThread
  public NewsDetailVerticalVideoFragment_ViewBinding(NewsDetailVerticalVideoFragment fragment,
      View source) {
    this.fragment = fragment;

    View view;
    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException with the quoted field description, so the layout must define every id
    // bound here.
    fragment.vp_video = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vp_video'", VideoPlayerView.class);
    // Looked up once and then cast, so the field, the listener and viewCivShare all hold the same
    // instance.
    view = Utils.findRequiredView(source, R.id.civ_share, "field 'civ_share' and method 'onClick'");
    fragment.civ_share = Utils.castView(view, R.id.civ_share, "field 'civ_share'", ImgTextLayout.class);
    viewCivShare = view;
    // The listener captures the final constructor parameter, so clicks reach the fragment
    // regardless of the fragment field until unbind removes the listener; the debouncing drops a
    // click while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    fragment.img_thumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'img_thumb'", ImageView.class);
    fragment.ll_videoExtra = Utils.findRequiredView(source, R.id.ll_videoExtra, "field 'll_videoExtra'");
    fragment.vr_layout = Utils.findRequiredViewAsType(source, R.id.vr_layout, "field 'vr_layout'", VrVideoExtraLayout.class);
    fragment.img_play = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'img_play'", ImageView.class);
    // Each clickable view below follows the same three steps: find, cast into the fragment field,
    // keep for unbind, then attach a listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.itl_bottom_zan, "field 'itl_bottom_zan' and method 'onClick'");
    fragment.itl_bottom_zan = Utils.castView(view, R.id.itl_bottom_zan, "field 'itl_bottom_zan'", ImgTextLayout.class);
    viewItlBottomZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itl_comment, "field 'itl_comment' and method 'onClick'");
    fragment.itl_comment = Utils.castView(view, R.id.itl_comment, "field 'itl_comment'", ImgTextLayout.class);
    viewItlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.rtv_messageTitle = Utils.findRequiredViewAsType(source, R.id.rtv_messageTitle, "field 'rtv_messageTitle'", TextView.class);
    fragment.rtv_message = Utils.findRequiredViewAsType(source, R.id.rtv_message, "field 'rtv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_VideoContinue, "field 'rtv_VideoContinue' and method 'onClick'");
    fragment.rtv_VideoContinue = Utils.castView(view, R.id.rtv_VideoContinue, "field 'rtv_VideoContinue'", TextView.class);
    viewRtvVideoContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.fl_VrVideo = Utils.findRequiredViewAsType(source, R.id.fl_VrVideo, "field 'fl_VrVideo'", FrameLayout.class);
    fragment.ll_zanPingLunShare = Utils.findRequiredView(source, R.id.ll_zanPingLunShare, "field 'll_zanPingLunShare'");
    fragment.ll_videoTextContent = Utils.findRequiredView(source, R.id.ll_videoTextContent, "field 'll_videoTextContent'");
    fragment.tv_Time = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tv_Time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_detail, "field 'rtv_detail' and method 'onClick'");
    fragment.rtv_detail = Utils.castView(view, R.id.rtv_detail, "field 'rtv_detail'", TextView.class);
    viewRtvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Field and id names differ here: lv_loading is bound from R.id.loadingView and fl_Video from
    // R.id.fl_video, so a rename on either side must keep the pair in step.
    fragment.lv_loading = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'lv_loading'", LoadingView.class);
    fragment.fl_Video = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fl_Video'", FrameLayout.class);
    // rtvVideoComment and the three clickable views after newsVideoBottom also route to the same
    // onClick, so that method receives nine possible view ids.
    view = Utils.findRequiredView(source, R.id.rtvVideoComment, "field 'rtvVideoComment' and method 'onClick'");
    fragment.rtvVideoComment = Utils.castView(view, R.id.rtvVideoComment, "field 'rtvVideoComment'", RoundTextView.class);
    viewRtvVideoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // newsVideoBottom is stored as a plain View and gets no listener.
    fragment.newsVideoBottom = Utils.findRequiredView(source, R.id.newsVideoBottom, "field 'newsVideoBottom'");
    view = Utils.findRequiredView(source, R.id.itlVideoBottomZan, "field 'itlVideoBottomZan' and method 'onClick'");
    fragment.itlVideoBottomZan = Utils.castView(view, R.id.itlVideoBottomZan, "field 'itlVideoBottomZan'", ImgTextLayout.class);
    viewItlVideoBottomZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itlVideoBottomComment, "field 'itlVideoBottomComment' and method 'onClick'");
    fragment.itlVideoBottomComment = Utils.castView(view, R.id.itlVideoBottomComment, "field 'itlVideoBottomComment'", ImgTextLayout.class);
    viewItlVideoBottomComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civVideoBottomShare, "field 'civVideoBottomShare' and method 'onClick'");
    fragment.civVideoBottomShare = Utils.castView(view, R.id.civVideoBottomShare, "field 'civVideoBottomShare'", ImgTextLayout.class);
    viewCivVideoBottomShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailVerticalVideoFragment fragment = this.fragment;
    // A second call finds fragment already null and throws instead of clearing twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so even if a later step in this method fails, the binding already counts as
    // used.
    this.fragment = null;

    // Nulling these fields releases the fragment's hold on the view tree; fragment code must not
    // use them after unbind.
    fragment.vp_video = null;
    fragment.civ_share = null;
    fragment.tv_title = null;
    fragment.img_thumb = null;
    fragment.ll_videoExtra = null;
    fragment.vr_layout = null;
    fragment.img_play = null;
    fragment.itl_bottom_zan = null;
    fragment.itl_comment = null;
    fragment.rtv_messageTitle = null;
    fragment.rtv_message = null;
    fragment.rtv_VideoContinue = null;
    fragment.fl_VrVideo = null;
    fragment.ll_zanPingLunShare = null;
    fragment.ll_videoTextContent = null;
    fragment.tv_Time = null;
    fragment.rtv_detail = null;
    fragment.lv_loading = null;
    fragment.fl_Video = null;
    fragment.rtvVideoComment = null;
    fragment.newsVideoBottom = null;
    fragment.itlVideoBottomZan = null;
    fragment.itlVideoBottomComment = null;
    fragment.civVideoBottomShare = null;

    // Listeners are detached through the stored references because the matching fragment fields
    // were nulled above; this also drops each listener's reference to the fragment.
    viewCivShare.setOnClickListener(null);
    viewCivShare = null;
    viewItlBottomZan.setOnClickListener(null);
    viewItlBottomZan = null;
    viewItlComment.setOnClickListener(null);
    viewItlComment = null;
    viewRtvVideoContinue.setOnClickListener(null);
    viewRtvVideoContinue = null;
    viewRtvDetail.setOnClickListener(null);
    viewRtvDetail = null;
    viewRtvVideoComment.setOnClickListener(null);
    viewRtvVideoComment = null;
    viewItlVideoBottomZan.setOnClickListener(null);
    viewItlVideoBottomZan = null;
    viewItlVideoBottomComment.setOnClickListener(null);
    viewItlVideoBottomComment = null;
    viewCivVideoBottomShare.setOnClickListener(null);
    viewCivVideoBottomShare = null;
  }
}
