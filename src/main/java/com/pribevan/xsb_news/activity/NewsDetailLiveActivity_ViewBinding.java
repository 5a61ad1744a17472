/*
 * Binds NewsDetailLiveActivity's views to their layout ids with ButterKnife: the live frame and
 * video player, album list, marquee, voice and message ViewStubs, tab layout and pagers, the
 * bottom share, comment, like and collection items, and the continue-video prompt. Thirteen of
 * these views get a debouncing click listener that forwards to the activity's single onClick. Each
 * of those views is also kept in a private field so unbind can remove its listener later. The
 * one-argument constructor reads the window decor view, so it must run after the content view is
 * set; unbind reverses everything and may run only once.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.widget.ChristmasView;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeTextView;
import com.pribevan.xsb_news.R;

public class NewsDetailLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binder that has already been
   * released.
   */
  private NewsDetailLiveActivity target;

  /**
   * The following thirteen fields hold the clickable views separately from the activity's fields,
   * which unbind clears first.
   */
  private View flLiveView;

  private View civTitleImgView;

  private View itlMsgNotifyView;

  private View llOpenView;

  private View civBackView;

  private View civShareView;

  private View itlBottomShareView;

  private View rtvBottomCommentView;

  private View itlCommentView;

  private View itlBottomZanView;

  private View itlCollectionView;

  private View civOpenLiveView;

  private View rtvVideoContinueView;

  @UiThread
  public NewsDetailLiveActivity_ViewBinding(NewsDetailLiveActivity target) {
    // Uses the whole window as the search root; a view missing from the installed layout makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailLiveActivity_ViewBinding(final NewsDetailLiveActivity target, View source) {
    // target is final in this constructor so the anonymous listeners capture it; they call the
    // activity directly rather than through this.target, so they keep working until unbind removes
    // them.
    this.target = target;

    // Reused for every view that needs both a field and a click listener: looked up once, cast for
    // the field, stored for unbind, then given its listener.
    View view;
    // The description string names the field and the method, so a missing fl_live id fails with a
    // message pointing at both.
    view = Utils.findRequiredView(source, R.id.fl_live, "field 'fl_live' and method 'onClick'");
    target.fl_live = Utils.castView(view, R.id.fl_live, "field 'fl_live'", FrameLayout.class);
    flLiveView = view;
    // All thirteen listeners pass the clicked view to the same onClick, so that method has to tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.fl_video = Utils.findRequiredView(source, R.id.fl_video, "field 'fl_video'");
    target.rtv_marquee = Utils.findRequiredViewAsType(source, R.id.rtv_marquee, "field 'rtv_marquee'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.civ_titleImg, "field 'civ_titleImg' and method 'onClick'");
    target.civ_titleImg = Utils.castView(view, R.id.civ_titleImg, "field 'civ_titleImg'", ImageView.class);
    civTitleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv_album = Utils.findRequiredViewAsType(source, R.id.rcv_album, "field 'rcv_album'", RecyclerView.class);
    target.rtv_currentTittle = Utils.findRequiredViewAsType(source, R.id.rtv_currentTittle, "field 'rtv_currentTittle'", TextView.class);
    target.vpl_Live = Utils.findRequiredViewAsType(source, R.id.vpl_Live, "field 'vpl_Live'", VideoPlayerView.class);
    target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
    // castView requires the view under itl_msgNotify to be a ViewStub when binding runs; the field
    // name differs from the id, which the message string reflects.
    view = Utils.findRequiredView(source, R.id.itl_msgNotify, "field 'itl_msgNotifyViewStup' and method 'onClick'");
    target.itl_msgNotifyViewStup = Utils.castView(view, R.id.itl_msgNotify, "field 'itl_msgNotifyViewStup'", ViewStub.class);
    itlMsgNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, and throws if the id is missing or
    // the view is of another type.
    target.itl_openVoiceViewStup = Utils.findRequiredViewAsType(source, R.id.itl_openVoice, "field 'itl_openVoiceViewStup'", ViewStub.class);
    target.ll_video = Utils.findRequiredView(source, R.id.ll_video, "field 'll_video'");
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'll_open' and method 'onClick'");
    // Stored uncast, as a plain View, both in the activity field and in llOpenView.
    target.ll_open = view;
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_back, "field 'civ_back' and method 'onClick'");
    target.civ_back = Utils.castView(view, R.id.civ_back, "field 'civ_back'", ImageView.class);
    civBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_share, "field 'civ_share' and method 'onClick'");
    target.civ_share = Utils.castView(view, R.id.civ_share, "field 'civ_share'", ImageView.class);
    civShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itl_bottom_share, "field 'itl_bottom_share' and method 'onClick'");
    target.itl_bottom_share = Utils.castView(view, R.id.itl_bottom_share, "field 'itl_bottom_share'", ImgTextLayout.class);
    itlBottomShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vp_viewpager and mvp_content are separate MyViewPager instances under different ids.
    target.vp_viewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vp_viewpager'", MyViewPager.class);
    target.mvp_content = Utils.findRequiredViewAsType(source, R.id.mvp_content, "field 'mvp_content'", MyViewPager.class);
    target.vtb_tabLayout = Utils.findRequiredViewAsType(source, R.id.vtb_tabLayout, "field 'vtb_tabLayout'", ViewPagerTabLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    // ll_liveStatus, like fl_video, ll_video and ll_videoExtra, is bound uncast as a View.
    target.ll_liveStatus = Utils.findRequiredView(source, R.id.ll_liveStatus, "field 'll_liveStatus'");
    target.rtv_countText = Utils.findRequiredViewAsType(source, R.id.rtv_countText, "field 'rtv_countText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_bottom_comment, "field 'rtv_bottom_comment' and method 'onClick'");
    target.rtv_bottom_comment = Utils.castView(view, R.id.rtv_bottom_comment, "field 'rtv_bottom_comment'", TextView.class);
    rtvBottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itl_comment, "field 'itl_comment' and method 'onClick'");
    target.itl_comment = Utils.castView(view, R.id.itl_comment, "field 'itl_comment'", ImgTextLayout.class);
    itlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itl_bottom_zan, "field 'itl_bottom_zan' and method 'onClick'");
    target.itl_bottom_zan = Utils.castView(view, R.id.itl_bottom_zan, "field 'itl_bottom_zan'", ImgTextLayout.class);
    itlBottomZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtv_countTimeText = Utils.findRequiredViewAsType(source, R.id.rtv_countTimeText, "field 'rtv_countTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itl_collection, "field 'itl_collection' and method 'onClick'");
    target.itl_collection = Utils.castView(view, R.id.itl_collection, "field 'itl_collection'", ImgTextLayout.class);
    itlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_openLive, "field 'civ_openLive' and method 'onClick'");
    target.civ_openLive = Utils.castView(view, R.id.civ_openLive, "field 'civ_openLive'", ImageView.class);
    civOpenLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_videoExtra = Utils.findRequiredView(source, R.id.ll_videoExtra, "field 'll_videoExtra'");
    target.rtv_messageTitle = Utils.findRequiredViewAsType(source, R.id.rtv_messageTitle, "field 'rtv_messageTitle'", TextView.class);
    target.rtv_message = Utils.findRequiredViewAsType(source, R.id.rtv_message, "field 'rtv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_VideoContinue, "field 'rtv_VideoContinue' and method 'onClick'");
    target.rtv_VideoContinue = Utils.castView(view, R.id.rtv_VideoContinue, "field 'rtv_VideoContinue'", TextView.class);
    rtvVideoContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zan_view must be a ChristmasView; like the other required lookups, it throws if absent.
    target.zan_view = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zan_view'", ChristmasView.class);
    // The only optional binding: fl_content is set to null rather than throwing when the layout
    // lacks that id, so code using it has to allow null.
    target.fl_content = Utils.findOptionalViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
  }

  /**
   * Releases the activity's view references and the listeners, so the views no longer call back
   * into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsDetailLiveActivity target = this.target;
    // A second call finds target already null and throws; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the binder holds no activity reference afterwards.
    this.target = null;

    // Each of the 33 fields assigned in the constructor, including the optional fl_content, is
    // reset to null here.
    target.fl_live = null;
    target.fl_video = null;
    target.rtv_marquee = null;
    target.civ_titleImg = null;
    target.rcv_album = null;
    target.rtv_currentTittle = null;
    target.vpl_Live = null;
    target.ll_point = null;
    target.itl_msgNotifyViewStup = null;
    target.itl_openVoiceViewStup = null;
    target.ll_video = null;
    target.ll_open = null;
    target.civ_back = null;
    target.civ_share = null;
    target.itl_bottom_share = null;
    target.vp_viewpager = null;
    target.mvp_content = null;
    target.vtb_tabLayout = null;
    target.loadingView = null;
    target.ll_liveStatus = null;
    target.rtv_countText = null;
    target.rtv_bottom_comment = null;
    target.itl_comment = null;
    target.itl_bottom_zan = null;
    target.rtv_countTimeText = null;
    target.itl_collection = null;
    target.civ_openLive = null;
    target.ll_videoExtra = null;
    target.rtv_messageTitle = null;
    target.rtv_message = null;
    target.rtv_VideoContinue = null;
    target.zan_view = null;
    target.fl_content = null;

    // Listeners are removed through the saved view fields, since the activity fields above are
    // already null; skipping this would leave the views holding listeners that reference the
    // activity.
    flLiveView.setOnClickListener(null);
    flLiveView = null;
    civTitleImgView.setOnClickListener(null);
    civTitleImgView = null;
    itlMsgNotifyView.setOnClickListener(null);
    itlMsgNotifyView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    civBackView.setOnClickListener(null);
    civBackView = null;
    civShareView.setOnClickListener(null);
    civShareView = null;
    itlBottomShareView.setOnClickListener(null);
    itlBottomShareView = null;
    rtvBottomCommentView.setOnClickListener(null);
    rtvBottomCommentView = null;
    itlCommentView.setOnClickListener(null);
    itlCommentView = null;
    itlBottomZanView.setOnClickListener(null);
    itlBottomZanView = null;
    itlCollectionView.setOnClickListener(null);
    itlCollectionView = null;
    civOpenLiveView.setOnClickListener(null);
    civOpenLiveView = null;
    rtvVideoContinueView.setOnClickListener(null);
    rtvVideoContinueView = null;
  }
}
