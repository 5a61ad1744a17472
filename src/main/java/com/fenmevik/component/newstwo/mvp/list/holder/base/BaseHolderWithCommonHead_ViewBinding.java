/*
 * Assigns a BaseHolderWithCommonHead's four header fields from the views inside its item view, and
 * clears them on unbind. The constructor must run before setData, because setData dereferences all
 * four fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class BaseHolderWithCommonHead_ViewBinding implements Unbinder {
  private BaseHolderWithCommonHead target;

  @UiThread
  public BaseHolderWithCommonHead_ViewBinding(BaseHolderWithCommonHead target, View source) {
    this.target = target;

    // The lookup fails at bind time with the quoted field name if the layout lacks the id or the
    // view has another type, instead of leaving a null that would fail later.
    target.icon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'name'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.head_more, "field 'more'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'head'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHolderWithCommonHead target = this.target;
    // Unbind works only once, because the line below nulls target and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.more = null;
    target.head = null;
  }
}
