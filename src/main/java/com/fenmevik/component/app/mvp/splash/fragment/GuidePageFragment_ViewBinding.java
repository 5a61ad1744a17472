/*
 * Binds and unbinds GuidePageFragment's image view for ButterKnife; the constructor fails if the
 * layout lacks that id, and unbind nulls the field.
 */
package com.fenmevik.component.app.mvp.splash.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.xihu.R;

public class GuidePageFragment_ViewBinding implements Unbinder {
  private GuidePageFragment target;

  @UiThread
  public GuidePageFragment_ViewBinding(GuidePageFragment target, View source) {
    this.target = target;

    target.guideImage = Utils.findRequiredViewAsType(source, R.id.guide_image, "field 'guideImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageFragment target = this.target;
    // target doubles as a bound flag: it is null after the first unbind, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideImage = null;
  }
}
