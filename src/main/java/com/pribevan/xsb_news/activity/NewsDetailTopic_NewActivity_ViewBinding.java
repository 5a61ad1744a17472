/*
 * Binds the topic page's views onto NewsDetailTopic_NewActivity. Clicks on the collection, share,
 * back and group-title views are routed to the activity's onClick. Required views throw during
 * construction if they are missing. The news list, group list, group name and group title are
 * optional and stay null when absent. The clickable views are also kept in private fields so that
 * unbind can detach their listeners after clearing the activity's fields, and then hand over to
 * the parent.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class NewsDetailTopic_NewActivity_ViewBinding extends NewsDetailActivity_ViewBinding {
  private NewsDetailTopic_NewActivity target;

  /**
   * This and the three fields below are kept only so unbind can remove the click listeners it set.
   */
  private View imgCollectionView;

  private View imgShareView;

  private View civBackView;

  private View groupTitleView;

  @UiThread
  public NewsDetailTopic_NewActivity_ViewBinding(NewsDetailTopic_NewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailTopic_NewActivity_ViewBinding(final NewsDetailTopic_NewActivity target, View source) {
    super(target, source);
    this.target = target;
    target.xrv_newsList = Utils.findOptionalViewAsType(source, R.id.xrv_newsList, "field 'xrv_newsList'", XRecyclerView.class);
    target.rcv_group = Utils.findOptionalViewAsType(source, R.id.rcv_group, "field 'rcv_group'", RecyclerView.class);
    target.civ_figureImg = Utils.findRequiredViewAsType(source, R.id.civ_figureImg, "field 'civ_figureImg'", ImageView.class);
    View view;
    // The raw view is kept apart from the typed cast, so the listener and the later detach work on
    // the same object that the field holds.
    view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection'");
    target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
    imgCollectionView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_back, "field 'civ_back'");
    target.civ_back = Utils.castView(view, R.id.civ_back, "field 'civ_back'", ImageView.class);
    civBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rtv_topic_title = Utils.findRequiredViewAsType(source, R.id.rtv_topic_title, "field 'rtv_topic_title'", TextView.class);
    target.rtv_topic_summary = Utils.findRequiredViewAsType(source, R.id.rtv_topic_summary, "field 'rtv_topic_summary'", TextView.class);
    target.tv_groupName = Utils.findOptionalViewAsType(source, R.id.tv_groupName, "field 'tv_groupName'", TextView.class);
    // Found with plain findViewById, so a layout without this view leaves the field null and
    // attaches no listener.
    view = source.findViewById(R.id.ll_groupTitle);
    target.ll_groupTitle = view;
    if (view != null) {
      groupTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewsDetailTopic_NewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_newsList = null;
    target.rcv_group = null;
    target.civ_figureImg = null;
    target.img_collection = null;
    target.img_share = null;
    target.civ_back = null;
    target.rtv_topic_title = null;
    target.rtv_topic_summary = null;
    target.tv_groupName = null;
    target.ll_groupTitle = null;
    target.appBar = null;
    target.toolBar = null;

    // These three views were required and always got listeners in the constructor; only the group
    // title may be absent, which is why it alone is null-checked.
    imgCollectionView.setOnClickListener(null);
    imgCollectionView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    civBackView.setOnClickListener(null);
    civBackView = null;
    if (groupTitleView != null) {
      groupTitleView.setOnClickListener(null);
      groupTitleView = null;
    }

    // The parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
