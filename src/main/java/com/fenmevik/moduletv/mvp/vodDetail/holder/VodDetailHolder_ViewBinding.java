/*
 * Connects a VodDetailHolder to its item views and later releases them. The constructor looks up
 * each view by id inside the source view and stores it in the holder's public fields; unbind sets
 * those fields back to null.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.moduletv.R;

public class VodDetailHolder_ViewBinding implements Unbinder {
  private VodDetailHolder target;

  @UiThread
  public VodDetailHolder_ViewBinding(VodDetailHolder target, View source) {
    this.target = target;

    // The quoted field name is what ButterKnife reports in its exception when the id is missing
    // from the layout or the view has a different type.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailHolder target = this.target;
    // Because target is nulled after the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.date = null;
    target.title = null;
  }
}
