/*
 * Binds seven views of a VodDetailActivity to its fields with ButterKnife and clears them again.
 * Each lookup uses findRequiredViewAsType, which fails at once and names the quoted field if the
 * id is missing or the view has another type. A layout that drops one of these ids therefore
 * breaks binding instead of leaving a null field. unbind works once: it drops the target reference
 * first and nulls every bound field, and a second call throws IllegalStateException.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodDetailActivity_ViewBinding implements Unbinder {
  private VodDetailActivity target;

  @UiThread
  public VodDetailActivity_ViewBinding(VodDetailActivity target) {
    // With no source view given, the lookups search the whole window from its decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodDetailActivity_ViewBinding(VodDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'mTitle'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.tv_activity_vod_detail_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.public_toolbar_menu, "field 'share'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.refresh = null;
    target.mTitle = null;
    target.loadingLayout = null;
    target.share = null;
    target.videoPlayer = null;
  }
}
