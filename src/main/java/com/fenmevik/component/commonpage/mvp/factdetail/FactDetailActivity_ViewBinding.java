/*
 * Binds the activity's six view fields to views found by id under a source view and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one accepts any root. findRequiredViewAsType throws if an id is missing or the view
 * has a different type, so the layout must contain all six views.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class FactDetailActivity_ViewBinding implements Unbinder {
  private FactDetailActivity target;

  @UiThread
  public FactDetailActivity_ViewBinding(FactDetailActivity target) {
    // The lookup runs against the decor view, so the activity's content view must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactDetailActivity_ViewBinding(FactDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname_fact_detail, "field 'mNickname'", AppCompatTextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date_fact_detail, "field 'mDate'", AppCompatTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_fact_detail, "field 'mTitle'", AppCompatTextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content_fact_detail, "field 'mContent'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactDetailActivity target = this.target;
    // Because target is nulled on the first unbind, any later call to unbind throws here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mNickname = null;
    target.mDate = null;
    target.mTitle = null;
    target.mContent = null;
    target.title = null;
  }
}
