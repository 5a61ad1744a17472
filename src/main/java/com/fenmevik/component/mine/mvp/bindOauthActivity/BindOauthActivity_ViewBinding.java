/*
 * Connects BindOauthActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, stores it on the activity, and routes both clickable views to
 * onViewClicked through debouncing listeners. unbind reverses this once, clearing the fields and
 * detaching the listeners.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class BindOauthActivity_ViewBinding implements Unbinder {
  private BindOauthActivity target;

  private View mGetVerifyVodeView;

  private View tvRegisterView;

  @UiThread
  public BindOauthActivity_ViewBinding(BindOauthActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOauthActivity_ViewBinding(final BindOauthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the type differs, so layout mismatches show up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'editTel'", AppCompatEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.GetVerifyVode, "field 'mGetVerifyVode' and method 'onViewClicked'");
    target.mGetVerifyVode = Utils.castView(view, R.id.GetVerifyVode, "field 'mGetVerifyVode'", AppCompatTextView.class);
    // The raw view is kept so unbind can remove its listener.
    mGetVerifyVodeView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOauthActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.editTel = null;
    target.editCode = null;
    target.mGetVerifyVode = null;
    target.tvRegister = null;

    // Removing the listeners stops these views from holding the activity through listeners that
    // capture target.
    mGetVerifyVodeView.setOnClickListener(null);
    mGetVerifyVodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
