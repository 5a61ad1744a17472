/*
 * Looks up the nine views that MatrixDetailActivity binds, assigns them to its fields, and clears
 * them again in unbind. The one-argument constructor searches from the window's decor view, so the
 * layout must already be set. unbind may run once only, and a second call throws
 * IllegalStateException.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.matrix.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MatrixDetailActivity_ViewBinding implements Unbinder {
  private MatrixDetailActivity target;

  @UiThread
  public MatrixDetailActivity_ViewBinding(MatrixDetailActivity target) {
    // Searching from the decor view finds these views only after the content layout has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixDetailActivity_ViewBinding(MatrixDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field. A layout that drops one of these ids therefore fails at bind time rather
    // than at first use.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixDetailActivity target = this.target;
    // this.target is cleared right after the check, so a repeated unbind fails here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.logo = null;
    target.name = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.title = null;
    target.viewPager = null;
    target.statusView = null;
  }
}
