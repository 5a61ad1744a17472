/*
 * Connects TownTagHolder's relativeLayout and tagName fields to views found by id under the source
 * view, and sets them back to null on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class TownTagHolder_ViewBinding implements Unbinder {
  private TownTagHolder target;

  @UiThread
  public TownTagHolder_ViewBinding(TownTagHolder target, View source) {
    this.target = target;

    // Throws if rl_tag is missing from the layout or is not a RelativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'relativeLayout'", RelativeLayout.class);
    target.tagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tagName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownTagHolder target = this.target;
    // Bindings can be cleared only once. A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tagName = null;
  }
}
