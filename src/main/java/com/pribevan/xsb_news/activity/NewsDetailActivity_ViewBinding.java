/*
 * Butter Knife view binding for NewsDetailActivity. The constructor finds the bottom bar, list,
 * loading view, content frame and action buttons in a source view and stores them in the
 * activity's fields, routing clicks on six views to target.onClick through debouncing listeners.
 * It keeps its own references to the clickable views so that unbind can clear the activity fields
 * and detach the listeners. Each binding can be unbound only once.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private NewsDetailActivity target;

  /**
   * References kept only so unbind can detach click listeners; each stays null when its view is
   * absent from the layout.
   */
  private View collectionView;

  private View zanView;

  private View shareView;

  private View commentView;

  private View bottomCommentView;

  private View likeView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is absent from the layout.
    target.ll_bottom = Utils.findOptionalViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.xrv_newsDetail = Utils.findOptionalViewAsType(source, R.id.xrv_data, "field 'xrv_newsDetail'", XRecyclerView.class);
    target.lv_loading = Utils.findOptionalViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    View view;
    // Each clickable view gets a listener only when present. DebouncingOnClickListener ignores
    // clicks that arrive right after one was just handled, and all six listeners call the same
    // target.onClick, which must tell them apart by view id.
    view = source.findViewById(R.id.itl_collection);
    target.itl_collection = Utils.castView(view, R.id.itl_collection, "field 'itl_collection'", ImgTextLayout.class);
    if (view != null) {
      collectionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.itl_bottom_zan);
    target.itl_bottom_zan = Utils.castView(view, R.id.itl_bottom_zan, "field 'itl_bottom_zan'", ImgTextLayout.class);
    if (view != null) {
      zanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.itl_bottom_share);
    target.itl_bottom_share = Utils.castView(view, R.id.itl_bottom_share, "field 'itl_bottom_share'", ImgTextLayout.class);
    if (view != null) {
      shareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Same pattern for the comment entry.
    view = source.findViewById(R.id.itl_comment);
    target.itl_comment = Utils.castView(view, R.id.itl_comment, "field 'itl_comment'", ImgTextLayout.class);
    if (view != null) {
      commentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // The bottom comment box is a RoundTextView rather than an ImgTextLayout but routes to the
    // same onClick.
    view = source.findViewById(R.id.rtv_bottom_comment);
    target.rtv_bottom_comment = Utils.castView(view, R.id.rtv_bottom_comment, "field 'rtv_bottom_comment'", RoundTextView.class);
    if (view != null) {
      bottomCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    target.fl_content = Utils.findOptionalViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // tvLike only gets a click listener; no activity field is assigned for it.
    view = source.findViewById(R.id.tvLike);
    if (view != null) {
      likeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom = null;
    target.xrv_newsDetail = null;
    target.lv_loading = null;
    target.itl_collection = null;
    target.itl_bottom_zan = null;
    target.itl_bottom_share = null;
    target.itl_comment = null;
    target.rtv_bottom_comment = null;
    target.fl_content = null;

    // Removing the listeners lets the views drop their reference to the activity, which each
    // anonymous listener holds through target.
    if (collectionView != null) {
      collectionView.setOnClickListener(null);
      collectionView = null;
    }
    if (zanView != null) {
      zanView.setOnClickListener(null);
      zanView = null;
    }
    if (shareView != null) {
      shareView.setOnClickListener(null);
      shareView = null;
    }
    if (commentView != null) {
      commentView.setOnClickListener(null);
      commentView = null;
    }
    if (bottomCommentView != null) {
      bottomCommentView.setOnClickListener(null);
      bottomCommentView = null;
    }
    if (likeView != null) {
      likeView.setOnClickListener(null);
      likeView = null;
    }
  }
}
