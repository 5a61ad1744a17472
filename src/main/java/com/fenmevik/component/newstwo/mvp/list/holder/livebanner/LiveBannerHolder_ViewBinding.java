/*
 * Looks up the banner view for LiveBannerHolder with findRequiredViewAsType, which throws if the
 * view is missing or of another type; unbind clears it again.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.livebanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;

public class LiveBannerHolder_ViewBinding implements Unbinder {
  private LiveBannerHolder target;

  @UiThread
  public LiveBannerHolder_ViewBinding(LiveBannerHolder target, View source) {
    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBannerHolder target = this.target;
    // Clearing target before the field makes a second unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
  }
}
