/*
 * Connects FactSubmitFragment's views to its fields and to its click handler, and later
 * disconnects them. The constructor looks up each required view in source and stores it on the
 * fragment. Clicks on the submit button, the phone view and the agreement text all go to the one
 * target.onClick, which must tell them apart by the clicked view's id. The three clickable views
 * are kept here only so that unbind can detach their listeners. Unbind may run once; after it, the
 * fragment's view fields are null.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class FactSubmitFragment_ViewBinding implements Unbinder {
  private FactSubmitFragment target;

  private View view7f0c0253;

  private View view7f0c00b5;

  private View view7f0c022f;

  @UiThread
  public FactSubmitFragment_ViewBinding(final FactSubmitFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source lacks the id or the view has another type, and names
    // the field in the message. A layout change therefore fails here and not later.
    target.mFactTitle = Utils.findRequiredViewAsType(source, R.id.et_fact_title, "field 'mFactTitle'", AppCompatEditText.class);
    target.mFactContent = Utils.findRequiredViewAsType(source, R.id.et_fact_content, "field 'mFactContent'", AppCompatEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_fact, "field 'mSubmitFact' and method 'onClick'");
    target.mSubmitFact = Utils.castView(view, R.id.tv_submit_fact, "field 'mSubmitFact'", AppCompatTextView.class);
    view7f0c0253 = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still pending, so
    // a quick double tap on submit does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.fact_call_phoneId, "method 'onClick'");
    view7f0c00b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view7f0c022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactSubmitFragment target = this.target;
    // A second unbind throws instead of passing silently. Clearing target first marks the binding
    // as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFactTitle = null;
    target.mFactContent = null;
    target.recyclerView = null;
    target.mSubmitFact = null;
    target.agreement = null;

    view7f0c0253.setOnClickListener(null);
    view7f0c0253 = null;
    view7f0c00b5.setOnClickListener(null);
    view7f0c00b5 = null;
    view7f0c022f.setOnClickListener(null);
    view7f0c022f = null;
  }
}
