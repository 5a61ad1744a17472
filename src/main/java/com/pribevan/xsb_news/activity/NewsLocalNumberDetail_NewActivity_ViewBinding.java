/*
 * Binds the views of NewsLocalNumberDetail_NewActivity to its fields, wires two click handlers,
 * and undoes both on unbind. The constructor looks up each view by id under a root view. It fails
 * if a view is missing or has the wrong type. It keeps the two clickable views in fields so that
 * unbind can detach their listeners after nulling the activity's fields. Call unbind at most once
 * per binding, because a second call throws IllegalStateException.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.tablayout.ViewPagerTabLayout;
import com.pribevan.xsb_news.R;

public class NewsLocalNumberDetail_NewActivity_ViewBinding implements Unbinder {
  private NewsLocalNumberDetail_NewActivity target;

  /**
   * dingYueView and attentionView hold the same instances as rtv_dingYue and rtv_attention, so the
   * listeners can still be cleared after the target's fields are nulled.
   */
  private View dingYueView;
  private View attentionView;

  @UiThread
  public NewsLocalNumberDetail_NewActivity_ViewBinding(NewsLocalNumberDetail_NewActivity target) {
    // The window's decor view is the search root, so every id must already be in the activity's
    // inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLocalNumberDetail_NewActivity_ViewBinding(final NewsLocalNumberDetail_NewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.vp_tab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vp_tab'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.vtl_vTab = Utils.findRequiredViewAsType(source, R.id.vtl_vTab, "field 'vtl_vTab'", ViewPagerTabLayout.class);
    target.rlv_service = Utils.findRequiredViewAsType(source, R.id.rlv_service, "field 'rlv_service'", RecyclerView.class);
    target.lv_loading = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'lv_loading'", LoadingView.class);
    // ll_push is kept as a plain View, so no cast is checked for it.
    target.ll_push = Utils.findRequiredView(source, R.id.ll_push, "field 'll_push'");
    target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", ImageView.class);
    target.img_headerBg = Utils.findRequiredViewAsType(source, R.id.img_headerBg, "field 'img_headerBg'", ImageView.class);
    target.rtv_name = Utils.findRequiredViewAsType(source, R.id.rtv_name, "field 'rtv_name'", TextView.class);
    target.rtv_synopsis = Utils.findRequiredViewAsType(source, R.id.rtv_synopsis, "field 'rtv_synopsis'", TextView.class);
    View view;
    // The view is looked up once and used twice: it is cast into the typed field and given a
    // listener, so both refer to one instance.
    view = Utils.findRequiredView(source, R.id.rtv_dingYue, "field 'rtv_dingYue' and method 'onClick'");
    target.rtv_dingYue = Utils.castView(view, R.id.rtv_dingYue, "field 'rtv_dingYue'", TextView.class);
    dingYueView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then doClick passes the clicked view to
    // the activity's single onClick, which can tell the two buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_attention, "field 'rtv_attention' and method 'onClick'");
    target.rtv_attention = Utils.castView(view, R.id.rtv_attention, "field 'rtv_attention'", RoundTextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv_pushSwitch = Utils.findRequiredViewAsType(source, R.id.sv_pushSwitch, "field 'sv_pushSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLocalNumberDetail_NewActivity target = this.target;
    // Clearing target right after this check makes any second call fail here, before any listener
    // is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_tab = null;
    target.appBar = null;
    target.vtl_vTab = null;
    target.rlv_service = null;
    target.lv_loading = null;
    target.ll_push = null;
    target.civ_header = null;
    target.img_headerBg = null;
    target.rtv_name = null;
    target.rtv_synopsis = null;
    target.rtv_dingYue = null;
    target.rtv_attention = null;
    target.sv_pushSwitch = null;

    // The listeners are removed because each anonymous listener captures target and would keep the
    // activity reachable from its view.
    dingYueView.setOnClickListener(null);
    dingYueView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
