/*
 * Connects the place list screen's list and loading views to fields on
 * SubmitCommunityVideoAddressListActivity by resource id, and clears both fields again on unbind.
 * Each lookup throws if its id is missing or the view has the wrong type. unbind works once per
 * instance.
 */
package com.pribevan.community.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_news.R;

public class SubmitCommunityVideoAddressListActivity_ViewBinding implements Unbinder {
  private SubmitCommunityVideoAddressListActivity target;

  @UiThread
  public SubmitCommunityVideoAddressListActivity_ViewBinding(
      SubmitCommunityVideoAddressListActivity target) {
    // Uses the decor view as the root, so both ids must exist in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommunityVideoAddressListActivity_ViewBinding(
      SubmitCommunityVideoAddressListActivity target, View source) {
    this.target = target;

    target.xlv_address = Utils.findRequiredViewAsType(source, R.id.xlv_address, "field 'xlv_address'", XRecyclerView.class);
    target.lv_location = Utils.findRequiredViewAsType(source, R.id.lv_location, "field 'lv_location'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCommunityVideoAddressListActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xlv_address = null;
    target.lv_location = null;
  }
}
